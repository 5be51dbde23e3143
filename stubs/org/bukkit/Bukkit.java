// Bukkit/Spigot API stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static ConsoleCommandSender getConsoleSender() {
        return System.out::println;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static String getBukkitVersion() {
        // The stub reads property bukkit.version, not the running server.
        return System.getProperty("bukkit.version", "1.15.2-R0.1-SNAPSHOT");
    }
}
