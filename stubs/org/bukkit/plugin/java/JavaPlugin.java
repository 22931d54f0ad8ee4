// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

    ConsoleServer server;

    public ConsoleServer getServer() {
        return server;
    }

    public void onEnable() {
    }
}
