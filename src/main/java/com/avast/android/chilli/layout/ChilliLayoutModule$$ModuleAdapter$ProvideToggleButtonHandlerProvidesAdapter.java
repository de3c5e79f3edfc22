package com.avast.android.chilli.layout;

import android.widget.ToggleButton;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ChilliLayoutModule$$ModuleAdapter$ProvideToggleButtonHandlerProvidesAdapter
		extends Binding<ChilliViewHandler<ToggleButton>> implements Provider<ChilliViewHandler<ToggleButton>> {
	private final ChilliLayoutModule module;

	public ChilliLayoutModule$$ModuleAdapter$ProvideToggleButtonHandlerProvidesAdapter(ChilliLayoutModule module) {
		super(ChilliLayoutModule$$ModuleAdapter.key(ToggleButton.class), null, true,
				String.valueOf(ChilliLayoutModule.class) + ".provideToggleButtonHandler()");
		this.module = module;
		setLibrary(true);
	}

	@Override
	public ChilliViewHandler<ToggleButton> get() {
		return module.provideToggleButtonHandler();
	}
}
