/*
 * Toggles water breathing on a player and records who has it in the shared static swimming list.
 * The list, not the effect, picks the direction of each toggle. The sender must be a player who is
 * op or has the swim permission, and may target themselves or a named online player. Non-player
 * senders only get an error printed.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.settings;

public class swimCommand
  implements CommandExecutor
{
  /**
   * Static and shared by every caller; in this class an entry is removed only when the same player
   * is toggled off.
   */
  public static ArrayList<Player> swimming = new ArrayList<Player>();
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    String usage = "§c/swim [player]";
    if (cmd.getName().equalsIgnoreCase("swim")) {
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_swim)))
        {
          if (args.length == 0) {
            if (swimming.contains(p))
            {
              swimming.remove(p);
              p.removePotionEffect(PotionEffectType.WATER_BREATHING);
              p.sendMessage(settings.swim_no);
              // Turning it off for the sender also removes slowness, which the target branch below
              // does not do.
              p.removePotionEffect(PotionEffectType.SLOW);
            }
            else
            {
              swimming.add(p);
              // 99999999 ticks is about 58 days at 20 ticks per second, long enough to last until
              // removed.
              p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 99999999, 999999));
              p.sendMessage(settings.swim_yes);
            }
          }
          else if (args.length == 1)
          {
            Player target = Bukkit.getPlayer(args[0]);
            if (target != null)
            {
              if (swimming.contains(target)) {
                swimming.remove(target);
                target.removePotionEffect(PotionEffectType.WATER_BREATHING);
                target.sendMessage(settings.swim_no);
                p.sendMessage(settings.swim_no);
              }
              else
              {
                swimming.add(target);
                // 999999 ticks / 20 ≈ 50,000 seconds, about 13.9 hours. This is shorter than the
                // self form, so a long-running target can lose the effect while still listed.
                target.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 999999, 99999));
                target.sendMessage(settings.swim_yes);
                p.sendMessage(settings.swim_yes);
              }
            }
            else
              p.sendMessage(settings.error_not_online);
          }
          else
          {
            p.sendMessage(usage);
          }
        }
        else p.sendMessage(settings.error_perm);

      }
      else
      {
        System.out.println(settings.error_player);
      }
    }
    // Every path returns true.
    return true;
  }
}
