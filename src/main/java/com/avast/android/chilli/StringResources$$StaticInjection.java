/*
 * Fills the static provider field of StringResources through Dagger: attach asks the linker for
 * the StringProvider binding and inject reads from it, so attach must run before inject.
 */
package com.avast.android.chilli;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class StringResources$$StaticInjection extends StaticInjection {
    private Binding<StringProvider> sStringProvider;

    @Override
    public void attach(Linker linker) {
        sStringProvider = (Binding<StringProvider>) linker.requestBinding(StringProvider.class.getCanonicalName(),
                StringResources.class);
    }

    @Override
    public void inject() {
        // Replaces the shared static field, so every later StringResources call uses this
        // provider.
        StringResources.sStringProvider = sStringProvider.get();
    }
}
