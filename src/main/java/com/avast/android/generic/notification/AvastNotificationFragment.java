package com.avast.android.generic.notification;

import android.database.Cursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.avast.android.generic.NotificationsUri;
import com.avast.android.generic.R;
import com.avast.android.generic.ServiceLocator;

/**
 * List of the application's notifications: the ongoing ones first, then the temporary ones. An
 * item opens its notification's intent; "clear all" deletes them all.
 */
public class AvastNotificationFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

	private static final int ONGOING_LOADER = 10005;
	private static final int TEMPORARY_LOADER = 10007;

	NotificationHelper notificationHelper;
	LoaderManager loaderManager;

	private NotificationCursorAdapter adapter;
	private LoaderChangeObserver observer;
	private Cursor ongoingCursor;
	private Cursor temporaryCursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notificationHelper = ServiceLocator.getService(getActivity(), NotificationHelper.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_notifications, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		adapter = new NotificationCursorAdapter(getActivity(), notificationHelper);
		ListView list = (ListView) view.findViewById(R.id.notification_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new NotificationItemClickListener(this));
		view.findViewById(R.id.notification_clear_all).setOnClickListener(new ClearAllClickListener(this));
		view.findViewById(R.id.notification_open_app).setOnClickListener(new ActionClickListener(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loaderManager = getLoaderManager();
		loaderManager.initLoader(ONGOING_LOADER, null, this);
		loaderManager.initLoader(TEMPORARY_LOADER, null, this);
		observer = new LoaderChangeObserver(this, new Handler());
		getActivity().getContentResolver().registerContentObserver(
				NotificationsUri.buildNotificationsUri(notificationHelper.uri), true, observer);
	}

	@Override
	public void onDestroy() {
		if (observer != null && getActivity() != null) {
			getActivity().getContentResolver().unregisterContentObserver(observer);
		}
		super.onDestroy();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return (Loader<Cursor>) (Loader<?>) new NotificationCursorLoader(getActivity(),
				id == ONGOING_LOADER ? NotificationListType.ONGOING : NotificationListType.TEMPORARY);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (loader.getId() == ONGOING_LOADER) {
			ongoingCursor = data;
		} else {
			temporaryCursor = data;
		}
		showCursors();
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		if (loader.getId() == ONGOING_LOADER) {
			ongoingCursor = null;
		} else {
			temporaryCursor = null;
		}
		showCursors();
	}

	private void showCursors() {
		if (adapter == null) {
			return;
		}
		if (ongoingCursor == null && temporaryCursor == null) {
			adapter.swapCursor(null);
		} else {
			// a merge cursor takes its columns from its first cursor: that one is not null
			adapter.swapCursor(new MergeCursor(ongoingCursor == null ? new Cursor[] { temporaryCursor }
					: new Cursor[] { ongoingCursor, temporaryCursor }));
		}
	}
}
