// Bukkit API stand-in: the server's part, which makes the objects that the plug-in reads.
package org.bukkit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	/** An object of the interface: getX() and isX() answer the value named x, setX(v) changes it. */
	public static <T> T create(Class<T> type, Object... namesAndValues) {
		Map<String, Object> values = new LinkedHashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2) values.put((String) namesAndValues[i], namesAndValues[i + 1]);
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			String name = method.getName();
			if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
			if (name.equals("getEventName")) return type.getSimpleName();
			if (name.equals("toString")) return type.getSimpleName() + values;
			String key = name.replaceFirst("^(get|is|set)", "");
			key = Character.toLowerCase(key.charAt(0)) + key.substring(1);
			if (!name.startsWith("set")) return values.get(key);
			values.put(key, args[0]);
			return null;
		}));
	}
}
