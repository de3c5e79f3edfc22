/*
 * Dagger module that binds StringProvider to a single ChilliStringify built from the
 * @ApplicationBackup Context. It also includes ChilliLayoutModule and statically injects
 * StringResources.
 */
package com.avast.android.chilli;

import android.content.Context;

import com.avast.android.chilli.layout.ChilliLayoutModule;
import com.avast.android.dagger.ApplicationBackup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, includes = {ChilliLayoutModule.class}, staticInjections = {StringResources.class})
public class StringResourcesModule {

	@Provides
	@Singleton
	public StringProvider provideStringProvider(@ApplicationBackup Context context) {
		return new ChilliStringify(context);
	}

}
