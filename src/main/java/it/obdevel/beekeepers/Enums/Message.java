/*
 * Lists the plugin's messages, each holding either literal text or a path into the loaded
 * messages.yml; getMessage resolves the text and passes it through StringUtils.parseMessage.
 */
package it.obdevel.beekeepers.Enums;

import it.obdevel.beekeepers.BeeKeepers;
import it.obdevel.beekeepers.Utils.StringUtils;

public enum Message {
    INVALID_VERSION("&cBukkit version &4%s &cis not supported by this plugin!"),
    ONLY_15_ALLOWED("&7Only &aMinecraft 1.15 &7and &aabove &7is allowed!"),
    PLUGIN_LOADED("&6%s &ehas been successfully &aloaded&e."),

    ACTIONBAR_MESSAGE("messages.actionbar-message"),
    PROGRESS_FULL("messages.progress-full"),
    PROGRESS_ON("messages.progress-on"),
    PROGRESS_OFF("messages.progress-off");

    private final String path;

    Message(String path) {
        this.path = path;
    }

    public String getMessage() {
        String message = path;
        // Values without spaces are config paths; others are literal messages
        if (!message.contains(" ")) {
            message =
                    BeeKeepers.getPlugin().getLang().getString(path);
        }
        // A path missing from the language file yields null, which is replaced here with a visible
        // error text.
        if (message == null) {
            message = "&4Lang error";
        }
        return StringUtils.parseMessage(message);
    }
}
