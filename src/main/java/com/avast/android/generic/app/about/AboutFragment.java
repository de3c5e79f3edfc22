package com.avast.android.generic.app.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.ga.TrackedFragment;

/**
 * Shows the application name and version; its button opens the feedback form.
 */
public class AboutFragment extends TrackedFragment {

	@Override
	public String getTrackingName() {
		return "about";
	}

	@Override
	public int getTitleResId() {
		return StringIds.aboutTitle;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.aboutFragment, container, false);

		Bundle args = getArguments();
		String appName = args != null ? args.getString("app_name") : null;
		if (appName != null) {
			((TextView) view.findViewById(ViewIds.aboutAppName)).setText(appName);
		}

		String version = "";
		try {
			version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// own package is always there
		}
		((TextView) view.findViewById(ViewIds.aboutVersion)).setText(version);

		view.findViewById(ViewIds.aboutFeedback).setOnClickListener(new AboutFeedbackClickListener(this));
		return view;
	}
}
