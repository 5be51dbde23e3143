// Bukkit/Spigot API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only two of Bukkit's many materials.
     */
    AIR, GLASS_BOTTLE
}
