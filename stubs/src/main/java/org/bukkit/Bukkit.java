package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API: static access to the one running stand-in server. */
public final class Bukkit
{
    static Server server;

    public static Server getServer()
    {
        return server;
    }

    /**
     * Exact names only, unlike Bukkit, whose getPlayer also matches name prefixes.
     */
    public static Player getPlayer(String name)
    {
        for (Player player : server.players)
            if (player.getName().equalsIgnoreCase(name))
                return player;
        return null;
    }

    public static Collection<Player> getOnlinePlayers()
    {
        return server.players;
    }

    public static List<World> getWorlds()
    {
        return server.worlds;
    }
}
