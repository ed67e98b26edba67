/*
 * Implements a hanging entity of 16 by 16 whose per-tick logic is replaced by an empty body. When
 * broken, it drops its item according to the doEntityDrops rule and the breaker, and it plays a
 * fixed sound when placed. Its spawn data carries the hanging position and horizontal facing to
 * clients.
 */
package ru.lg.SovietMod.Entity;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.RegItems;

public class EntityDspPanel1 extends EntityHanging implements IEntityAdditionalSpawnData {
    public EntityDspPanel1(World world) {
        super(world);
    }

    public EntityDspPanel1(World world, BlockPos pos, EnumFacing facing) {
        super(world, pos);
        this.func_174859_a(facing);
    }

    /**
     * The empty body replaces the parent's per-tick logic completely, so none of that logic runs
     * for this entity.
     */
    public void func_70071_h_() {
        // No per-tick updates
    }

    @Override
    public int func_82329_d() {
        // Width and height are both 16, giving a square footprint.
        return 16;
    }

    @Override
    public int func_82330_g() {
        return 16;
    }

    @Override
    public void func_110128_b(@Nullable Entity brokenEntity) {
        // No drop at all while doEntityDrops is off; otherwise a player breaker with field_75098_d
        // set gets nothing, and any other breaker, including null, yields one item.
        if (this.field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
            if (brokenEntity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) brokenEntity;

                if (player.field_71075_bZ.field_75098_d) {
                    return;
                }
            }

            this.func_70099_a(new ItemStack(RegItems.item_dsp_panel_1), 0.0F);
        }
    }

    @Override
    public void func_184523_o() {
        this.func_184185_a(SoundEvents.field_187694_dK, 1.0F, 1.0F);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        // Yaw and pitch are ignored; orientation comes only from the facing.
        this.func_70107_b(x, y, z);
    }

    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        // Applies the incoming position as a delta from the current one to the hanging block
        // position, then moves to the result's integer coordinates; e.g. hanging x 5, current x
        // 5.5 and new x 6.5 give 5 + 1.0 = 6.
        BlockPos pos = this.field_174861_a.func_177963_a(x - this.field_70165_t, y - this.field_70163_u, z - this.field_70161_v);
        this.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        PacketBuffer pack = new PacketBuffer(buffer);
        // Writes the position first and the facing second; readSpawnData reads them back in the
        // same order.
        pack.func_179255_a(this.func_174857_n());
        pack.func_179249_a(this.func_174811_aO());
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        PacketBuffer pack = new PacketBuffer(buffer);
        // The position is assigned directly, before the facing read next is applied.
        this.field_174861_a = pack.func_179259_c();
        this.func_174859_a(pack.func_179257_a(EnumFacing.class));
    }
}
