/*
 * Replaces '&' colour codes with section-sign codes, so "&avalue" becomes "§avalue".
 */
package it.obdevel.beekeepers.Utils;

import net.md_5.bungee.api.ChatColor;

public class StringUtils {
    public static String parseMessage(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
