package ru.lg.SovietMod.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Seats players on blocks such as the chair: the player rides a seat entity placed at the block.
 */
public class SittableUtil {

	/**
	 * Seats the player at the block whose corner is x, y, z, yOffset above its base. Only the server
	 * seats anyone, and only on a block where nobody sits yet; the result says whether it did.
	 */
	public static boolean sitOnBlock(World world, double x, double y, double z, EntityPlayer player, double yOffset) {
		if (world.field_72995_K || isSomeoneSitting(world, x, y, z)) {
			return false;
		}
		EntitySeat seat = new EntitySeat(world, x, y, z, yOffset);
		world.func_72838_d(seat);
		return player.func_184220_m(seat);
	}

	/**
	 * Whether a seat inside the block whose corner is x, y, z is ridden.
	 */
	public static boolean isSomeoneSitting(World world, double x, double y, double z) {
		for (EntitySeat seat : world.func_72872_a(EntitySeat.class, new AxisAlignedBB(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D))) {
			if (seat.func_184207_aI()) {
				return true;
			}
		}
		return false;
	}
}
