// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockStone;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = new BlockAir().setRegistryName(new ResourceLocation("air"));
    public static final Block field_150348_b = new BlockStone().setRegistryName(new ResourceLocation("stone"));

    static {
        new ItemBlock(field_150348_b).setRegistryName(new ResourceLocation("stone"));
    }
}
