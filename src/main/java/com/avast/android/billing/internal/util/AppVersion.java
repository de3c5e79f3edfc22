/*
 * Lazily creates one shared record of the app's version code and a level chosen from its package
 * name; later getInstance calls return it whatever context they pass.
 */
package com.avast.android.billing.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.billing.internal.logging.Log;

public class AppVersion {

	private static AppVersion instance = null;

	/**
	 * Stays 2 only when the package name is null; otherwise it becomes 5 for the three listed
	 * packages and 3 for any other.
	 */
	private int level = 2;
	private int mode;
	private int versionCode;
	private boolean initialized;
	// set when the application is one of the bundled suite packages
	private boolean trustedPackage;

	private AppVersion(Context ctx) {

		try {
			String pkgName = ctx.getPackageName();

			if (pkgName == null)
				throw new Exception();

			if (pkgName.equals("com.avast.android.antitheft")
					|| pkgName.equals("com.avast.android.at_play")
					|| pkgName.equals("com.avast.android.backup")) {
				this.level = 5;
				this.trustedPackage = true;
			} else {
				this.level = 3;
			}

			this.mode = 0;

			int versionCode;
			try {
				versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				Log.info(e.getMessage(), e);
				versionCode = -1;
			}

			// A failed package lookup is turned into an exception, caught below, which leaves
			// versionCode at 0.
			if (versionCode != -1)
				this.versionCode = versionCode;
			else
				throw new Exception();

		} catch (Exception e) {
			e.printStackTrace();
			this.initialized = false;
		}
	}

	public int getVersionCode() {
		return this.versionCode;
	}

	/**
	 * @param ctx Context
	 * @return AppVersion instance
	 */
	public static AppVersion getInstance(Context ctx) {
		if (instance != null)
			return instance;
		instance = new AppVersion(ctx);
		return instance;
	}
}
