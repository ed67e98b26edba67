package ru.lg.SovietMod.Util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The invisible seat a player rides while sitting on a block. It goes away once nobody rides it.
 */
public class EntitySeat extends Entity {

	public EntitySeat(World world) {
		super(world);
		this.field_70130_N = 0.0F;
		this.field_70131_O = 0.0F;
	}

	public EntitySeat(World world, double x, double y, double z, double yOffset) {
		this(world);
		this.func_70107_b(x + 0.5D, y + yOffset, z + 0.5D);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		if (!this.field_70170_p.field_72995_K && !this.func_184207_aI()) {
			this.func_70106_y();
		}
	}
}
