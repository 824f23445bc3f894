// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.stream.Collectors;

public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * Only a ByteTag counts here; Minecraft also reads numeric tags such as IntTag 1 as true.
     */
    public boolean m_128471_(String key) {
        return get(key) instanceof ByteTag tag && tag.value() != 0;
    }

    public void m_128379_(String key, boolean value) {
        put(key, new ByteTag((byte) (value ? 1 : 0)));
    }

    public Tag m_128365_(String key, Tag value) {
        return put(key, value);
    }

    public void m_128359_(String key, String value) {
        put(key, StringTag.m_129297_(value));
    }

    public void m_128405_(String key, int value) {
        put(key, new IntTag(value));
    }

    @Override
    public String toString() {
        return entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
