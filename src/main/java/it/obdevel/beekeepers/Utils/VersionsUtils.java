/*
 * Checks whether the server runs version 1.15 or newer.
 */
package it.obdevel.beekeepers.Utils;

import org.bukkit.Bukkit;

public class VersionsUtils {
    public static boolean is1_15() {
        // Such as "1.15.2-R0.1-SNAPSHOT"
        String[] version = Bukkit.getBukkitVersion().split("[-.]");
        // For example, "1.14.4" gives 1 and 14, so false, while "1.16.5" gives true.
        return Integer.parseInt(version[0]) > 1 || Integer.parseInt(version[1]) >= 15;
    }
}
