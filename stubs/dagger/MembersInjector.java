/*
 * Stand-in for Dagger 1's dagger.MembersInjector (Dagger 1 is not served by any registry).
 */
package dagger;

public interface MembersInjector<T> {
    /** Injects the fields of {@code instance}. */
    void injectMembers(T instance);
}
