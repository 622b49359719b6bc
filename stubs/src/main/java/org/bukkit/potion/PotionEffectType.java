package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType: the kinds of effect the plugin gives. */
public enum PotionEffectType
{
    SLOW, BLINDNESS, INVISIBILITY, WATER_BREATHING, NIGHT_VISION
}
