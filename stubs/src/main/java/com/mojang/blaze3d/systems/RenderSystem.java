// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float[] shaderColor = {1, 1, 1, 1};

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        // Only stores the values; the game's version defers calls made off the render thread.
        shaderColor = new float[] {red, green, blue, alpha};
    }
}
