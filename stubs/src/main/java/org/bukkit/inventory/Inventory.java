package org.bukkit.inventory;

/** Stand-in for Bukkit's Inventory: a player's inventory or ender chest, known by its title. */
public class Inventory
{
    private final String title;

    public Inventory(String title)
    {
        this.title = title;
    }

    public String toString()
    {
        return title;
    }
}
