/*
 * Runs the plug-in on the Bukkit stubs with no server, so its console and action bar text goes to
 * standard output, which loadsAndShowsBeehiveInfo checks.
 */
package it.obdevel.beekeepers;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Beehive;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

// Enables the plug-in, then a player right-clicks two beehives
public class Example {
    public static void main(String[] args) {
        new BeeKeepers().onEnable();
        Player player = new Player("Steve", Material.AIR, "beekeepers.info");
        for (int honeyLevel : new int[] {3, 5}) {
            // Bees live in the Beehive state, and the honey level lives only in the block-data
            // string.
            Block hive = new Block(new Beehive(2, 3), "minecraft:beehive[honey_level=" + honeyLevel + "]");
            Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, hive));
        }
    }
}
