package com.avast.android.generic.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the mounted storages (SD cards). The index of a path in the list is the SD card index
 * that backed-up paths refer to ("//index//..."); the primary external storage comes first.
 */
public class SdCardFinder {

	public List<String> findPaths() {
		List<String> paths = new ArrayList<String>();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			add(paths, Environment.getExternalStorageDirectory());
		}
		String secondary = System.getenv("SECONDARY_STORAGE");
		if (!TextUtils.isEmpty(secondary)) {
			for (String path : secondary.split(":")) {
				if (!TextUtils.isEmpty(path)) {
					add(paths, new File(path));
				}
			}
		}
		return paths;
	}

	private static void add(List<String> paths, File dir) {
		if (dir != null && dir.isDirectory() && !paths.contains(dir.getAbsolutePath() + File.separator)) {
			paths.add(dir.getAbsolutePath() + File.separator);
		}
	}
}
