/*
 * Stand-in for Dagger 1's dagger.internal.StaticInjection (Dagger 1 is not served by any
 * registry): the base of the project's hand-written $$StaticInjection classes, which set the
 * static @Inject fields of one class.
 */
package dagger.internal;

public abstract class StaticInjection {

    /** Looks up the bindings of the static fields. */
    public abstract void attach(Linker linker);

    /** Sets the static fields from the bindings found by {@link #attach}. */
    public abstract void inject();
}
