/*
 * Draws a 182-pixel bar near the bottom of the screen that shows a head for each nearby living
 * player or entity of the listed types, placed left or right by its bearing relative to where the
 * player faces. Each frame it checks ModConfig.enabled, reads opacity, radius and showNames,
 * queries entities in a box around the player, and trims them by true distance and sight.
 * Non-player heads come from MobTextureHelper, whose UV array gives source offsets, an overlay
 * flag and the texture size. Vertical arrows mark entities more than 3 blocks above or below.
 */
package prisara.locatorbarmob.client;

import prisara.locatorbarmob.config.ModConfig;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_10799;
import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1571;
import net.minecraft.class_1588;
import net.minecraft.class_1593;
import net.minecraft.class_1606;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4760;
import net.minecraft.class_742;
import net.minecraft.class_7532;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class MobRadarHud implements HudRenderCallback {
    private static final int BAR_WIDTH = 182;

    private static final class_2960 ARROW_UP = class_2960.method_60656("hud/locator_bar_arrow_up");
    private static final class_2960 ARROW_DOWN = class_2960.method_60656("hud/locator_bar_arrow_down");

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        if (!ModConfig.enabled) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Without a player or world there is nothing to measure against, and the check on the
        // client options also hides the bar.
        if (client.field_1724 == null || client.field_1687 == null || client.field_1690.field_1842) {
            return;
        }

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        // The bar is centred horizontally, so a 480-pixel-wide screen gives x = 149 and barCenterX
        // = 240.
        int x = (screenWidth - BAR_WIDTH) / 2;
        int y = screenHeight - 29;
        int barCenterX = x + BAR_WIDTH / 2;

        // Opacity parameter from config.
        int opacityInt = (int) (ModConfig.opacity * 255f);
        // The opacity becomes the alpha byte over white, so 0.5 gives (int) 127.5 = 127 and a
        // color of 0x7FFFFFFF.
        int color = (opacityInt << 24) | 0x00FFFFFF;

        float playerYaw = client.field_1724.method_5705(tickCounter.method_60637(true));
        double radius = ModConfig.radius;
        // The expanded box is a cube, so its corners reach beyond the radius, and the loop trims
        // by true distance.
        class_238 searchBox = client.field_1724.method_5829().method_1014(radius);

        List<class_1297> mobs = client.field_1687.method_8390(class_1297.class, searchBox,
                entity -> entity.method_5805() && entity != client.field_1724 && (
                        entity instanceof class_1657 ||
                        entity instanceof class_1588 ||
                        entity instanceof class_1621 ||
                        entity instanceof class_1571 ||
                        entity instanceof class_1606 ||
                        entity instanceof class_4760 ||
                        entity instanceof class_1593 ||
                        entity instanceof class_1528 ||
                        entity instanceof class_1510
                )
        );

        float tickDelta = tickCounter.method_60637(true);
        class_243 playerPos = client.field_1724.method_30950(tickDelta);

        for (class_1297 mob : mobs) {
            class_243 mobPos = mob.method_30950(tickDelta);
            double distance = playerPos.method_1022(mobPos);

            // Skip mobs outside the radius, and those beyond 16 blocks that are out of sight
            if (distance > radius || (distance > 16 && !client.field_1724.method_6057(mob))) {
                continue;
            }

            double dx = mobPos.field_1352 - playerPos.field_1352;
            double dz = mobPos.field_1350 - playerPos.field_1350;
            double deltaY = mobPos.field_1351 - playerPos.field_1351;

            // Subtracting 90 makes a mob straight along +Z give 0: with dx = 0 and dz = 10, atan2
            // gives 90 and the result is 0, so with a yaw of 0 it lands at barCenterX.
            double worldAngle = Math.toDegrees(Math.atan2(dz, dx)) - 90.0;
            double relativeAngle = class_3532.method_15338(worldAngle - playerYaw);

            double normalizedAngle = relativeAngle / 180.0;

            int headSize = 8;
            // A relative angle of 90 normalizes to 0.5 and gives an offset of (int) 45.5 = 45
            // pixels right of centre.
            int pointX = barCenterX + (int) (normalizedAngle * (BAR_WIDTH / 2.0));
            // The head is centred on pointX, and the bounds x and x + 174 keep the 8-pixel head
            // within the bar.
            int drawX = class_3532.method_15340(pointX - headSize / 2, x, x + BAR_WIDTH - headSize);
            int drawY = y + 2 - headSize / 2;

            if (mob instanceof class_742 playerMob) {
                class_7532.method_44443(context, playerMob.method_52814(), drawX, drawY, headSize, color);
            } else {
                class_2960 mobTex = MobTextureHelper.getMobTexture(mob);
                // With no texture no head is drawn, but the arrow below still marks the mob's
                // height.
                if (mobTex != null) {
                    String full = mob.method_5864().method_35050().toLowerCase();
                    // This keeps the text after the last dot, so "a.b.zombie" becomes "zombie",
                    // and text with no dot is used whole.
                    String mobType = full.contains(".") ? full.substring(full.lastIndexOf('.') + 1) : full;
                    // In the UV array, 0 and 1 hold the base face offset, 2 and 3 the overlay
                    // offset, 4 the overlay flag, and 5 and 6 the texture size.
                    float[] uvs = MobTextureHelper.getVanillaUV(mobType);

                    int texW = (int) uvs[5];
                    int texH = (int) uvs[6];

                    // Draw base head
                    context.method_25293(class_10799.field_56883, mobTex, drawX, drawY, uvs[0], uvs[1], headSize, headSize, 8, 8, texW, texH, color);

                    // Draw outer head layer if needed
                    if (uvs[4] > 0.5f) {
                        // The overlay is drawn second at the same position, so it covers the base
                        // face.
                        context.method_25293(class_10799.field_56883, mobTex, drawX, drawY, uvs[2], uvs[3], headSize, headSize, 8, 8, texW, texH, color);
                    }
                }
            }

            // Draw player names if option is enabled
            if (ModConfig.showNames && mob instanceof class_1657) {
                class_2561 name = mob.method_5477();
                int nameWidth = client.field_1772.method_27525(name);
                // The name is centred on the unclamped pointX, not on drawX, so near the bar ends
                // it can sit off the head.
                context.method_51439(client.field_1772, name, pointX - nameWidth / 2, drawY - 10, color, true);
            }

            if (deltaY > 3.0) {
                // With headSize 8, integer division gives (8 - 7) / 2 = 0, so the 7-pixel arrow
                // starts at drawX.
                context.method_52706(class_10799.field_56883, ARROW_UP, drawX + (headSize - 7) / 2, drawY - 6, 7, 5);
            } else if (deltaY < -3.0) {
                context.method_52706(class_10799.field_56883, ARROW_DOWN, drawX + (headSize - 7) / 2, drawY + headSize + 1, 7, 5);
            }
        }
    }
}
