/*
 * Strikes lightning at the sender or at a named online player. Player senders need op or the bolt
 * permission and may give no name or one name. Non-player senders must give exactly one name, and
 * their errors and usage go to standard output.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class boltCommand
  implements CommandExecutor
{
  String usage = "/bolt [player]";

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("bolt")) {
      if ((sender instanceof Player)) {
        Player p = (Player)sender;

        // A player without op or the permission gets no reply, and the method still returns true.
        if ((p.isOp()) || (p.hasPermission(settings.perm_bolt)))
        {
          if (args.length == 0) {
            p.getLocation().getWorld().strikeLightning(p.getLocation());
          }
          else if (args.length == 1)
          {
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null)
            {
              t.getLocation().getWorld().strikeLightning(t.getLocation());
            }
            else
            {
              p.sendMessage(settings.error_not_online);
            }
          }
          else
          {
            p.sendMessage(this.usage);
          }
        }
      }
      else if (args.length == 1) {
        Player t = Bukkit.getPlayer(args[0]);
        if (t != null) {
          t.getLocation().getWorld().strikeLightning(t.getLocation());
        }
        else {
          System.out.println(settings.error_not_online);
        }
      }
      else {
        System.out.println(this.usage);
      }
    }
    return true;
  }
}
