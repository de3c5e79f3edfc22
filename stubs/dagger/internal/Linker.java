/*
 * Stand-in for Dagger 1's dagger.internal.Linker (Dagger 1 is not served by any registry). It
 * resolves keys to bindings: first among the bindings of the graph's modules, then by loading the
 * project's hand-written <Class>$$InjectAdapter for a plain class key or a "members/" key. Each
 * binding it hands out is attached (linked) once by linkRequested; singleton bindings are wrapped
 * so that get() builds the value once.
 */
package dagger.internal;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class Linker {

    private static final String MEMBERS_PREFIX = "members/";

    private final ClassLoader classLoader;
    private final Map<String, Binding<?>> bindings = new HashMap<>();
    private final Queue<Binding<?>> toLink = new ArrayDeque<>();

    public Linker(ClassLoader classLoader, Map<String, Binding<?>> moduleBindings) {
        this.classLoader = classLoader;
        for (Map.Entry<String, Binding<?>> entry : moduleBindings.entrySet()) {
            bindings.put(entry.getKey(), scope(entry.getValue()));
        }
    }

    public Binding<?> requestBinding(String key, Object requiredBy) {
        return requestBinding(key, requiredBy, true, true);
    }

    /**
     * Returns the binding for {@code key}. A "members/" key of a class that has no inject adapter
     * gets a binding that injects nothing when {@code mustHaveInjections} is false (a superclass
     * without @Inject members).
     */
    public Binding<?> requestBinding(String key, Object requiredBy, boolean mustHaveInjections, boolean library) {
        Binding<?> binding = bindings.get(key);
        if (binding == null) {
            binding = createJitBinding(key, requiredBy, mustHaveInjections);
        }
        if (!binding.isLinked()) {
            toLink.add(binding);
        }
        return binding;
    }

    /** Attaches every binding requested so far, and those they request in turn. */
    public void linkRequested() {
        Binding<?> binding;
        while ((binding = toLink.poll()) != null) {
            if (!binding.isLinked()) {
                binding.setLinked();
                binding.attach(this);
            }
        }
    }

    private Binding<?> createJitBinding(String key, Object requiredBy, boolean mustHaveInjections) {
        boolean members = key.startsWith(MEMBERS_PREFIX);
        String className = members ? key.substring(MEMBERS_PREFIX.length()) : key;
        if (className.startsWith("@") || className.contains("<")) {
            throw new IllegalStateException("No binding for " + key + " required by " + requiredBy);
        }
        Binding<?> adapter = loadInjectAdapter(className);
        if (adapter == null) {
            if (members && !mustHaveInjections) {
                Binding<?> none = new NoMembersBinding(key, requiredBy);
                bindings.put(key, none);
                return none;
            }
            throw new IllegalStateException("No inject adapter " + className + "$$InjectAdapter for " + key
                    + " required by " + requiredBy);
        }
        Binding<?> scoped = scope(adapter);
        if (adapter.provideKey != null) {
            bindings.put(adapter.provideKey, scoped);
        }
        if (adapter.membersKey != null) {
            bindings.put(adapter.membersKey, scoped);
        }
        bindings.put(key, scoped);
        return scoped;
    }

    private Binding<?> loadInjectAdapter(String className) {
        Class<?> adapterClass;
        try {
            adapterClass = Class.forName(className + "$$InjectAdapter", true, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (Binding<?>) adapterClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + adapterClass.getName(), e);
        }
    }

    private static Binding<?> scope(Binding<?> binding) {
        if (!binding.isSingleton() || binding instanceof SingletonBinding) {
            return binding;
        }
        return new SingletonBinding<>(binding);
    }

    /** Builds the value of a singleton binding once and hands out the same instance after. */
    private static final class SingletonBinding<T> extends Binding<T> {
        private final Binding<T> binding;
        private boolean created;
        private T instance;

        SingletonBinding(Binding<T> binding) {
            super(binding.provideKey, binding.membersKey, true, binding.requiredBy);
            this.binding = binding;
        }

        @Override
        public void attach(Linker linker) {
            binding.attach(linker);
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            binding.getDependencies(getBindings, injectMembersBindings);
        }

        @Override
        public synchronized T get() {
            if (!created) {
                instance = binding.get();
                created = true;
            }
            return instance;
        }

        @Override
        public void injectMembers(T t) {
            binding.injectMembers(t);
        }

        @Override
        public boolean library() {
            return binding.library();
        }
    }

    /** Members binding of a class that has no @Inject members. */
    private static final class NoMembersBinding extends Binding<Object> {
        NoMembersBinding(String key, Object requiredBy) {
            super(null, key, false, requiredBy);
        }

        @Override
        public void injectMembers(Object instance) {
        }
    }
}
