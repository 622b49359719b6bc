package plugin;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Enables the plugin from plugin.yml on the stand-in server and types commands as its console does. */
public class CommandsTest
{
    /**
     * Held statically so stop can restore the real stream after each test has replaced it.
     */
    private static final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;
    private Player alex, bob;
    private World world;

    @Before
    public void start() throws Exception
    {
        // The stream encodes in UTF-8 to match the decoding in run, which the § in expected
        // strings needs.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // The constructor points Bukkit's static server at this new instance, so no player or
        // world state carries over between tests.
        server = new Server();
        server.line("join Alex");
        server.line("join Bob");
        // Only Alex is op; Bob's commands are refused unless a test grants him a node with a perm
        // line.
        server.line("op Alex");
        alex = Bukkit.getPlayer("Alex");
        bob = Bukkit.getPlayer("Bob");
        world = Bukkit.getWorlds().get(0);
    }

    @After
    public void stop()
    {
        System.setOut(stdout);
    }

    /** Runs one console line and returns what it printed. */
    private String run(String line)
    {
        // Reset first so output from start or an earlier run never leaks into this result.
        out.reset();
        server.line(line);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void enablingGivesEachDeclaredCommandItsExecutor()
    {
        // Counts the keys, names plus aliases, that plugin.yml yields; a name or alias given twice
        // counts once, and every key needs setExecutor in onEnable or getExecutor is null.
        assertEquals(18, server.commands.size());
        for (PluginCommand command : server.commands.values())
            assertNotNull(command.getName(), command.getExecutor());
    }

    @Test
    public void daySetsTheTimeToDay()
    {
        // The "[Alex] " prefix is how Player.sendMessage prints; contains is used because
        // World.setTime also prints a "world time:" line.
        assertTrue(run("Alex /day").contains("[Alex] " + settings.setday));
        assertEquals(1000L, world.getTime());
    }

    @Test
    public void nightSetsTheTimeToNight()
    {
        assertTrue(run("Alex /night").contains("[Alex] " + settings.setnight));
        assertEquals(13000L, world.getTime());
    }

    @Test
    public void flyTogglesFlight()
    {
        // With no name the command targets Alex himself.
        run("Alex /fly");
        assertTrue(alex.getAllowFlight());
        // Naming Bob must tell both players fly_yes; the second run below must switch flight back
        // off.
        String said = run("Alex /fly Bob");
        assertTrue(bob.getAllowFlight());
        assertTrue(said.contains("[Bob] " + settings.fly_yes) && said.contains("[Alex] " + settings.fly_yes));
        run("Alex /fly Bob");
        assertFalse(bob.getAllowFlight());
    }

    @Test
    public void vanishHidesAndShowsThePlayer()
    {
        run("Alex /vanish Bob");
        assertTrue(bob.hasPotionEffect(PotionEffectType.INVISIBILITY));
        // Vanish must both hide Bob from Alex and stop Bob picking up items, and the second run
        // must undo both.
        assertFalse(alex.canSee(bob) || bob.getCanPickupItems());
        run("Alex /vanish Bob");
        assertFalse(bob.hasPotionEffect(PotionEffectType.INVISIBILITY));
        assertTrue(alex.canSee(bob) && bob.getCanPickupItems());
    }

    @Test
    public void aucListsTheCommands()
    {
        // Exact equality: Bob needs no permission, and the console gets the list bare, without a
        // "[NAME] " prefix.
        assertEquals("[Bob] " + settings.auc_list + "\n", run("Bob /auc"));
        assertEquals(settings.auc_list + "\n", run("auc"));
    }

    @Test
    public void healRestoresHealthWithThePermission()
    {
        // Health is lowered first so the check for 20.0 proves heal changed it; Bob needs auc.heal
        // since he is not op.
        bob.setHealth(1);
        run("perm Bob auc.heal");
        assertTrue(run("Bob /heal").contains("[Bob] " + settings.healed));
        assertEquals(20.0, bob.getHealth(), 0);
    }

    @Test
    public void invseeOpensTheTargetsInventory()
    {
        assertTrue(run("Alex /invsee Bob").contains("[Alex] " + settings.open_inv));
        // assertSame, not equals: Player.openInventory stores the very object passed, so invsee
        // must pass Bob's own inventory.
        assertSame(bob.getInventory(), alex.getOpenInventory());
    }

    @Test
    public void nvTogglesNightVisionFromPlayerAndConsole()
    {
        // A player turns night vision on for Bob, then the console, naming Bob, turns it off and
        // reports nv_no.
        run("Alex /nv Bob");
        assertTrue(bob.hasPotionEffect(PotionEffectType.NIGHT_VISION));
        assertTrue(run("nv Bob").contains(settings.nv_no));
        assertFalse(bob.hasPotionEffect(PotionEffectType.NIGHT_VISION));
    }

    @Test
    public void wcClearsTheWeather()
    {
        world.setStorm(true);
        world.setThundering(true);
        run("Alex /wc");
        assertFalse(world.hasStorm() || world.isThundering());
    }

    @Test
    public void foodFillsTheFoodLevel()
    {
        bob.setFoodLevel(3);
        run("Alex /food Bob");
        assertEquals(20, bob.getFoodLevel());
    }

    @Test
    public void ecAndEnderchestOpenEnderChests()
    {
        assertTrue(run("Alex /ec").contains("[Alex] " + settings.open_ec));
        assertSame(alex.getEnderChest(), alex.getOpenInventory());
        run("Alex /enderchest Bob");
        assertSame(bob.getEnderChest(), alex.getOpenInventory());
    }

    @Test
    public void cageCagesAndFreesTheTarget()
    {
        run("Alex /cage Bob");
        assertTrue(bob.hasPotionEffect(PotionEffectType.SLOW) && bob.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(bob.getCanPickupItems());
        assertTrue(run("Alex /cage Bob").contains("[Alex] " + settings.caged_no));
        assertFalse(bob.hasPotionEffect(PotionEffectType.SLOW) || bob.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertTrue(bob.getCanPickupItems());
    }

    @Test(timeout = 5000)
    public void theConsoleCagesAndFreesAPlayer()
    {
        // endsWith requires the reply to be the last printed line, after the lines for Alex's
        // changes.
        assertTrue(run("cage Alex").endsWith(settings.caged_yes + "\n"));
        assertTrue(alex.hasPotionEffect(PotionEffectType.SLOW) && !alex.getCanPickupItems());
        assertTrue(run("cage Alex").endsWith(settings.caged_no + "\n"));
        assertFalse(alex.hasPotionEffect(PotionEffectType.SLOW) || !alex.getCanPickupItems());
        // Nobody never joined, so only the error may print.
        assertEquals(settings.error_not_online + "\n", run("cage Nobody"));
    }

    @Test
    public void swimTogglesWaterBreathing()
    {
        run("Alex /swim");
        // Swim must give water breathing without hiding Alex from Bob.
        assertTrue(alex.hasPotionEffect(PotionEffectType.WATER_BREATHING) && bob.canSee(alex));
        assertTrue(run("Alex /swim").contains("[Alex] " + settings.swim_no));
        assertFalse(alex.hasPotionEffect(PotionEffectType.WATER_BREATHING));
    }

    @Test
    public void playersayMakesTheTargetChat()
    {
        // Without a leading slash the message is chat, which Player.chat prints as "<Bob> text".
        assertEquals("<Bob> hello there\n", run("Alex /ps Bob hello there"));
        run("perm Bob auc.ps");
        // Even with auc.ps, Bob making op Alex type /fly must be refused with error_perm and must
        // leave Bob unable to fly.
        assertEquals("[Bob] " + settings.error_perm + "\n", run("Bob /ps Alex /fly Bob"));
        assertFalse(bob.getAllowFlight());
    }

    @Test
    public void boltStrikesTheTarget()
    {
        // Location prints as the world name and x y z, so this expects "lightning at world 0.0
        // 64.0 0.0".
        assertEquals("lightning at " + bob.getLocation() + "\n", run("Alex /bolt Bob"));
        assertEquals("lightning at " + alex.getLocation() + "\n", run("bolt Alex"));
    }

    @Test
    public void boomBlowsUpTheTarget()
    {
        // The explosion line must come before Alex's message, and 3.0 is the float power the
        // command passes.
        assertEquals("explosion of power 3.0 at " + bob.getLocation() + "\n[Alex] §bBob§c blow up!\n",
                run("Alex /boom Bob"));
    }

    @Test
    public void withoutPermissionCommandsRefuse()
    {
        // invsee and ps carry a name so a refusal cannot be mistaken for the usage reply; each
        // command string is also the assertion message, naming the one that failed.
        for (String command : new String[] {"day", "night", "fly", "vanish", "heal", "invsee Alex", "wc", "food", "ec", "cage", "swim", "ps Alex hi"})
            assertEquals(command, "[Bob] " + settings.error_perm + "\n", run("Bob /" + command));
    }

    @Test
    public void theConsoleCannotRunPlayerCommands()
    {
        // nv, bolt, cage and auc, which other tests run from the console, are left out.
        for (String command : new String[] {"day", "night", "fly", "vanish", "heal", "invsee Bob", "wc", "food", "ec", "swim"})
            assertEquals(command, settings.error_player + "\n", run(command));
    }

    @Test
    public void anUnknownTargetIsNotOnline()
    {
        for (String command : new String[] {"fly", "heal", "invsee", "nv", "food", "cage", "swim", "bolt"})
            assertEquals(command, "[Alex] " + settings.error_not_online + "\n", run("Alex /" + command + " Nobody"));
        for (String command : new String[] {"nv", "bolt"})
            assertEquals(command, settings.error_not_online + "\n", run(command + " Nobody"));
    }

    @Test
    public void aWrongArgumentCountShowsTheUsage()
    {
        // Each pair is the arguments Alex types and the exact usage text expected back; the texts
        // differ in form from command to command, so each is spelled out.
        String[][] usages = {{"day x", "Usage: /day"}, {"night x", "§c/night"}, {"fly a b", "Usage: /fly [player]"},
            {"vanish a b", "§c/vanish [player]"}, {"heal a b", "Usage: /heal [player]"}, {"invsee", "Usage: /invsee <player>"},
            {"nv a b", "§c/nv [player]"}, {"food a b", "Usage: /food [player]"}, {"ec a b", "Usage: /ec [player]"},
            {"cage a b", "/cage [player]"}, {"swim a b", "§c/swim [player]"}, {"ps Bob", "/ps <player> <message>"},
            {"bolt a b", "/bolt [player]"}};
        for (String[] usage : usages)
            assertEquals(usage[0], "[Alex] " + usage[1] + "\n", run("Alex /" + usage[0]));
    }
}
