/*
 * Maps entity types to embedded Base64 texture values and turns each into a registered client
 * texture, fetched in the background on first request. getMobTexture derives a type key from the
 * entity, returns the cached id when one exists, and otherwise starts loadTextureAsync and returns
 * null. The worker thread decodes the value, reads the textures.SKIN.url field from its JSON,
 * downloads and reads the image, then posts registration back through
 * class_310.method_1551().execute. State is shared only through the three static maps, and callers
 * are expected to keep calling getMobTexture until it stops returning null.
 */
package prisara.locatorbarmob.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Holds no instance state; all behaviour is static and keyed by the lowercase type string that
 * getMobType derives.
 */
@Environment(EnvType.CLIENT)
public class MobTextureHelper {

    /**
     * Each value is Base64 of a JSON object that must contain textures.SKIN.url, the path
     * loadTextureAsync reads. The key set doubles as the list of supported types, since getMobType
     * returns null for any key not present here.
     */
    private static final Map<String, String> MOB_TEXTURES = new HashMap<>();
    /**
     * Filled only after a texture is registered successfully, so a hit here means the id is ready
     * to use; entries are never removed.
     */
    private static final Map<String, class_2960> LOADED_TEXTURES = new HashMap<>();
    /**
     * Used as a set of in-flight or finished loads: only containsKey is read and the value is
     * always true. Entries are removed on failure so a later call can retry, but stay after
     * success, which is harmless because LOADED_TEXTURES is checked first.
     */
    private static final Map<String, Boolean> LOADING_SET = new HashMap<>();

