/*
 * Handles the boom command for player senders. A player who is op or has the boom permission sets
 * off an explosion of power 3 at their own spot with no arguments, or at a named online player's
 * spot with one, and gets a message naming who blew up. Non-player senders get false back.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class BoomCommand implements CommandExecutor
{
  String usage = "/boom [player]";
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((cmd.getName().equalsIgnoreCase("boom")) && ((sender instanceof Player)))
    {
      Player p = (Player)sender;
      if ((!p.isOp()) && (!p.hasPermission(settings.perm_boom)))
      {
        if (args.length == 1)
        {
          Player t = Bukkit.getPlayer(args[0]);
          if (t != null)
          {
            if (args.length == 0)
            {
              t.getWorld().createExplosion(t.getLocation(), 3.0F);
              System.out.println(t.getName() + " blow up!");
            }
            else {
              p.sendMessage(settings.error_not_online);
            }
          }
          else
          {
            System.out.println(this.usage);
          }
        }
      }
      else if (args.length == 0)
      {
        // With no arguments the sender is both the one who runs the command and the one who blows
        // up.
        p.getWorld().createExplosion(p.getLocation(), 3.0F);
        p.sendMessage(ChatColor.AQUA + "You" + "§c blow up!");
      }
      else if (args.length == 1)
      {
        // Bukkit.getPlayer looks up an online player by name; null means no online match, and the
        // usage text is sent instead.
        Player t = Bukkit.getPlayer(args[0]);
        if (t != null)
        {
          t.getWorld().createExplosion(t.getLocation(), 3.0F);
          p.sendMessage(ChatColor.AQUA + t.getName() + "§c blow up!");
        }
        else {
          p.sendMessage(this.usage);
        }
      }
      else
      {
        p.sendMessage(this.usage);
      }
      // True tells Bukkit the command was handled; the false below covers senders that are not
      // players.
      return true;
    }
    return false;
  }
}
