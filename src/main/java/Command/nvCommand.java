/*
 * Toggles night vision on a player and tracks who has it in the shared static nv list. The list
 * decides whether a call adds or removes the effect. Player senders need op or the nv permission
 * and may target themselves or a named player. Non-player senders must name exactly one player and
 * get their replies on standard output. A player without permission gets no reply.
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

public class nvCommand
  implements CommandExecutor
{
  /**
   * Static and shared by every caller. An entry made here is removed only by the next toggle of
   * the same player.
   */
  public static ArrayList<Player> nv = new ArrayList<Player>();
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    String usage = "§c/nv [player]";
    if (cmd.getName().equalsIgnoreCase("nv"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_nv)))
        {
          if (args.length == 0) {
            // A player who gained night vision some other way is not in the list, so the first
            // toggle adds the effect rather than removing it.
            if (nv.contains(p))
            {
              nv.remove(p);
              p.removePotionEffect(PotionEffectType.NIGHT_VISION);
              p.sendMessage(settings.nv_no);
            }
            else
            {
              nv.add(p);
              // 99999999 ticks / 20 ≈ 5,000,000 seconds, about 58 days; the amplifier is 999999.
              // In practice the effect lasts until it is removed.
              p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 999999));
              p.sendMessage(settings.nv_yes);
            }
          }
          else if (args.length == 1)
          {
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null)
            {
              // Same toggle as the no-argument branch, but both the target and the sender are
              // told.
              if (nv.contains(t)) {
                nv.remove(t);
                t.removePotionEffect(PotionEffectType.NIGHT_VISION);
                t.sendMessage(settings.nv_no);
                p.sendMessage(settings.nv_no);
              }
              else {
                nv.add(t);
                t.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 999999));
                p.sendMessage(settings.nv_yes);
                t.sendMessage(settings.nv_yes);
              }
            }
            else {
              p.sendMessage(settings.error_not_online);
            }
          }
          else {
            p.sendMessage(usage);
          }
        }
      } else if (args.length == 1) {
        Player t = Bukkit.getPlayer(args[0]);
        if (t != null) {
          if (nv.contains(t))
          {
            nv.remove(t);
            t.removePotionEffect(PotionEffectType.NIGHT_VISION);
            t.sendMessage(settings.nv_no);
            System.out.println(settings.nv_no);
          }
          else {
            nv.add(t);
            t.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 999999));
            t.sendMessage(settings.nv_yes);
            System.out.println(settings.nv_yes);
          }
        } else {
          System.out.println(settings.error_not_online);
        }
      } else {
        // With no name or more than one, the usage string goes to standard output.
        System.out.println(usage);
      }
    return true;
  }
}
