// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import com.google.gson.Gson;

public record StringTag(String value) implements Tag {
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    @Override
    public String toString() {
        return new Gson().toJson(value);
    }
}
