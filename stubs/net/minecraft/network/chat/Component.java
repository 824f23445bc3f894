// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import com.google.gson.Gson;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent("text", text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent("translate", key);
    }

    class Serializer {
        public static String m_130703_(Component component) {
            return new Gson().toJson(((MutableComponent) component).toJson());
        }
    }
}