    static {
        // ═══════════════════════════════════════════════
        // 生物头部纹理（Base64 编码的 value）
        // ═══════════════════════════════════════════════
        MOB_TEXTURES.put("blaze", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjMwYzE0ZDFhYWRmZmU4ZDkyZjliZDhmOTM4ZTIyMGExNTMyMWVjNWYzOTM0M2Q1ZjYxZTY3MGFhNzk1ODYzMSJ9fX0=");
        MOB_TEXTURES.put("cave_spider", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2U4NTUzODBiNTQyZGQyMjI2NTk5NzhhOTY3Nzc2NGY5NTM3ZTc5YTZjNTA1MDU4MTEyMDFiODU3MDRlYjcwNSJ9fX0=");
        MOB_TEXTURES.put("creeper", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjJlMzBlMzAzYTU0ZmQ0MjYxYjk1NTQ0NTMxMDFmMTZkMjQ2YjAxM2MzMzk4YjQ0NGVkMjJlZDI2M2E2ZDU4ZCJ9fX0=");
        MOB_TEXTURES.put("elder_guardian", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjEwZTgwYTAxNDE2NWJhZGUwNjM0ZjdmOTZiNDc4NGE4YjRkODAyZGFjYzg4NjY1MzRhMmIwZmIyYjY1NTQzMyJ9fX0=");
        MOB_TEXTURES.put("enderman", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTZjMGIzNmQ1M2ZmZjY5YTQ5YzdkNmYzOTMyZjJiMGZlOTQ4ZTAzMjIyNmQ1ZTgwNDVlYzU4NDA4YTM2ZTk1MSJ9fX0=");
        MOB_TEXTURES.put("endermite", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWJjN2I5ZDM2ZmI5MmI2YmYyOTJiZTczZDMyYzZjNWIwZWNjMjViNDQzMjNhNTQxZmFlMWYxZTY3ZTM5M2EzZSJ9fX0=");
        MOB_TEXTURES.put("evoker", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjMwY2U3NzVlZGI2NWRiOGMyNzQxYmRmYWU4NGYzYzBkMDI4NWFiYTkzYWZhZGM3NDkwMGQ1NWRmZDk1MDRhNSJ9fX0=");
        MOB_TEXTURES.put("ghast", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGU4YTM4ZTlhZmJkM2RhMTBkMTliNTc3YzU1YzdiZmQ2YjRmMmU0MDdlNDRkNDAxN2IyM2JlOTE2N2FiZmYwMiJ9fX0=");
        MOB_TEXTURES.put("guardian", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTBiZjM0YTcxZTc3MTViNmJhNTJkNWRkMWJhZTVjYjg1Zjc3M2RjOWIwZDQ1N2I0YmZjNWY5ZGQzY2M3Yzk0In19fQ==");
        MOB_TEXTURES.put("husk", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjY5Yjk3MzRkMGU3YmYwNjBmZWRjNmJmN2ZlYzY0ZTFmN2FkNmZjODBiMGZkODQ0MWFkMGM3NTA4Yzg1MGQ3MyJ9fX0=");
        MOB_TEXTURES.put("illusioner", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDYzOWQzMjVmNDQ5NDI1OGE0NzNhOTNhM2I0N2YzNGEwYzUxYjNmY2VhZjU5ZmVlODcyMDVhNWU3ZmYzMWY2OCJ9fX0=");
        MOB_TEXTURES.put("magma_cube", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGY3ODBiMmZiZmMyNjZiNmQ5N2E4MDIwYjI4MzczNTFkNGM5ZWVkYmJhYmFkMmE4MDQ1MjcyYzMzYzY5MDE1OSJ9fX0=");
        MOB_TEXTURES.put("pillager", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGFlZTZiYjM3Y2JmYzkyYjBkODZkYjVhZGE0NzkwYzY0ZmY0NDY4ZDY4Yjg0OTQyZmRlMDQ0MDVlOGVmNTMzMyJ9fX0=");
        MOB_TEXTURES.put("ravager", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2QyMGJmNTJlYzM5MGEwNzk5Mjk5MTg0ZmM2NzhiZjg0Y2Y3MzJiYjFiZDc4ZmQxYzRiNDQxODU4ZjAyMzVhOCJ9fX0=");
        MOB_TEXTURES.put("shulker", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMTQzM2E0YjczMjczYTY0YzhhYjI4MzBiMGZmZjc3N2E2MWE0ODhjOTJmNjBmODNiZmIzZTQyMWY0MjhhNDQifX19");
        MOB_TEXTURES.put("silverfish", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODRhMjFiZWVjYTA3NDQ3ODRiOGY2ZTZmYmJiYWJmZmM4ZjhhMTQxNzJhMWZhNWE4ZTQ3MmMwZTAyODVjM2I5MyJ9fX0=");
        MOB_TEXTURES.put("skeleton", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGJlNjU5MzM4MWYxYjYwOTk5YmY3OWQyNjllMGM4MmIyM2VhMjJkZDBjYTY5MmFlYWFlZWMwYWMyMTAxZThlIn19fQ==");
        MOB_TEXTURES.put("slime", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODk1YWVlYzZiODQyYWRhODY2OWY4NDZkNjViYzQ5NzYyNTk3ODI0YWI5NDRmMjJmNDViZjNiYmI5NDFhYmU2YyJ9fX0=");
        MOB_TEXTURES.put("spider", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzg3YTk2YThjMjNiODNiMzJhNzNkZjA1MWY2Yjg0YzJlZjI0ZDI1YmE0MTkwZGJlNzRmMTExMzg2MjliNWFlZiJ9fX0=");
        MOB_TEXTURES.put("stray", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzJhZGE5MTU5MjkzZTNmNWEwY2JlNTA5YjE2NjYyY2U0Yjg1ZTQ0MDk3YmZjNzE0YTYxOTA5ZmRjNTE1YjNkYSJ9fX0=");
        MOB_TEXTURES.put("vex", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODY5YTdjNmYwYTczNThjNTk0YzI5ZDNkNDJjZjdiNjk2MzhlZjNiNWIzZWMxZjlkMzgxNTBjOGIyYmZmNzgxMyJ9fX0=");
        MOB_TEXTURES.put("vindicator", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGY2ZmI4OWQxYzYzMWJkN2U3OWZlMTg1YmExYTY3MDU0MjVmNWMzMWE1ZmY2MjY1MjFlMzk1ZDRhNmY3ZTIifX19");
        MOB_TEXTURES.put("witch", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjBlMTNkMTg0NzRmYzk0ZWQ1NWFlYjcwNjk1NjZlNDY4N2Q3NzNkYWMxNmY0YzNmODcyMmZjOTViZjlmMmRmYSJ9fX0=");
        MOB_TEXTURES.put("wither_skeleton", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDE3MmQ4NTI2MTkwMmFhMmRhN2Y3ODQzYmVlYTU3ZmU3NzVmNWM4OTI3ZTI0Y2VkMGM5ZjM5YjM3NzExMGY4ZCJ9fX0=");
        MOB_TEXTURES.put("zombie", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzk3MTVjNjhiNzgxYzBhZDRlYjE2ZjlkN2NmNDU5MGMzODUwMzQ5MGM5MDU0ZDE1MDhlMjMyZDI0YjBiYWJhOSJ9fX0=");
        MOB_TEXTURES.put("zombie_villager", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzdlODM4Y2NjMjY3NzZhMjE3YzY3ODM4NmY2YTY1NzkxZmU4Y2RhYjhjZTljYTRhYzZiMjgzOTdhNGQ4MWMyMiJ9fX0=");
        
        // 末影龙
        MOB_TEXTURES.put("ender_dragon", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNmYzNjA2ZmY5NGRkNTI3NWE3YWE0ZTcyNDczZTZhYWZiMWZlNmIxMDQzMzhhMDUxZjA2N2ZiYmNjY2MxYTI2MyJ9fX0=");
        
        // 凋灵
        MOB_TEXTURES.put("wither", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjY5Y2FmMTliYWZhOTFhZTVkZDg5OTY1ZmZlMzY4MzVlMzlmOWNjMTc4MTI0NGNjNjgyZjM4OWMyZTM3ZDEzNCJ9fX0=");
        
        // 溺尸
        MOB_TEXTURES.put("drowned", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzNmN2NjZjYxZGJjM2Y5ZmU5YTYzMzNjZGUwYzBlMTQzOTllYjJlZWE3MWQzNGNmMjIzYjNhY2UyMjA1MSJ9fX0=");
        
        // 幻翼
        MOB_TEXTURES.put("phantom", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzQ2ODMwZGE1ZjgzYTNhYWVkODM4YTk5MTU2YWQ3ODFhNzg5Y2ZjZjEzZTI1YmVlZjdmNTRhODZlNGZhNCJ9fX0=");
        
        // 疣猪兽
        MOB_TEXTURES.put("hoglin", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOWJiOWJjMGYwMWRiZDc2MmEwOGQ5ZTc3YzA4MDY5ZWQ3Yzk1MzY0YWEzMGNhMTA3MjIwODU2MWI3MzBlOGQ3NSJ9fX0=");
        
        // 猪灵
        MOB_TEXTURES.put("piglin", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzc5ZGE1ZmJmMmFlMWJkMGZmZGEyYjdkNWE2ZDgxMDc3NzIzMDNkMjQ2NjY3MzA5YWI0NTIwMzJhMTFmMjQ5In19fQ==");
        
        // 猪灵蛮兵
        MOB_TEXTURES.put("piglin_brute", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2UzMDBlOTAyNzM0OWM0OTA3NDk3NDM4YmFjMjllM2E0Yzg3YTg0OGM1MGIzNGMyMTI0MjcyN2I1N2Y0ZTFjZiJ9fX0=");
        
        // 炽足兽
        MOB_TEXTURES.put("strider", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMThhOWFkZjc4MGVjN2RkNDYyNWM5YzA3NzkwNTJlNmExNWE0NTE4NjY2MjM1MTFlNGM4MmU5NjU1NzE0YjNjMSJ9fX0=");
        
        // 僵尸疣猪兽
        MOB_TEXTURES.put("zoglin", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTY3ZTE4NjAyZTAzMDM1YWQ2ODk2N2NlMDkwMjM1ZDg5OTY2NjNmYjllYTQ3NTc4ZDNhN2ViYmM0MmE1Y2NmOSJ9fX0=");
        
        // 僵尸猪灵
        MOB_TEXTURES.put("zombified_piglin", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2VhYmFlY2M1ZmFlNWE4YTQ5Yzg4NjNmZjQ4MzFhYWEyODQxOThmMWEyMzk4ODkwYzc2NWUwYThkZTE4ZGE4YyJ9fX0=");
        
        // 监守者
        MOB_TEXTURES.put("warden", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2Y2NDgxYzdjNDM1YzM0ZjIxZGZmMTA0M2E0YzcwMzRjNDQ1YTM4M2E1NDM1ZmExZjJhNTAzYTM0OGFmZDYyZiJ9fX0=");
        
        // 沼骸
        MOB_TEXTURES.put("bogged", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTNiOTAwM2JhMmQwNTU2MmM3NTExOWI4YTYyMTg1YzY3MTMwZTkyODJmN2FjYmFjNGJjMjgyNGMyMWViOTVkOSJ9fX0=");
        
        // 旋风人
        MOB_TEXTURES.put("breeze", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTI3NTcyOGFmN2U2YTI5Yzg4MTI1YjY3NWEzOWQ4OGFlOTkxOWJiNjFmZGMyMDAzMzdmZWQ2YWIwYzQ5ZDY1YyJ9fX0=");
        
        // 嘎吱作响之物
        MOB_TEXTURES.put("creaking", "eyJ0ZXh0dXJlcyI6IHsiU0tJTiI6IHsidXJsIjogImh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzdiNWJlNzI3NjljY2ZmMWE2Y2I3N2M1ODQ4ZTAxZDdlNTcwNGEzZDM0OWMwNzM3ZmY5M2NiNTRkMDIzODBhYyJ9fX0=");
        
        // 枯骸
        MOB_TEXTURES.put("parched", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjRhZWNlZmY1ZjI2ZGQ4NDEzYzVjMDM1NDdjMjM0YWMwMzEwOGQxODdhZjBiOWNkODM0YThjZTEyNTk4NTkxYyJ9fX0=");
    }

    /**
     * Polled by callers: the first call for a supported type starts the download and returns null,
     * later calls return null until registration has run on the client executor, and then the same
     * id is returned each time.
     */
    public static class_2960 getMobTexture(class_1297 entity) {
        String mobType = getMobType(entity);
        // Entities whose type has no embedded texture stop here and never trigger a load.
        if (mobType == null) return null;

        // The cache check comes before any load attempt, so a finished type never reaches
        // loadTextureAsync again.
        if (LOADED_TEXTURES.containsKey(mobType)) {
            return LOADED_TEXTURES.get(mobType);
        }

        String b64 = MOB_TEXTURES.get(mobType);
        // getMobType already guarantees the key exists, so this check only guards against a null
        // value stored in the map.
        if (b64 != null) {
            loadTextureAsync(mobType, b64);
        }
        return null; // 异步加载完成前返回 null
    }

    /**
     * 获取生物纹理的头部和覆盖层 UV（头 + 帽子/覆盖层）
     * 格式: [头x, 头y, 覆盖x, 覆盖y, 头大小, 纹理大小x, 纹理大小y]
     */
    public static float[] getVanillaUV(String mobType) {
        // mobType is never read, so every type gets the same layout: head at (8, 8), overlay at
        // (40, 8), on a 64 by 64 texture.
        return new float[]{8, 8, 40, 8, 1, 64, 64};
    }

    private static String getMobType(class_1297 entity) {
        // Keeps only the text after the last dot, so a name such as "a.b.zombie" becomes "zombie",
        // and a name without a dot is used whole. Lowercasing lets it match the lowercase keys of
        // MOB_TEXTURES.
        String full = entity.method_5864().method_35050().toLowerCase();
        String type = full.contains(".") ? full.substring(full.lastIndexOf('.') + 1) : full;
        // Returning null rather than the raw suffix makes the map key set the only source of
        // supported types.
        return MOB_TEXTURES.containsKey(type) ? type : null;
    }

    private static void loadTextureAsync(String mobType, String base64Value) {
        // Marks the type before any work starts, so repeated getMobTexture calls during a download
        // do not queue duplicate fetches or register the same id twice.
        if (LOADING_SET.containsKey(mobType)) return;
        LOADING_SET.put(mobType, true);

        // Decoding, parsing and the network read run on the default CompletableFuture executor, so
        // the caller's thread is not blocked while the image downloads.
        CompletableFuture.runAsync(() -> {
            try {
                // Any exception from a malformed Base64 value, non-object JSON or a missing
                // textures, SKIN or url member lands in the outer catch below.
                String decoded = new String(Base64.getDecoder().decode(base64Value), StandardCharsets.UTF_8);
                JsonObject json = JsonParser.parseString(decoded).getAsJsonObject();
                String textureUrl = json.getAsJsonObject("textures")
                        .getAsJsonObject("SKIN")
                        .get("url").getAsString();

                // The stream is closed by try-with-resources once class_1011.method_4309 has read
                // it, whether or not reading succeeds.
                try (InputStream in = URI.create(textureUrl).toURL().openStream()) {
                    class_1011 image = class_1011.method_4309(in);
                    // Registration and the LOADED_TEXTURES write are posted to
                    // class_310.method_1551().execute instead of running on the worker, so those
                    // steps run on that executor.
                    class_310.method_1551().execute(() -> {
                        try {
                            // The id is built from the namespace "locatorbarmob" and the path
                            // "mob/" plus the type, for example "mob/zombie", so each type gets
                            // its own id.
                            class_2960 id = class_2960.method_60655("locatorbarmob", "mob/" + mobType);
                            class_310.method_1551().method_1531().method_4616(id,
                                    new class_1043(() -> "mob_" + mobType, image));
                            // The id is cached only after method_4616 returns without throwing, so
                            // getMobTexture never hands out an id whose registration failed.
                            LOADED_TEXTURES.put(mobType, id);
                        } catch (Exception e) {
                            // Clearing the mark here makes a registration failure retryable in the
                            // same way as a download failure handled by the outer catch.
                            LOADING_SET.remove(mobType);
                        }
                    });
                }
            } catch (Exception e) {
                // A failed decode, parse or download clears the in-flight mark on the client
                // thread. The next getMobTexture call for this type then starts a fresh attempt, so
                // a failing URL is retried on each call that finds no loaded texture.
                class_310.method_1551().execute(() -> LOADING_SET.remove(mobType));
            }
        });
    }
}
