/*
 * Dagger module that declares Application as an injection target and provides nothing itself.
 */
package com.avast.android.backup.dagger;

import com.avast.android.backup.Application;

import dagger.Module;

@Module(complete = false, injects = {
    Application.class
})
public class BackupModule {
}
