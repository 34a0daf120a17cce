/*
 * Part of the stub backend: pictures it draws with the JDK (captcha images, banner pictures).
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Images {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** A plain picture with its name written on it. */
    static byte[] picture(String name) {
        return draw(750, 300, new Color(Math.abs(name.hashCode()) % 0xffffff).darker(), name, 60);
    }

    static byte[] captcha(String text) {
        return draw(160, 60, new Color(0xe7ebf4), text, 36);
    }

    private static byte[] draw(int width, int height, Color background, String text, int size) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        g.setColor(background.getRed() + background.getGreen() + background.getBlue() > 384 ? Color.DARK_GRAY : Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        g.drawString(text, size / 3, height / 2 + size / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
