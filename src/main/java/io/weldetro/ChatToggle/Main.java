/*
 * Bukkit plugin that lets players holding ct.admin switch chat on or off for the whole server with
 * the ct command, and drops chat messages while it is off. The command handler writes the shared
 * enabled flag and the chat listener reads it. Registering the listener in onEnable is what makes
 * the block take effect.
 */
package io.weldetro.ChatToggle;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Held only in memory and starts true, so chat is on each time the plugin instance is created.
     */
    boolean enabled = true;
    /**
     * Uses & colour codes, which cc turns into real colours.
     */
    final String PREFIX = "&8[&7@&8] ";

    @Override
    public void onEnable() {
        // Event registrieren
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (label.equalsIgnoreCase("ct")) {
                if (player.hasPermission("ct.admin")) {
                    // One argument picks enable or disable; any other count, including none, only
                    // reports the current status.
                    if (args.length == 1) {
                        if (args[0].equalsIgnoreCase("enable")) {
                            if (!this.enabled) {
                                this.enabled = true;

                                getServer().broadcastMessage(cc(PREFIX + "&aChat enabled."));
                            } else {
                                player.sendMessage(cc(PREFIX + "&7Chat is already enabled."));
                            }

                            return true;
                        } else if (args[0].equalsIgnoreCase("disable")) {
                            if (this.enabled) {
                                this.enabled = false;

                                getServer().broadcastMessage(cc(PREFIX + "&cChat disabled."));
                            } else {
                                player.sendMessage(cc(PREFIX + "&7Chat is already disabled."));
                            }

                            return true;
                        }
                    } else {
                        String status = this.enabled ? "&aenabled" : "&cdisabled";

                        player.sendMessage(cc(PREFIX + "&7Chat is " + status + "."));
                    }
                }
            }

            // Bukkit shows the command's usage text on false, for example after an unrecognised
            // single argument.
            return false;
        }
        return false;
    }

    // Der Event Listener.
    @EventHandler
    public void AsyncPlayerChat(AsyncPlayerChatEvent event) {
        // Players with ct.ignore can still chat while chat is off.
        if (!this.enabled && !(event.getPlayer().hasPermission("ct.ignore"))) {
            event.setCancelled(true);
        }
    }

    public String cc(String message) {
        // For example, "&aChat enabled." becomes the same text in green.
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
