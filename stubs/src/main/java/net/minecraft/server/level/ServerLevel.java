// Minecraft stand-in, its own server: reads advancements from the data files.
package net.minecraft.server.level;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

import java.io.*;

import com.google.gson.*;

public class ServerLevel extends Level {
    /**
     * Returns itself where Minecraft gives the MinecraftServer, and getAdvancements likewise
     * returns itself.
     */
    public ServerLevel getServer() {
        return this;
    }

    public ServerLevel getAdvancements() {
        return this;
    }

    public AdvancementHolder get(Identifier id) {
        InputStream json = ClassLoader.getSystemResourceAsStream("data/" + id.id().replace(":", "/advancement/") + ".json");
        return json == null ? null : new AdvancementHolder(id, JsonParser.parseReader(new InputStreamReader(json))
                .getAsJsonObject().getAsJsonObject("criteria").keySet());
    }
}
