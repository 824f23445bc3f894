// Stand-in for Minecraft 1.20.1.
package net.minecraft;

public enum ChatFormatting { BLACK, DARK_GREEN, DARK_PURPLE, GOLD, BLUE, GREEN, AQUA, RED }
