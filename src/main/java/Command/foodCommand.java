/*
 * Sets the hunger bar to 20, the full value, for the sender with no arguments or a named online
 * player with one. The sender must be op or have the food permission. Only the food level is set
 * and saturation is left as it is. Other argument counts get usage, and non-player senders only
 * get an error printed.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class foodCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    String usage = "Usage: /food [player]";
    if (cmd.getName().equalsIgnoreCase("food"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_food)))
        {
          if (args.length == 0) {
            p.setFoodLevel(20);
            p.sendMessage(settings.food);
          }
          else if (args.length == 1) {
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null) {
              // Both target and sender get the food message, so a player naming themselves sees it
              // twice.
              t.setFoodLevel(20);
              t.sendMessage(settings.food);
              p.sendMessage(settings.food);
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
