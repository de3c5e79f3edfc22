package com.avast.android.generic.ui.rtl;

import dagger.Module;

/**
 * Statically injects the application's layout inflater.
 */
@Module(complete = false, staticInjections = { RtlLayoutInflater.class })
public class RtlModule {
}
