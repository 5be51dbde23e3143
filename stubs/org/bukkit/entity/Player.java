// Bukkit/Spigot API stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Material;
import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final String name;
    private final Material itemInMainHand;
    private final String[] permissions;

    public Player(String name, Material itemInMainHand, String... permissions) {
        this.name = name;
        this.itemInMainHand = itemInMainHand;
        this.permissions = permissions;
    }

    public PlayerInventory getInventory() {
        return () -> () -> itemInMainHand;
    }

    public boolean hasPermission(String permission) {
        // Only listed names count, unlike Bukkit, which also weighs defaults and operators.
        return Arrays.asList(permissions).contains(permission);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType type, BaseComponent... components) {
            // Prints to stdout, not the client.
            System.out.println(name + " " + type + ": " + BaseComponent.toLegacyText(components));
        }
    }
}
