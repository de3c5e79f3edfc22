package com.avast.android.generic.util.ga;

import android.content.Context;

/**
 * Flavor of the application, determined from its package name.
 * 
 */
public class AppFlavor {
	
	private boolean isMobileSecurity = false;
	private boolean isAntiTheft = false;
	private boolean isBackup = false;
	private boolean isAntiTheftClient = false;
	private boolean isAntiTheftSetup = false;

	/**
	 * Creates new AppFlavor from the package name of the given context.
	 * 
	 * @param context
	 */
	public AppFlavor(Context context) {
		if (context != null) {
			String pkgName = context.getPackageName();
			if (pkgName != null) {
				if (pkgName.equals("com.avast.android.mobilesecurity")) {
					isMobileSecurity = true;
				} else if (pkgName.equals("com.avast.android.at_play") || pkgName.equals("com.avast.android.antitheft")) {
					isAntiTheft = true;
				} else if (pkgName.equals("com.avast.android.backup")) {
					isBackup = true;
				} else if (pkgName.equals("com.avast.android.at_client")) {
					isAntiTheftClient = true;
				} else if (pkgName.equals("com.avast.android.antitheft_setup")) {
					isAntiTheftSetup = true;
				}
			}
		}
	}
	
	/**
	 * Converts tracking section name into full flavor-dependent path
	 * 
	 * @param trackingSection
	 *            section name
	 * @return constructed path, or null if the section is null
	 */
	public String getPathFor(String trackingSection) {

		if (trackingSection == null) {
			return null;
		}

		if (isAntiTheft) {
			return "/antiTheft/" + trackingSection;
		} else if (isBackup) {
			return "/backup/" + trackingSection;
		} else if (isMobileSecurity) {
			return "/ms/" + trackingSection;
		} else if (isAntiTheftClient) {
			return "/antiTheftClient/" + trackingSection;
		} else if (isAntiTheftSetup) {
			return "/antiTheftSetup/" + trackingSection;
		} else {
			return "/unknown/" + trackingSection;
		}
	}

	public boolean isAntiTheft() {
		return isAntiTheft;
	}
	
	public boolean isMobileSecurity() {
		return isMobileSecurity;
	}
	
	public boolean isNotAntiTheft() {
		return !isAntiTheft();
	}
}
