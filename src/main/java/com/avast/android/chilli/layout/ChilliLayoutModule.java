package com.avast.android.chilli.layout;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Chilli string handlers of the platform views that ChilliLayoutHelper registers.
 */
@Module(complete = false, library = true, injects = { ChilliLayoutHelper.class })
public class ChilliLayoutModule {

	@Provides
	@Singleton
	public ChilliViewHandler<TextView> provideTextViewHandler() {
		return new TextViewChilliStringHandler<TextView>();
	}

	@Provides
	@Singleton
	public ChilliViewHandler<EditText> provideEditTextHandler() {
		return new TextViewChilliStringHandler<EditText>();
	}

	@Provides
	@Singleton
	public ChilliViewHandler<ToggleButton> provideToggleButtonHandler() {
		return new ToggleButtonChilliStringHandler();
	}
}
