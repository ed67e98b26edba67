// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

/** Writes and reads the host's values on a netty buffer. */
public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public PacketBuffer func_179255_a(BlockPos pos) {
        buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
        return this;
    }

    public BlockPos func_179259_c() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }

    public PacketBuffer func_179249_a(Enum<?> value) {
        buf.writeInt(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T func_179257_a(Class<T> type) { return type.getEnumConstants()[buf.readInt()]; }
}
