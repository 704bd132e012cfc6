// Stand-in for Minecraft's GuiGraphics: paints into an image, three pixels a GUI pixel, to save as PNG.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.*;
import java.io.*;
import java.nio.file.*;
import javax.imageio.*;

import net.minecraft.resources.*;

public class GuiGraphics {
    private final BufferedImage image;
    private final Graphics2D graphics;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width * 3, height * 3, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.scale(3, 3);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 8));
    }

    public void save(Path file) throws IOException { ImageIO.write(image, "png", file.toFile()); }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
            if (in != null) {
                graphics.drawImage(ImageIO.read(in).getSubimage(u, v, width, height), x, y, null);
                return;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A texture not found on the classpath becomes a grey bevelled box here, where the game
        // draws its missing-texture pattern.
        m_280509_(x, y, x + width, y + height, 0xFF373737);
        m_280509_(x + 1, y + 1, x + width, y + height, 0xFFFFFFFF);
        m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF8B8B8B);
    }

    public void drawCenteredString(String text, int centerX, int y, int color) {
        graphics.setColor(new Color(color, true));
        // Draws no drop shadow, unlike the game's drawCenteredString.
        graphics.drawString(text, centerX - graphics.getFontMetrics().stringWidth(text) / 2, y + 7);
    }
}
