// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Holds only color and bold, unlike Minecraft's Style.
 */
public record Style(ChatFormatting color, Boolean bold) {
    public static final Style f_131099_ = new Style(null, null);

    public Style m_131140_(ChatFormatting color) {
        return new Style(color, bold);
    }

    public Style m_131155_(Boolean bold) {
        return new Style(color, bold);
    }
}
