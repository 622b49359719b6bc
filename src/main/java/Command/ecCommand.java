/*
 * Opens an ender chest inventory for a player with op or the ec permission. With no arguments it
 * is the sender's own; with one name it belongs to that online player. More arguments get the
 * usage text. The command is matched under the name enderchest, and non-player senders only get an
 * error printed.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class ecCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    String usage = "Usage: /ec [player]";
    if (cmd.getName().equalsIgnoreCase("enderchest"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_ec)))
        {
          if (args.length == 0) {
            p.openInventory(p.getEnderChest());
            p.sendMessage(settings.open_ec);
          }
          else if (args.length == 1) {
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null) {
              // The sender opens the target's ender chest, and only the sender gets the open_ec
              // message; the target is not told.
              p.openInventory(t.getEnderChest());
              p.sendMessage(settings.open_ec);
            }
            else
              p.sendMessage(settings.error_not_online);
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
    // Every path returns true, including refusals and usage errors.
    return true;
  }
}
