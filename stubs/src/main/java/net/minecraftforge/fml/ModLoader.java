// Stand-in for Forge 43's loader and buses: finds the mod's classes with ClassGraph.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;

public class ModLoader {
	private static final Map<Bus, List<Method>> LISTENERS = new EnumMap<>(Bus.class);

	public static void load(String packageName) {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages(packageName).scan()) {
			for (Class<?> type : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses()) {
				// Only bus is read; the Dist list that Forge checks before registering is ignored.
				Bus bus = type.getAnnotation(Mod.EventBusSubscriber.class).bus();
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						LISTENERS.computeIfAbsent(bus, key -> new ArrayList<>()).add(method);
			}
			for (Class<?> type : scan.getClassesWithAnnotation(Mod.class).loadClasses())
				type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static <E extends Event> E post(E event) {
		return post(Bus.FORGE, event);
	}

	public static <E extends Event> E postMod(E event) {
		return post(Bus.MOD, event);
	}

	private static <E extends Event> E post(Bus bus, E event) {
		// Matches the raw parameter class only, ignoring the generic type that Forge checks.
		for (Method method : LISTENERS.getOrDefault(bus, List.of()))
			if (method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
		return event;
	}
}
