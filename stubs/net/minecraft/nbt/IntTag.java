// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
