// Bukkit/Spigot API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final String name = new Yaml().<Map<String, String>>load(
            getClass().getClassLoader().getResourceAsStream("plugin.yml")).get("name");

    public void onEnable() {
    }

    public String getName() {
        return name;
    }

    public File getDataFolder() {
        return new File("plugins", getName());
    }

    public void saveResource(String path, boolean replace) {
        File file = new File(getDataFolder(), path);
        file.getParentFile().mkdirs();
        // Bukkit rejects a missing resource with IllegalArgumentException, but the stub does not
        // check.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (replace || !file.exists()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
