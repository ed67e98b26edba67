// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        rules.put("doEntityDrops", "true");
        rules.put("doTileDrops", "true");
    }

    public void func_82764_b(String key, String value) { rules.put(key, value); }

    public boolean func_82766_b(String key) { return "true".equals(rules.get(key)); }
}
