// Minecraft/Forge stand-in.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    byte m_7060_();
    /**
     * Only byte, int, string and compound work here, unlike the game's full tag set.
     */
    static void write(Object value, DataOutput out) throws IOException {
        if (value instanceof Byte b) out.writeByte(b);
        else if (value instanceof Integer i) out.writeInt(i);
        else if (value instanceof String s) out.writeUTF(s);
        else {
            for (var entry : ((CompoundTag) value).entries()) {
                out.writeByte(idOf(entry.getValue()));
                out.writeUTF(entry.getKey());
                write(entry.getValue(), out);
            }
            out.writeByte(0);
        }
    }
    static Object read(byte id, DataInput in) throws IOException {
        if (id == 1) return in.readByte();
        if (id == 3) return in.readInt();
        if (id == 8) return in.readUTF();
        CompoundTag tag = new CompoundTag();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) tag.putRaw(in.readUTF(), read(type, in));
        return tag;
    }
    static byte idOf(Object value) { return (byte) (value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8 : 10); }
}
