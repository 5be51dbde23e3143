/*
 * Holds message texts in a map keyed by Message enum names, filled either from the language file
 * or from explicit strings plus optional key/value pairs.
 */
package it.obdevel.beekeepers.Providers;

import it.obdevel.beekeepers.Enums.Message;
import it.obdevel.beekeepers.Utils.StringUtils;

import java.util.HashMap;

public class MessageProvider {
    private final HashMap<String, String> messages = new HashMap<>();

    /**
     * Resolves the four texts from the language file, so the plugin's language must already be
     * loaded.
     */
    public MessageProvider() {
        this(
                Message.ACTIONBAR_MESSAGE.getMessage(),
                Message.PROGRESS_FULL.getMessage(),
                Message.PROGRESS_ON.getMessage(),
                Message.PROGRESS_OFF.getMessage()
        );
    }

    public MessageProvider(String actionbarMessage, String progressFull, String progressOn, String progressOff, String... keysAndValues) {
        // Extra strings are read as key/value pairs
        if (keysAndValues.length > 1) {
            // Pairs are read two at a time and an odd trailing string is ignored; the four fixed
            // entries are put afterwards, so they replace any pair with the same key.
            for (int i = 0; i + 1 < keysAndValues.length; i+=2) {
                messages.put(keysAndValues[i], keysAndValues[i+1]);
            }
        }
        messages.put(Message.ACTIONBAR_MESSAGE.name(), actionbarMessage);
        messages.put(Message.PROGRESS_FULL.name(), progressFull);
        messages.put(Message.PROGRESS_ON.name(), progressOn);
        messages.put(Message.PROGRESS_OFF.name(), progressOff);
    }

    /**
     * An unknown key falls back to &4Provider Error before parsing.
     */
    public String getMessage(String key) {
        return StringUtils.parseMessage(
                messages.getOrDefault(key, "&4Provider Error")
        );
    }
}
