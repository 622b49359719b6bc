/*
 * Handles /invsee: a sender who is a player and either op or holding settings.perm_invsee, and who
 * names exactly one online player, gets that player's inventory opened. Every other case only
 * sends or prints a message.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class invseeCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    String usage = "Usage: /invsee <player>";
    if (cmd.getName().equalsIgnoreCase("invsee"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_invsee)))
        {
          if (args.length == 1) {
            Player t = Bukkit.getPlayer(args[0]);
            if (t != null) {
              p.openInventory(t.getInventory());
              p.sendMessage(settings.open_inv);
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
        // The console gets no reply through the sender; the error goes to standard output instead.
        System.out.println(settings.error_player);
      }
    // Returns true on every path, so Bukkit never adds the plugin.yml usage text; a wrong argument
    // count sends its own usage string.
    return true;
  }
}
