// Stand-in for the server API's entry point: it hands out the running stand-in Server.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
