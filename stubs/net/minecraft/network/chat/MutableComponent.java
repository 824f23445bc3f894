// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String kind;
    private final String content;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String kind, String content) {
        this.kind = kind;
        this.content = content;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return m_130948_(style.m_131140_(format));
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty(kind, content);
        if (style.color() != null) {
            json.addProperty("color", style.color().name().toLowerCase(Locale.ROOT));
        }
        if (style.bold() != null) {
            json.addProperty("bold", style.bold());
        }
        if (!siblings.isEmpty()) {
            JsonArray extra = new JsonArray();
            siblings.forEach(sibling -> extra.add(((MutableComponent) sibling).toJson()));
            json.add("extra", extra);
        }
        return json;
    }

    @Override
    public String toString() {
        // Gives the plain text of this part and its siblings, with a translation key left as is;
        // Minecraft's toString prints a debug form instead.
        return content + siblings.stream().map(Object::toString).collect(Collectors.joining());
    }
}
