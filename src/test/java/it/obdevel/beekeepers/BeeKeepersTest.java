/*
 * Drives the plug-in through the Bukkit stubs: each test enables it, fires PlayerInteractEvents
 * through the shared static plugin manager and compares what the stubbed console and action bar
 * print to standard output. setUp deletes messages.yml and captures System.out. tearDown clears
 * the faked version and disables the plug-in so that its listener misses later tests' events.
 */
package it.obdevel.beekeepers;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import it.obdevel.beekeepers.Listeners.BeeKeepersListener;
import it.obdevel.beekeepers.Providers.MessageProvider;
import it.obdevel.beekeepers.Utils.VersionsUtils;
import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

public class BeeKeepersTest {
    /**
     * Empty-handed and holding the info permission, which is the case that shows the bar.
     */
    private static final Player STEVE = new Player("Steve", Material.AIR, "beekeepers.info");
    /**
     * Two of three bees and honey level 3.
     */
    private static final Block HIVE = new Block(new Beehive(2, 3), "minecraft:beehive[honey_level=3]");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final File messages = new File("plugins/BeeKeepers/messages.yml");

    @Before
    public void setUp() {
        messages.delete();
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown() {
        // Stops a faked version from leaking into later tests.
        System.clearProperty("bukkit.version");
        if (BeeKeepers.getPlugin() != null) {
            Bukkit.getPluginManager().disablePlugin(BeeKeepers.getPlugin());
        }
    }

    private String output() {
        String text = out.toString().trim();
        out.reset();
        return text;
    }

    private String click(Player player, Action action, Block block) {
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action, block));
        return output();
    }

    @Test
    public void refusesBelow115() {
        System.setProperty("bukkit.version", "1.16.5-R0.1-SNAPSHOT");
        assertTrue(VersionsUtils.is1_15());
        System.setProperty("bukkit.version", "1.8.8-R0.1-SNAPSHOT");
        assertFalse(VersionsUtils.is1_15());
        System.setProperty("bukkit.version", "1.14.4-R0.1-SNAPSHOT");
        new BeeKeepers().onEnable();
        // On 1.14.4 it logs a refusal, the stub prints Disabling, and the click then prints
        // nothing.
        assertTrue(output().matches("(?s).*1.14.4-R0.1-SNAPSHOT §cis not .*1.15.*\nDisabling BeeKeepers"));
        assertEquals("", click(STEVE, RIGHT_CLICK_BLOCK, HIVE));
    }

    @Test
    public void loadsAndShowsBeehiveInfo() {
        Example.main(null);
        assertTrue(messages.exists());
        // Honey 3 of 5 gives three §e bars and two §7 bars, and at 5 all five bars are §6.
        assertEquals("§6BeeKeepers §ehas been successfully §aloaded§e.\nSteve ACTION_BAR: §eBees: §c2§7/§63 §8| §eHoney: §63§7/§65 §e|§e|§e|§7|§7|\n"
                + "Steve ACTION_BAR: §eBees: §c2§7/§63 §8| §eHoney: §65§7/§65 §6|§6|§6|§6|§6|", output());
    }

    @Test
    public void keepsTheOwnersMessages() throws Exception {
        String owners = "messages: {actionbar-message: '%progress%', progress-on: +}";
        messages.getParentFile().mkdirs();
        Files.write(messages.toPath(), owners.getBytes());
        new BeeKeepers().onEnable();
        // Three '+' stand for honey 3, and each of the two unlit bars shows Lang error because the
        // file lacks that key.
        assertTrue(click(STEVE, RIGHT_CLICK_BLOCK, HIVE).endsWith(": §f+++§4Lang error§4Lang error"));
    }

    @Test
    public void showsNothingOutsideItsCase() {
        new BeeKeepers().onEnable();
        output();
        Player alex = new Player("Alex", Material.AIR);
        // A left click, a glass bottle in hand, no permission and a non-beehive block each print
        // nothing.
        assertEquals("", click(STEVE, LEFT_CLICK_BLOCK, HIVE)
                + click(new Player("Bob", Material.GLASS_BOTTLE, "beekeepers.info"), RIGHT_CLICK_BLOCK, HIVE)
                + click(alex, RIGHT_CLICK_BLOCK, HIVE)
                + click(STEVE, RIGHT_CLICK_BLOCK, new Block(new BlockState(), "minecraft:stone")));

        PlayerInteractEvent event = new PlayerInteractEvent(alex, RIGHT_CLICK_BLOCK, HIVE);
        // Called directly with a null plug-in, Alex gets a bar despite lacking the permission, and
        // the blank message prints nothing.
        new BeeKeepersListener(new MessageProvider(" ", "#", "+", "-"), null).onPlayerClick(event);
        new BeeKeepersListener(new MessageProvider("%progress%", "#", "+", "-"), null).onPlayerClick(event);
        assertEquals("Alex ACTION_BAR: §f+++--", output());
    }

    @Test
    public void messageProviderKeepsPairsAndColours() {
        // Arguments after the first four pair up as key and value, and both the unpaired "odd" and
        // the value "&avalue" give the error text.
        MessageProvider provider = new MessageProvider("a", "b", "c", "d", "key", "&avalue", "odd");
        assertEquals("§avalue", provider.getMessage("key"));
        assertEquals("§4Provider Error", provider.getMessage("odd"));
        assertEquals("§4Provider Error", provider.getMessage("&avalue"));
    }
}
