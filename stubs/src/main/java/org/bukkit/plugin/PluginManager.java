// Bukkit API stand-in: hands each event to the registered listeners, as the server does.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/** Calls each @EventHandler method whose parameter type is exactly the event's interface. */
	public void callEvent(Event event) {
		// A handler's exception is rethrown here, unlike Bukkit, which logs it and goes on to the
		// other handlers.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass().getInterfaces()[0])
					try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
