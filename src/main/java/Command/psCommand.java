/*
 * Makes a named online player send a chat line built from the remaining arguments. The sender must
 * be a player who is op or has the ps permission. Text starting with a slash is refused with the
 * permission error, so this path does not make the target run a command. Fewer than two arguments
 * get the usage text.
 */
package Command;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class psCommand
  implements CommandExecutor
{
  String usage = "/ps <player> <message>";
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((cmd.getName().equalsIgnoreCase("playersay")) && ((sender instanceof Player)))
    {
      Player p = (Player)sender;
      if ((p.isOp()) || (p.hasPermission(settings.perm_ps)))
      {
        if (args.length >= 2) {
          Player t = Bukkit.getPlayer(args[0]);
          // For args ["someone", "hello", "world"], copyOfRange(args, 1, 3) gives ["hello",
          // "world"], which joins to "hello world".
          String message = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
          if (message.startsWith("/"))
          {
            p.sendMessage(settings.error_perm);
          }
          else if (t != null)
          {
            // chat sends the line as if the target had typed it.
            t.chat(message);
          }
          else p.sendMessage(settings.error_not_online);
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
    return true;
  }
}
