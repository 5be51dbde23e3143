// Bukkit/Spigot API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            config.values = new Yaml().load(reader);
        } catch (IOException e) {
            // Bukkit logs this and returns an empty configuration, while the stub throws.
            throw new UncheckedIOException(e);
        }
        return config;
    }
}
