/*
 * List screen for backup error records. It fetches the settings service on creation, inflates a
 * list with an empty-state text, and attaches an ErrorLogAdapter once the view exists. The adapter
 * reports loading failures back through FragmentErrorCallback, which writes into emptyView.
 */
package com.avast.android.backup.app.errorlog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ga.TrackedListFragment;

/** 
 * Fragment iterating over items with problematic backups.
 * 
 */
public class ErrorLogFragment extends TrackedListFragment {

	private BackupSettingsApi backupService;

	// list view 
	protected ListView listView;
	protected ErrorLogAdapter adapter;
	/**
	 * Package-visible so that FragmentErrorCallback can replace its text with an error message.
	 */
	TextView emptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		backupService = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
		// The instance survives configuration changes, so backupService is fetched only once in
		// its lifetime.
		setRetainInstance(true);
	}

	@Override
	public String getTrackingName() {
		return "/backup/errorLog";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_error_log, container, false);

		listView = (ListView)view.findViewById(android.R.id.list);
		emptyView = (TextView)view.findViewById(android.R.id.empty);

		emptyView.setText(getString(R.string.msg_no_error_log_data_found));

		setHasOptionsMenu(true);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Built with the application context, so the adapter keeps no reference to the activity; a
		// new adapter is created each time the view is created.
		adapter = new ErrorLogAdapter(getActivity().getApplicationContext(), backupService, new FragmentErrorCallback(this));
		setListAdapter(adapter);
		listView.setItemsCanFocus(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		adapter = null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public int getTitleResId() {
		return R.string.pref_error_log;
	}
}
