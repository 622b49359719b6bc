/*
 * Shows the auction list text from settings: to the player who ran auc, or printed to standard
 * output for any other sender. Every path returns true.
 */
package Command;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class aucCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("auc")) {
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        p.sendMessage(settings.auc_list);
      }
      else {
        System.out.println(settings.auc_list);
      }
    }
    return true;
  }
}
