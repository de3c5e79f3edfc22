package com.avast.android.chilli.layout;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class ChilliLayoutModule$$ModuleAdapter extends ModuleAdapter<ChilliLayoutModule> {
	private static final String[] INJECTS = {};
	private static final Class<?>[] STATIC_INJECTIONS = {};
	private static final Class<?>[] INCLUDES = {};

	public ChilliLayoutModule$$ModuleAdapter() {
		super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
	}

	/**
	 * Key of the handler binding of a view class, as the handlers are asked for.
	 */
	static String key(Class<?> viewClass) {
		return ChilliViewHandler.class.getCanonicalName() + "<" + viewClass.getCanonicalName() + ">";
	}

	@Override
	protected ChilliLayoutModule newModule() {
		return new ChilliLayoutModule();
	}

	@Override
	public void getBindings(Map<String, Binding<?>> bindings) {
		bindings.put(key(TextView.class), new ChilliLayoutModule$$ModuleAdapter$ProvideTextViewHandlerProvidesAdapter(module));
		bindings.put(key(EditText.class), new ChilliLayoutModule$$ModuleAdapter$ProvideEditTextHandlerProvidesAdapter(module));
		bindings.put(key(ToggleButton.class), new ChilliLayoutModule$$ModuleAdapter$ProvideToggleButtonHandlerProvidesAdapter(module));
	}
}
