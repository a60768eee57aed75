// Minecraft/Forge stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeBoolean(boolean value) { source.writeBoolean(value); return this; }
    public boolean readBoolean() { return source.readBoolean(); }
    public FriendlyByteBuf writeFloat(float value) { source.writeFloat(value); return this; }
    public float readFloat() { return source.readFloat(); }
    public FriendlyByteBuf m_130130_(int value) {
        for (; (value & -128) != 0; value >>>= 7) source.writeByte(value & 127 | 128);
        source.writeByte(value);
        return this;
    }
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = source.readByte();
            value |= (b & 127) << shift;
            if (b >= 0) return value;
        }
    }
    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length).source.writeBytes(bytes);
        return this;
    }
    public ResourceLocation m_130281_() {
        byte[] bytes = new byte[m_130242_()];
        source.readBytes(bytes);
        return new ResourceLocation(new String(bytes, StandardCharsets.UTF_8));
    }
    /**
     * Three ints here; the game packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); return this; }
    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(source))) {
            out.writeByte(tag == null ? 0 : 10);
            if (tag != null) Tag.write(tag, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
    /**
     * No size limit here; the game caps a read tag at 2097152 bytes.
     */
    public @Nullable CompoundTag m_130260_() {
        try {
            return source.readByte() == 0 ? null : (CompoundTag) Tag.read((byte) 10, new ByteBufInputStream(source));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public FriendlyByteBuf m_130055_(ItemStack stack) { return writeItemStack(stack, true); }
    /**
     * Writes the item's name and count only; the game writes its numeric registry id and then its
     * tag, which limitedTag shapes.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).source.writeByte(stack.m_41613_());
        return this;
    }
    public ItemStack m_130267_() {
        return readBoolean() ? new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), source.readByte()) : ItemStack.f_41583_;
    }
}
