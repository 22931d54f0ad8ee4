// Stand-in for a Bukkit server: its plugin manager and one console player.
package org.bukkit.plugin.java;

import io.weldetro.ChatToggle.Main;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ConsoleServer implements Player {

    private String[] permissions;

    private Listener listener;

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer();
        server.permissions = args;
        Main plugin = new Main();
        ((JavaPlugin) plugin).server = server;
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            if (line.startsWith("/")) {
                String[] words = line.substring(1).split(" ");
                plugin.onCommand(server, null, words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(server);
                // Handlers run in reflection order with no priorities, unlike Bukkit.
                for (Method method : server.listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(server.listener, event);
                    }
                }
                if (!event.isCancelled()) {
                    server.broadcastMessage(line);
                }
            }
        }
    }

    public ConsoleServer getPluginManager() {
        return this;
    }

    /**
     * Keeps only the last listener, unlike Bukkit, which keeps every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public void broadcastMessage(String message) {
        sendMessage(message);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String name) {
        return Arrays.asList(permissions).contains(name);
    }
}
