/*
 * Sets the time in the sender's current world to 13000 ticks, the start of night on the 24000-tick
 * cycle. This works for a player with op or the night permission who gives no arguments. Each
 * refusal sends its own message and returns false.
 */
package Command;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class nightCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The § prefix is a Minecraft color code applied to the usage text.
    String usage = "§c/night";
    if (cmd.getName().equalsIgnoreCase("night")) {
      if (!(sender instanceof Player)) {
        System.out.println(settings.error_player);
        return false;
      }
      Player p = (Player)sender;
      if ((!p.isOp()) && (!p.hasPermission(settings.perm_night)))
      {
        p.sendMessage(settings.error_perm);
        return false;
      }
      if (args.length == 0)
      {
        // Only the player's current world is changed.
        p.getLocation().getWorld().setTime(13000L);
        p.sendMessage(settings.setnight);
        return true;
      }
      p.sendMessage(usage);
    }
    return false;
  }
}
