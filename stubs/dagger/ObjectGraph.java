/*
 * Stand-in for Dagger 1's dagger.ObjectGraph (Dagger 1 is not served by any registry). create()
 * loads <Module>$$ModuleAdapter for each module given (and for the modules they include) and
 * collects their bindings; inject() injects an instance through its <Class>$$InjectAdapter (the
 * class must be listed in the injects of one of the modules); injectStatics() runs the
 * <Class>$$StaticInjection of each class that a module lists in its static injections.
 */
package dagger;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.StaticInjection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public final class ObjectGraph {

    private final Linker linker;
    private final Set<String> injectableTypes;
    private final Set<Class<?>> staticInjections;
    private final ClassLoader classLoader;

    private ObjectGraph(Linker linker, Set<String> injectableTypes, Set<Class<?>> staticInjections,
            ClassLoader classLoader) {
        this.linker = linker;
        this.injectableTypes = injectableTypes;
        this.staticInjections = staticInjections;
        this.classLoader = classLoader;
    }

    public static ObjectGraph create(Object... modules) {
        ClassLoader classLoader = ObjectGraph.class.getClassLoader();
        Map<Class<?>, ModuleAdapter<?>> adapters = new LinkedHashMap<>();
        for (Object module : modules) {
            classLoader = module.getClass().getClassLoader();
            addModule(adapters, module.getClass(), module);
        }

        Map<String, Binding<?>> bindings = new HashMap<>();
        Map<String, Binding<?>> overrides = new HashMap<>();
        Set<String> injectableTypes = new LinkedHashSet<>();
        Set<Class<?>> staticInjections = new LinkedHashSet<>();
        for (ModuleAdapter<?> adapter : adapters.values()) {
            Map<String, Binding<?>> moduleBindings = new LinkedHashMap<>();
            adapter.getBindings(moduleBindings);
            Map<String, Binding<?>> target = adapter.overrides ? overrides : bindings;
            for (Map.Entry<String, Binding<?>> entry : moduleBindings.entrySet()) {
                if (target.containsKey(entry.getKey())) {
                    throw new IllegalArgumentException("Duplicate binding for " + entry.getKey() + " in "
                            + adapter.getModule().getClass().getName());
                }
                target.put(entry.getKey(), entry.getValue());
            }
            for (String key : adapter.injectableTypes) {
                injectableTypes.add(key);
            }
            for (Class<?> c : adapter.staticInjections) {
                staticInjections.add(c);
            }
        }
        bindings.putAll(overrides);
        return new ObjectGraph(new Linker(classLoader, bindings), injectableTypes, staticInjections, classLoader);
    }

    private static void addModule(Map<Class<?>, ModuleAdapter<?>> adapters, Class<?> moduleClass, Object instance) {
        if (adapters.containsKey(moduleClass)) {
            return;
        }
        ModuleAdapter<?> adapter = loadModuleAdapter(moduleClass);
        adapter.setModule(instance);
        adapters.put(moduleClass, adapter);
        for (Class<?> include : adapter.includes) {
            addModule(adapters, include, null);
        }
    }

    private static ModuleAdapter<?> loadModuleAdapter(Class<?> moduleClass) {
        String name = moduleClass.getName() + "$$ModuleAdapter";
        try {
            Class<?> c = Class.forName(name, true, moduleClass.getClassLoader());
            return (ModuleAdapter<?>) c.getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Module adapter " + name + " not found", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
    }

    /** Injects the @Inject members of {@code instance}; its class must be in a module's injects. */
    @SuppressWarnings("unchecked")
    public <T> T inject(T instance) {
        String key = "members/" + instance.getClass().getName();
        if (!injectableTypes.contains(key)) {
            throw new IllegalArgumentException("No inject registered for " + key
                    + ". You must explicitly add it to the 'injects' option in one of your modules.");
        }
        Binding<T> binding;
        synchronized (linker) {
            binding = (Binding<T>) linker.requestBinding(key, instance.getClass(), true, false);
            linker.linkRequested();
        }
        binding.injectMembers(instance);
        return instance;
    }

    /** Sets the static @Inject fields of the classes that the modules list as static injections. */
    public void injectStatics() {
        List<StaticInjection> injections = new ArrayList<>();
        synchronized (linker) {
            for (Class<?> c : staticInjections) {
                StaticInjection injection = loadStaticInjection(c);
                if (injection != null) {
                    injection.attach(linker);
                    injections.add(injection);
                }
            }
            linker.linkRequested();
        }
        for (StaticInjection injection : injections) {
            injection.inject();
        }
    }

    private StaticInjection loadStaticInjection(Class<?> injectedClass) {
        String name = injectedClass.getName() + "$$StaticInjection";
        Class<?> c;
        try {
            c = Class.forName(name, true, classLoader);
        } catch (ClassNotFoundException e) {
            // a class without static @Inject fields has nothing to inject
            for (Field field : injectedClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(Inject.class)) {
                    throw new IllegalStateException("Static injection " + name + " not found", e);
                }
            }
            return null;
        }
        try {
            return (StaticInjection) c.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
    }
}
