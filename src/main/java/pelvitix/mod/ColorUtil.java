package pelvitix.mod;

/**
 * Colours packed as one ARGB int, eight bits per channel: alpha in the top byte, blue in the
 * lowest.
 */
public class ColorUtil {
    public static int packColor(int a, int r, int g, int b) {
        return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }

    public static int getRed(int color) {
        return color >> 16 & 255;
    }

    public static int getGreen(int color) {
        return color >> 8 & 255;
    }

    public static int getBlue(int color) {
        return color & 255;
    }
}
