// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    @Override
    public String toString() {
        return value + "b";
    }
}
