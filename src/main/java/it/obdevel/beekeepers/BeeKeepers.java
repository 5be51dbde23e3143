/*
 * Plugin entry point: on enable it checks the server version, loads messages.yml and registers the
 * beehive click listener. The static accessor and getLang let Message resolve config paths, so the
 * language must be loaded before any path-based message is built.
 */
package it.obdevel.beekeepers;

import it.obdevel.beekeepers.Enums.Message;
import it.obdevel.beekeepers.Listeners.BeeKeepersListener;
import it.obdevel.beekeepers.Providers.MessageProvider;
import it.obdevel.beekeepers.Utils.VersionsUtils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BeeKeepers extends JavaPlugin {
    private static BeeKeepers plugin;
    private FileConfiguration lang;

    @Override
    public void onEnable() {
        // Stored first so static lookups through getPlugin work for the rest of startup.
        plugin = this;
        ConsoleCommandSender console = Bukkit.getConsoleSender();
        if (!VersionsUtils.is1_15()) {
            console.sendMessage(
                    String.format(
                            Message.INVALID_VERSION.getMessage(),
                            Bukkit.getBukkitVersion()
                    )
            );
            console.sendMessage(
                    Message.ONLY_15_ALLOWED.getMessage()
            );
            // On an unsupported version the plugin disables itself and returns, so no language is
            // loaded and no listener is registered.
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }
        // Must run before the MessageProvider, whose default constructor resolves config paths
        // through getLang.
        loadLang();
        MessageProvider messageProvider = new MessageProvider();
        Bukkit.getPluginManager().registerEvents(
                new BeeKeepersListener(
                        messageProvider,
                        String.format("%s.info", getName())
                ),
                this
        );
        console.sendMessage(
                String.format(
                        Message.PLUGIN_LOADED.getMessage(),
                        getName()
                )
        );
    }

    public void loadLang() {
        // With replace set to false, an existing messages.yml in the data folder is kept instead
        // of being overwritten by the bundled copy.
        saveResource("messages.yml", false);
        lang = YamlConfiguration.loadConfiguration(
                new File(getDataFolder(), "messages.yml")
        );
    }

    public FileConfiguration getLang() {
        return lang;
    }

    public static BeeKeepers getPlugin() {
        return plugin;
    }
}
