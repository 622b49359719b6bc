package org.bukkit.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for a player on a Minecraft server: keeps the state the plugin changes, prints each
 * change as "NAME what changed", and each message the player receives as "[NAME] TEXT".
 */
public class Player implements CommandSender
{
    private final String name;
    private final Inventory inventory, enderChest;
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final Set<String> permissions = new HashSet<>();
    private final Set<Player> hidden = new HashSet<>();
    private final Location location;
    private Inventory openInventory;
    private boolean op, allowFlight, canPickupItems = true;
    private double health = 20;
    private int foodLevel = 20;

    public Player(String name, Location location)
    {
        this.name = name;
        this.location = location;
        inventory = new Inventory(name + "'s inventory");
        enderChest = new Inventory(name + "'s ender chest");
    }

    private void changed(String what)
    {
        System.out.println(name + " " + what);
    }

    public String getName()
    {
        return name;
    }

    public boolean isOp()
    {
        return op;
    }

    public void setOp(boolean op)
    {
        this.op = op;
    }

    /**
     * Only granted nodes count here; in Bukkit an op also holds any node whose default is op,
     * which undeclared nodes have.
     */
    public boolean hasPermission(String node)
    {
        return permissions.contains(node);
    }

    /** Grants one permission node, as a permissions plugin would. */
    public void addPermission(String node)
    {
        permissions.add(node);
    }

    public void sendMessage(String message)
    {
        System.out.println("[" + name + "] " + message);
    }

    /** Says the message in chat or, when it starts with "/", runs it as this player's command. */
    public void chat(String message)
    {
        if (message.startsWith("/"))
            Bukkit.getServer().line(name + " " + message);
        else
            System.out.println("<" + name + "> " + message);
    }

    public boolean getAllowFlight()
    {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight)
    {
        this.allowFlight = allowFlight;
        changed("can fly: " + allowFlight);
    }

    public boolean hasPotionEffect(PotionEffectType type)
    {
        return effects.containsKey(type);
    }

    public boolean addPotionEffect(PotionEffect effect)
    {
        effects.put(effect.getType(), effect);
        changed("gets " + effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type)
    {
        if (effects.remove(type) != null)
            changed("loses " + type);
    }

    public boolean getCanPickupItems()
    {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean canPickupItems)
    {
        this.canPickupItems = canPickupItems;
        changed("can pick up items: " + canPickupItems);
    }

    public Location getLocation()
    {
        return location;
    }

    public World getWorld()
    {
        return location.getWorld();
    }

    public boolean canSee(Player player)
    {
        return !hidden.contains(player);
    }

    public void hidePlayer(Player player)
    {
        if (player != this && hidden.add(player))
            changed("no longer sees " + player.getName());
    }

    public void showPlayer(Player player)
    {
        if (hidden.remove(player))
            changed("sees " + player.getName() + " again");
    }

    public double getHealth()
    {
        return health;
    }

    /**
     * Any value is stored; Bukkit's setHealth throws for a value below 0 or above the maximum
     * health.
     */
    public void setHealth(double health)
    {
        this.health = health;
        changed("health: " + health);
    }

    public int getFoodLevel()
    {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel)
    {
        this.foodLevel = foodLevel;
        changed("food level: " + foodLevel);
    }

    public Inventory getInventory()
    {
        return inventory;
    }

    public Inventory getEnderChest()
    {
        return enderChest;
    }

    /**
     * Returns the opened Inventory itself; Bukkit's getOpenInventory returns an InventoryView that
     * wraps it.
     */
    public Inventory getOpenInventory()
    {
        return openInventory;
    }

    public void openInventory(Inventory inventory)
    {
        openInventory = inventory;
        changed("opens " + inventory);
    }
}
