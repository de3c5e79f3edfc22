package com.avast.android.generic.ui.rtl;

/**
 * Dagger module of the right-to-left support; it binds nothing, the RTL classes are built
 * directly (the layout inflater by the application).
 */
@dagger.Module(complete = false)
public class RtlModule {
}
