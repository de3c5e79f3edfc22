package com.avast.android.chilli.layout;

import android.widget.TextView;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ChilliLayoutModule$$ModuleAdapter$ProvideTextViewHandlerProvidesAdapter
		extends Binding<ChilliViewHandler<TextView>> implements Provider<ChilliViewHandler<TextView>> {
	private final ChilliLayoutModule module;

	public ChilliLayoutModule$$ModuleAdapter$ProvideTextViewHandlerProvidesAdapter(ChilliLayoutModule module) {
		super(ChilliLayoutModule$$ModuleAdapter.key(TextView.class), null, true,
				String.valueOf(ChilliLayoutModule.class) + ".provideTextViewHandler()");
		this.module = module;
		setLibrary(true);
	}

	@Override
	public ChilliViewHandler<TextView> get() {
		return module.provideTextViewHandler();
	}
}
