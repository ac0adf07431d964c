// Bukkit API stand-in: the server that the plug-in runs on.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server = new Server();

	public static Server getServer() { return server; }
	/**
	 * The server can be replaced any number of times here, unlike Bukkit, which throws once a
	 * server is set.
	 */
	public static void setServer(Server newServer) { server = newServer; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
}
