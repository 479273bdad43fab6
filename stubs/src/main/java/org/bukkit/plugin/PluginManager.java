// Stand-in for the server API's plug-in manager: enabled plug-ins by name, and events handed to their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	// Filled by the stand-in Server as it enables each plug-in.
	public final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	private record Handler(Listener listener, Method method, EventPriority priority) {
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler mark = method.getAnnotation(EventHandler.class);
			if (mark != null && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(listener, method, mark.priority()));
			}
		}
	}

	// Calls every handler whose parameter fits the event, LOWEST to MONITOR, on this thread.
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Handler handler : handlers) {
				if (handler.priority == priority && handler.method.getParameterTypes()[0].isInstance(event)) {
					try {
						handler.method.invoke(handler.listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}
}
