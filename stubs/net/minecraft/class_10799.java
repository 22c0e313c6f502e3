// Stands in for Minecraft's RenderPipelines (class_10799): the pipeline's name only.
package net.minecraft;

public final class class_10799 {
    public static final String field_56883 = "GUI_TEXTURED";
}
