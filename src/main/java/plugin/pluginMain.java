/*
 * Bukkit plugin entry point: when the server enables it, it binds each of sixteen command names to
 * a new executor object from the Command package. After that, the server routes each matching
 * command to its executor.
 */
package plugin;

import Command.BoomCommand;
import Command.aucCommand;
import Command.boltCommand;
import Command.cageCommand;
import Command.dayCommand;
import Command.ecCommand;
import Command.flyCommand;
import Command.foodCommand;
import Command.healCommand;
import Command.invseeCommand;
import Command.nightCommand;
import Command.nvCommand;
import Command.psCommand;
import Command.swimCommand;
import Command.vanishCommand;
import Command.wcCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class pluginMain extends JavaPlugin
{
    public static pluginMain plugin;

    public void onDisable()
    {

    }

    public void onEnable()
    {
        // Each name must also be declared in the plugin descriptor. getCommand returns null for an
        // undeclared name, so setExecutor would throw and the later commands would stay unbound.
        getCommand("day").setExecutor(new dayCommand());
        getCommand("night").setExecutor(new nightCommand());
        getCommand("fly").setExecutor(new flyCommand());
        getCommand("vanish").setExecutor(new vanishCommand());
        getCommand("auc").setExecutor(new aucCommand());
        getCommand("heal").setExecutor(new healCommand());
        getCommand("invsee").setExecutor(new invseeCommand());
        getCommand("nv").setExecutor(new nvCommand());
        getCommand("wc").setExecutor(new wcCommand());
        getCommand("food").setExecutor(new foodCommand());
        getCommand("enderchest").setExecutor(new ecCommand());
        getCommand("cage").setExecutor(new cageCommand());
        getCommand("swim").setExecutor(new swimCommand());
        getCommand("playersay").setExecutor(new psCommand());
        getCommand("bolt").setExecutor(new boltCommand());
        getCommand("boom").setExecutor(new BoomCommand());
    }
}
