/*
 * Dagger binding that supplies StringResources, registered under both its class name and a members
 * key.
 */
package com.avast.android.chilli;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class StringResources$$InjectAdapter extends Binding<StringResources> implements Provider<StringResources> {

    public StringResources$$InjectAdapter() {
        super(StringResources.class.getCanonicalName(), "members/" + StringResources.class.getCanonicalName(), false,
                StringResources.class);
    }

    @Override
    public StringResources get() {
        // Builds a new instance on every call and injects nothing, since the only injected field
        // in StringResources is static.
        StringResources result = new StringResources();

        return result;
    }

}
