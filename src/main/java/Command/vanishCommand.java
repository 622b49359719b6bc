/*
 * Toggles vanish on a player, tracked in the shared static vanished list. Vanishing hides the
 * player from each online player, adds invisibility and turns off item pickup. Unvanishing
 * reverses all three and takes the player off the list. The sender must be a player who is op or
 * has the vanish permission, and may target themselves or a named online player. Non-player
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

public class vanishCommand
  implements CommandExecutor
{
  /**
   * Static and shared by every caller. Its membership, not the invisibility effect, decides
   * whether a call hides or shows a player.
   */
  public static ArrayList<Player> vanished = new ArrayList<Player>();
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    String usage = "§c/vanish [player]";
    if (cmd.getName().equalsIgnoreCase("vanish")) {
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_vanish)))
        {
          if (args.length == 0) {
            if (vanished.contains(p))
            {
              vanished.remove(p);
              p.removePotionEffect(PotionEffectType.INVISIBILITY);
              p.sendMessage(settings.invis_no);
              p.setCanPickupItems(true);
              // showPlayer is called for each player online now, which undoes the earlier
              // hidePlayer for those players.
              for (Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(p);
              }

            }
            else
            {
              // The hide loop covers only players who are online at this moment.
              for (Player all : Bukkit.getOnlinePlayers()) {
                all.hidePlayer(p);
              }
              vanished.add(p);
              // 99999999 ticks is about 58 days at 20 ticks per second; the invisibility also
              // covers anyone the hide loop did not reach.
              p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999999, 999999));
              p.setCanPickupItems(false);
              p.sendMessage(settings.invis_yes);
            }
          }
          else if (args.length == 1)
          {
            Player target = Bukkit.getPlayer(args[0]);
            if (target != null)
            {
              if (vanished.contains(target)) {
                vanished.remove(target);
                target.removePotionEffect(PotionEffectType.INVISIBILITY);
                target.setCanPickupItems(true);
                target.sendMessage(settings.invis_no);
                p.sendMessage(settings.invis_no);
                // The target's list entry, effect and pickup are reset before it is shown again to
                // each online player.
                for (Player all : Bukkit.getOnlinePlayers()) {
                  all.showPlayer(target);
                }
              }
              else
              {
                for (Player all : Bukkit.getOnlinePlayers()) {
                  all.hidePlayer(target);
                }
                vanished.add(target);
                // 999999 ticks is about 13.9 hours, shorter than the self form. hidePlayer still
                // keeps the target out of sight after the effect ends.
                target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 99999));
                target.setCanPickupItems(false);
                target.sendMessage(settings.invis_yes);
                p.sendMessage(settings.invis_yes);
              }
            }
            else
              p.sendMessage(settings.error_not_online);
          }
          else
          p.sendMessage(usage);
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
