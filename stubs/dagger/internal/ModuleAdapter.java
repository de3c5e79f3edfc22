/*
 * Stand-in for Dagger 1's dagger.internal.ModuleAdapter (Dagger 1 is not served by any registry):
 * the base of the project's hand-written <Module>$$ModuleAdapter classes. It describes one module
 * (the types it lets ObjectGraph.inject, the classes it injects statically, the modules it
 * includes) and puts the module's provides bindings into the graph.
 */
package dagger.internal;

import java.util.Map;

public abstract class ModuleAdapter<T> {

    /** Keys ("members/" + class name) of the types that ObjectGraph.inject accepts. */
    public final String[] injectableTypes;
    public final Class<?>[] staticInjections;
    public final boolean overrides;
    public final Class<?>[] includes;
    public final boolean complete;
    public final boolean library;

    /** The module instance whose provides methods the bindings call. */
    protected T module;

    protected ModuleAdapter(String[] injectableTypes, Class<?>[] staticInjections, boolean overrides,
            Class<?>[] includes, boolean complete, boolean library) {
        this.injectableTypes = injectableTypes;
        this.staticInjections = staticInjections;
        this.overrides = overrides;
        this.includes = includes;
        this.complete = complete;
        this.library = library;
    }

    /** Creates the module when the graph was given only its class (an included module). */
    protected abstract T newModule();

    /** Adds this module's provides bindings, by key. */
    public void getBindings(Map<String, Binding<?>> bindings) {
    }

    /** Sets the module instance: the one given to ObjectGraph.create, or a new one. */
    @SuppressWarnings("unchecked")
    public void setModule(Object instance) {
        module = instance != null ? (T) instance : newModule();
    }

    public T getModule() {
        return module;
    }
}
