// Bukkit API stand-in.
package org.bukkit;

public class Location {
	private final double x, y, z;

	/**
	 * The world is dropped here, unlike Bukkit, whose Location keeps it.
	 */
	public Location(World world, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
}
