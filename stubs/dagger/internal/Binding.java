/*
 * Stand-in for Dagger 1's dagger.internal.Binding (Dagger 1 is not served by any registry): the
 * base of the project's hand-written $$InjectAdapter and provides adapters. A binding is known by
 * the key it provides and/or the key of the members it injects; the Linker calls attach once to
 * let it look up the bindings it depends on, then get / injectMembers use them.
 */
package dagger.internal;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public abstract class Binding<T> implements Provider<T>, MembersInjector<T> {

    public final String provideKey;
    public final String membersKey;
    public final Object requiredBy;
    private final boolean singleton;
    private boolean linked;
    private boolean library;

    protected Binding(String provideKey, String membersKey, boolean singleton, Object requiredBy) {
        this.provideKey = provideKey;
        this.membersKey = membersKey;
        this.singleton = singleton;
        this.requiredBy = requiredBy;
    }

    /** Looks up the bindings this one depends on. */
    public void attach(Linker linker) {
    }

    /** Adds the bindings that {@link #get} and {@link #injectMembers} use to the given sets. */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    }

    @Override
    public T get() {
        throw new UnsupportedOperationException("No injectable constructor for " + provideKey + " (required by " + requiredBy + ")");
    }

    @Override
    public void injectMembers(T instance) {
        throw new UnsupportedOperationException("No injectable members for " + membersKey + " (required by " + requiredBy + ")");
    }

    public boolean isSingleton() {
        return singleton;
    }

    public void setLibrary(boolean library) {
        this.library = library;
    }

    public boolean library() {
        return library;
    }

    public boolean isLinked() {
        return linked;
    }

    void setLinked() {
        linked = true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[provideKey=" + provideKey + ", membersKey=" + membersKey + "]";
    }
}
