package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** Stand-in for Bukkit's JavaPlugin: the base of the class that plugin.yml names as main. */
public abstract class JavaPlugin
{
    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    /** The command plugin.yml declares under this name or alias, or null. */
    public PluginCommand getCommand(String name)
    {
        return Bukkit.getServer().getPluginCommand(name);
    }
}
