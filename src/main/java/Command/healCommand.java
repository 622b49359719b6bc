/*
 * Sets health to 20.0 for the sender with no arguments or a named online player with one. The
 * sender must be op or have the heal permission. Hunger and potion effects are not touched. Other
 * argument counts get usage, and non-player senders only get an error printed.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class healCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    String usage = "Usage: /heal [player]";
    if (cmd.getName().equalsIgnoreCase("heal"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_heal)))
        {
          if (args.length == 0) {
            // Bukkit's setHealth requires a value no higher than the player's maximum health. 20.0
            // matches the default maximum of ten hearts.
            p.setHealth(20.0D);
            p.sendMessage(settings.healed);
          }
          else if (args.length == 1) {
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null) {
              // As in the no-argument branch, 20.0 must not exceed this target's maximum health.
              t.setHealth(20.0D);
              t.sendMessage(settings.healed);
              p.sendMessage(settings.healed);
            }
            else {
              p.sendMessage(settings.error_not_online);
            }
          } else {
            p.sendMessage(usage);
          }
        }
        else p.sendMessage(settings.error_perm);

      }
      else
      {
        System.out.println(settings.error_player);
      }
    // Every path returns true.
    return true;
  }
}
