// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockStone extends Block {
    public static final PropertyEnum<EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockStone() { super(Material.field_151576_e); }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176247_a); }
    /**
     * Wraps out-of-range metadata by modulo (9 gives index 2), unlike Minecraft, which falls back
     * to the first variant.
     */
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176247_a, EnumType.values()[meta % EnumType.values().length]); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176247_a).ordinal(); }
    public int func_180651_a(IBlockState state) { return func_176201_c(state); }

    public enum EnumType implements IStringSerializable {
        STONE, GRANITE, GRANITE_SMOOTH, DIORITE, DIORITE_SMOOTH, ANDESITE, ANDESITE_SMOOTH;

        public String func_176610_l() { return name().toLowerCase(); }
    }
}
