// Bukkit API stand-in: a plug-in's settings, as read from its config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) { this.values = values == null ? Map.of() : values; }

	/**
	 * A missing key reads as false here, while Bukkit first tries the defaults.
	 */
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
}
