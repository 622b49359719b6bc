/*
 * Clears rain and thunder in the first world in Bukkit's world list, whatever world the sender is
 * in, for a player who is op or has the wc permission. Arguments are ignored, and non-player
 * senders only get an error printed.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class wcCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("wc"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_wc)))
        {
          // Index 0 is the first loaded world. Other worlds keep their weather.
          World w = Bukkit.getWorlds().get(0);
          w.setStorm(false);
          // Both flags are cleared, since a world can report thundering separately from its storm
          // flag. No confirmation is sent to the player.
          w.setThundering(false);
        }
        else p.sendMessage(settings.error_perm);

      }
      else
      {
        System.out.println(settings.error_player);
      }
    return true;
  }
}
