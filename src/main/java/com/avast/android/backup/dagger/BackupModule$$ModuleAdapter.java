/*
 * Registers BackupModule with Dagger's runtime by listing Application as its only
 * members-injection key, with no static injections or includes, and builds a fresh module when
 * asked.
 */
package com.avast.android.backup.dagger;

import dagger.internal.ModuleAdapter;

public final class BackupModule$$ModuleAdapter extends ModuleAdapter<BackupModule> {
  private static final String[] INJECTS = { "members/com.avast.android.backup.Application", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public BackupModule$$ModuleAdapter() {
    // The two trailing false flags line up with complete = false on the module and its default
    // non-library setting.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override protected BackupModule newModule() {
    return new BackupModule();
  }
}
