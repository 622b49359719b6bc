package Command;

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
        if (args.length == 2) {
          Player t1 = Bukkit.getPlayer(args[0]);
          if (t1 != null)
          {
            t1.chat(args[1]);
          }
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
    return false;
  }
}
