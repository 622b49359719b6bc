package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server: loads the plugin that plugin.yml on the classpath names, makes
 * one world, then runs typed lines: "join NAME", "op NAME", "perm NAME NODE", "NAME /COMMAND ARGS"
 * (a player types it) and "COMMAND ARGS" (the console types it).
 */
public class Server
{
    final List<Player> players = new ArrayList<>();
    final List<World> worlds = new ArrayList<>();
    /** Each command declared in plugin.yml, under its lower-case name and each alias. */
    public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    public final JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {};

    @SuppressWarnings("unchecked")
    public Server() throws ReflectiveOperationException
    {
        // Each new Server replaces the static one, as each test does; Bukkit's setServer throws
        // once a server is set.
        Bukkit.server = this;
        worlds.add(new World("world"));
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) description.get("commands");
        for (Map.Entry<String, Map<String, List<String>>> entry : declared.entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey().toLowerCase(), command);
            if (entry.getValue() != null)
                for (String alias : entry.getValue().getOrDefault("aliases", List.of()))
                    commands.put(alias.toLowerCase(), command);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public PluginCommand getPluginCommand(String name)
    {
        return commands.get(name.toLowerCase());
    }

    public void line(String line)
    {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty())
            return;
        switch (words[0]) {
            case "join":
                players.add(new Player(words[1], new Location(worlds.get(0), 0, 64, 0)));
                return;
            case "op":
                Bukkit.getPlayer(words[1]).setOp(true);
                return;
            case "perm":
                Bukkit.getPlayer(words[1]).addPermission(words[2]);
                return;
        }
        CommandSender sender = console;
        int at = 0;
        if (words.length > 1 && words[1].startsWith("/")) {
            sender = Bukkit.getPlayer(words[0]);
            words[1] = words[1].substring(1);
            at = 1;
        }
        PluginCommand command = getPluginCommand(words[at]);
        if (command == null)
            System.out.println("Unknown command");
        else
            command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
    }

    public static void main(String[] args) throws Exception
    {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; )
            server.line(line);
        server.plugin.onDisable();
    }
}
