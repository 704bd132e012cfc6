// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_PURPLE, BLUE, YELLOW, WHITE, BOLD }
