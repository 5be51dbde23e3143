/*
 * Shows a beehive's bee count and honey level in the action bar when a player right-clicks the
 * hive with an empty main hand. Texts come from a MessageProvider keyed by Message enum names, and
 * the action bar template's placeholders are filled with coloured counts and a five-step progress
 * bar.
 */
package it.obdevel.beekeepers.Listeners;

import it.obdevel.beekeepers.Enums.Message;
import it.obdevel.beekeepers.Providers.MessageProvider;
import it.obdevel.beekeepers.Utils.ActionbarUtils;

import org.bukkit.Material;
import org.bukkit.block.Beehive;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BeeKeepersListener implements Listener {
    private final MessageProvider messageProvider;
    private final String permission;

    public BeeKeepersListener(MessageProvider messageProvider, String permission) {
        this.messageProvider = messageProvider;
        // A null permission disables the permission check; otherwise it is lowercased once here.
        this.permission = permission == null ? null : permission.toLowerCase();
    }

    @EventHandler
    public void onPlayerClick(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Block block = event.getClickedBlock();
        Action action = event.getAction();

        if (block == null) {
            return;
        }
        if (!action.equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }
        // Only an empty main hand triggers the display, so clicks made while holding an item are
        // ignored.
        if (!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }
        if (permission != null) {
            if (!player.hasPermission(permission)) {
                return;
            }
        }

        BlockState state = block.getState();
        if (!(state instanceof Beehive)) {
            return;
        }

        Beehive beehive = (Beehive) state;
        int entities = beehive.getEntityCount();
        int maxEntities = beehive.getMaxEntities();
        // Reads the honey_level property from the block data string
        int honeyLevel = Integer.parseInt(
                block.getBlockData().getAsString()
                        .split("honey_level=")[1].split("]")[0]
        );

        String actionbarMessage =
                messageProvider.getMessage(Message.ACTIONBAR_MESSAGE.name());
        // A template that is empty or only spaces turns the display off for every hive.
        if (actionbarMessage.replace(" ", "").isEmpty()) {
            return;
        }
        // %max-honey-level% is fixed at 5, matching maxProgress in getProgress.
        actionbarMessage = actionbarMessage
                .replace("%entities%", parseNumberColor(entities))
                .replace("%max-entities%", "&6" + maxEntities)
                .replace("%honey-level%", String.valueOf(honeyLevel))
                .replace("%max-honey-level%", "5")
                .replace("%progress%", getProgress(honeyLevel));
        ActionbarUtils.sendActionBar(
                player,
                actionbarMessage
        );
    }

    /**
     * Prefixes a colour code by count: 0 gives &a0, 1 gives &e1, 2 gives &c2, 3 gives &63, and 4
     * or more use &f.
     */
    private String parseNumberColor(int number) {
        String message;
        if (number == 0) message = "&a";
        else if (number == 1) message = "&e";
        else if (number == 2) message = "&c";
        else if (number == 3) message = "&6";
        else message = "&f";
        return message + number;
    }

    /**
     * Builds a bar of five segments. A full hive gives five PROGRESS_FULL texts; otherwise there
     * are progress ON texts followed by 5 minus progress OFF texts, so level 3 gives on, on, on,
     * off, off.
     */
    private String getProgress(int progress) {
        String progressMessage;
        int maxProgress = 5;

        if (progress == maxProgress) {
            progressMessage = repeat(
                    messageProvider.getMessage(Message.PROGRESS_FULL.name()),
                    maxProgress
            );
        } else {
            progressMessage =
                    repeat(
                            messageProvider.getMessage(Message.PROGRESS_ON.name()),
                            progress
                    ) +
                    repeat(
                            messageProvider.getMessage(Message.PROGRESS_OFF.name()),
                            maxProgress-progress
                    );
        }

        return progressMessage;
    }

    /**
     * Joins text the given number of times; zero or a negative count yields an empty string.
     */
    private String repeat(String text, int times) {
        String repeated = "";

        for (int k = 0; k < times; k++) {
            repeated += text;
        }

        return repeated;
    }
}
