/*
 * Toggles whether a player may fly, for the sender with no arguments or a named online player with
 * one. The sender must be op or have the fly permission. The player's current getAllowFlight value
 * picks the direction, so no list of flyers is kept. Other argument counts get usage, and
 * non-player senders only get an error printed.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class flyCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    String usage = "Usage: /fly [player]";
    if (cmd.getName().equalsIgnoreCase("fly"))
      if ((sender instanceof Player)) {
        Player p = (Player)sender;
        if ((p.isOp()) || (p.hasPermission(settings.perm_fly)))
        {
          if (args.length == 0) {
            // Each call flips the setting: allowed becomes not allowed and the reverse, with a
            // matching message.
            if (p.getAllowFlight()) {
              p.setAllowFlight(false);
              p.sendMessage(settings.fly_no);
            }
            else {
              p.setAllowFlight(true);
              p.sendMessage(settings.fly_yes);
            }

          }
          else if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target != null) {
              if (target.getAllowFlight()) {
                target.setAllowFlight(false);
                target.sendMessage(settings.fly_no);
                // The target and the sender get the same message. If the target is the sender,
                // that player sees it twice.
                p.sendMessage(settings.fly_no);
              }
              else {
                target.setAllowFlight(true);
                target.sendMessage(settings.fly_yes);
                p.sendMessage(settings.fly_yes);
              }
            }
            else {
              p.sendMessage(settings.error_not_online);
            }
          }
          else {
            p.sendMessage(usage);
          }
        }
        else p.sendMessage(settings.error_perm);

      }
      else
      {
        System.out.println(settings.error_player);
      }
    // Every path returns true, so Bukkit never adds its own usage reply.
    return true;
  }
}
