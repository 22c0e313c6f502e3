// Stands in for Minecraft's DrawContext (class_332): records each draw as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    /**
     * Only appends a line describing the call to draws and ignores pipeline, whereas Minecraft's
     * DrawContext queues the textured quad for rendering.
     */
    public void method_25293(String pipeline, class_2960 texture, int x, int y, float u, float v, int width,
            int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
        draws.add(String.format("texture %s at %d,%d size %dx%d uv %.0f,%.0f region %dx%d of %dx%d color %08x",
                texture, x, y, width, height, u, v, regionWidth, regionHeight, textureWidth, textureHeight, color));
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        draws.add(String.format("text \"%s\" at %d,%d color %08x%s", text, x, y, color, shadow ? " shadow" : ""));
    }

    public void method_52706(String pipeline, class_2960 sprite, int x, int y, int width, int height) {
        draws.add(String.format("sprite %s at %d,%d size %dx%d", sprite, x, y, width, height));
    }
}
