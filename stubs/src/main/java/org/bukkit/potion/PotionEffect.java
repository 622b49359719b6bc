package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffect: an effect of a type, for a duration in ticks, at an amplifier. */
public class PotionEffect
{
    private final PotionEffectType type;
    private final int duration, amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier)
    {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType()
    {
        return type;
    }

    public String toString()
    {
        return type + " for " + duration + " ticks at " + amplifier;
    }
}
