/*
 * Toggles a caged state on a player. Caging adds slowness and blindness, turns off item pickup and
 * records the player in the shared static caged list. Uncaging removes both effects, turns pickup
 * back on and takes the player off the list. Membership in the list, not the effects themselves,
 * decides which way each toggle goes, so the list and the effects must stay in step. Player
 * senders need op or the cage permission and may target themselves or a named player; a non-player
 * sender must name exactly one player.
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

public class cageCommand
  implements CommandExecutor
{
  /**
   * Static, so it is shared by every caller. In this class an entry is removed only when the same
   * player is toggled off.
   */
  public static ArrayList<Player> caged = new ArrayList<Player>();
  String usage = "/cage [player]";

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("cage")) {
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_cage)))
        {
          if (args.length == 0) {
            if (!caged.contains(p))
            {
              caged.add(p);
              // A duration of 99999999 ticks is 99999999 / 20 ≈ 5,000,000 seconds, about 58 days.
              // The amplifier is also 99999999, so in practice the effect lasts until it is
              // removed.
              p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
              p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
              p.setCanPickupItems(false);
              p.sendMessage(settings.caged_yes);
            }
            else
            {
              p.removePotionEffect(PotionEffectType.SLOW);
              p.removePotionEffect(PotionEffectType.BLINDNESS);
              p.sendMessage(settings.caged_no);
              p.setCanPickupItems(true);
              caged.remove(p);
            }

          }
          else if (args.length == 1)
          {
            // The target may be the sender. The toggle then works as in the no-argument form, but
            // both messages reach the same player.
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null)
            {
              if (!caged.contains(t))
              {
                t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
                t.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
                t.setCanPickupItems(false);
                t.sendMessage(settings.caged_yes);
                caged.add(t);
                p.sendMessage(settings.caged_yes);
              }
              else
              {
                t.removePotionEffect(PotionEffectType.SLOW);
                t.removePotionEffect(PotionEffectType.BLINDNESS);
                t.setCanPickupItems(true);
                caged.remove(t);
                t.sendMessage(settings.caged_no);
                p.sendMessage(settings.caged_no);
              }
            }
            else {
              p.sendMessage(settings.error_not_online);
            }
          }
          else
          {
            p.sendMessage(this.usage);
          }
        }
        else {
        	p.sendMessage(settings.error_perm);
        }
      }
      else if (args.length == 1) {
        Player t = Bukkit.getPlayer(args[0]);
        // Replies for a non-player sender go to standard output rather than through
        // sender.sendMessage.
        if (t == null) {
          System.out.println(settings.error_not_online);
        }
        else if (!caged.contains(t)) {
          t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
          t.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
          t.setCanPickupItems(false);
          t.sendMessage(settings.caged_yes);
          caged.add(t);
          System.out.println(settings.caged_yes);
        }
        else {
          t.removePotionEffect(PotionEffectType.SLOW);
          t.removePotionEffect(PotionEffectType.BLINDNESS);
          t.setCanPickupItems(true);
          caged.remove(t);
          t.sendMessage(settings.caged_no);
          System.out.println(settings.caged_no);
        }
      } else {
        // With no name or more than one, the command label is printed rather than a usage string.
        System.out.println(label);
      }
    }
    return true;
  }
}
