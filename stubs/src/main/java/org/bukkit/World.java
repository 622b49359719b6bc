package org.bukkit;

/** Stand-in for a Minecraft world: keeps its time and weather, and prints each change. */
public class World
{
    private final String name;
    private long time;
    private boolean storm, thundering;

    World(String name)
    {
        this.name = name;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
        System.out.println(name + " time: " + time);
    }

    public boolean hasStorm()
    {
        return storm;
    }

    public void setStorm(boolean storm)
    {
        this.storm = storm;
        System.out.println(name + " storm: " + storm);
    }

    public boolean isThundering()
    {
        return thundering;
    }

    public void setThundering(boolean thundering)
    {
        this.thundering = thundering;
        System.out.println(name + " thundering: " + thundering);
    }

    /**
     * Only prints and returns true; Bukkit's createExplosion also damages nearby blocks and
     * entities.
     */
    public boolean createExplosion(Location location, float power)
    {
        System.out.println("explosion of power " + power + " at " + location);
        return true;
    }

    public void strikeLightning(Location location)
    {
        System.out.println("lightning at " + location);
    }

    public String toString()
    {
        return name;
    }
}
