package com.avast.android.chilli.layout;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the handlers that {@link ChilliLayoutHelper} registers for text views, edit texts and
 * toggle buttons.
 */
@Module(complete = false, library = true)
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
