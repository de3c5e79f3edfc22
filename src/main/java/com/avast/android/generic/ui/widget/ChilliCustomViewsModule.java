/*
 * Declares a Dagger module that provides one singleton ChilliViewHandler each for Row, SelectorRow
 * and SlideBlock. It also asks Dagger to perform static injection on those three classes.
 */
package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
	staticInjections = {
		Row.class,
		SelectorRow.class,
		SlideBlock.class
	}
)
public class ChilliCustomViewsModule {

	@Provides
	@Singleton
	public ChilliViewHandler<Row> provideRowHandler() {
		return new RowChilliStringHandler<>();
	}

	@Provides
	@Singleton
	public ChilliViewHandler<SelectorRow> provideSelectorRowHandler() {
		return new SelectorRowChilliStringHandler();
	}

	@Provides
	@Singleton
	public ChilliViewHandler<SlideBlock> provideSlideBlockHandler() {
		return new SlideBlockChilliStringHandler();
	}
}
