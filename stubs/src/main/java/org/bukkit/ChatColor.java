package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the one color the plugin uses, as its § code. */
public enum ChatColor
{
    AQUA;

    public String toString()
    {
        return "§b";
    }
}
