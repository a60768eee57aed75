// Minecraft/Forge stand-in.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    byte m_7060_();
    /** The stand-in's binary form, NBT's own: each value is written after its type id. */
    static void write(Object value, DataOutput out) throws IOException {
        if (value instanceof Byte b) out.writeByte(b);
        else if (value instanceof Integer i) out.writeInt(i);
        else if (value instanceof String s) out.writeUTF(s);
        else if (value instanceof ListTag list) {
            out.writeByte(list.isEmpty() ? 0 : idOf(list.get(0)));
            out.writeInt(list.size());
            for (Object element : list) write(element, out);
        } else {
            for (var entry : ((CompoundTag) value).entries()) {
                out.writeByte(idOf(entry.getValue()));
                out.writeUTF(entry.getKey());
                write(entry.getValue(), out);
            }
            out.writeByte(0);
        }
    }
    static Object read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return in.readByte();
            case 3: return in.readInt();
            case 8: return in.readUTF();
            case 9: {
                byte elementId = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) list.add((Tag) read(elementId, in));
                return list;
            }
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (byte type = in.readByte(); type != 0; type = in.readByte()) tag.putRaw(in.readUTF(), read(type, in));
                return tag;
            }
            default: throw new IOException("Unknown tag id " + id);
        }
    }
    static byte idOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof Tag t ? t.m_7060_() : 0;
    }
}
