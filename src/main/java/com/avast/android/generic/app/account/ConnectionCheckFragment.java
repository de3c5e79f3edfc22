package com.avast.android.generic.app.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.R;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.ServiceLocator;

/**
 * The screen of {@link ConnectionCheckActivity}: runs the {@link ConnectionCheckTask} steps one after
 * another and shows the state of each.
 */
public class ConnectionCheckFragment extends Fragment {

	/** Push registration broadcast; its registration id confirms the registration. */
	private static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

	AccountSettings settings;

	AccountSettings appSettings;

	boolean backupEnabled;

	boolean restoreEnabled;

	volatile boolean registrationConfirmed;

	TextView statusText;

	Button actionButton;

	Button secondaryButton;

	final View.OnClickListener loginClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			AccountLoginDialogFragment.showFromRecovery(getFragmentManager());
		}
	};

	final View.OnClickListener reregisterClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startCheck(5);
		}
	};

	private BroadcastReceiver registrationReceiver;

	private ConnectionCheckTask task;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = ServiceLocator.getService(getActivity(), PrimarySettings.class);
		appSettings = ServiceLocator.getService(getActivity(), SecondarySettings.class);
		Bundle args = getArguments();
		backupEnabled = args != null && args.getBoolean("backup_enabled", false);
		restoreEnabled = args != null && args.getBoolean("restore_enabled", false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.connection_check, container, false);
		statusText = (TextView) view.findViewById(R.id.connection_check_status);
		actionButton = (Button) view.findViewById(R.id.connection_check_action);
		secondaryButton = (Button) view.findViewById(R.id.connection_check_close);
		secondaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (task == null) {
			startCheck(1);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopRegistration();
	}

	/**
	 * Runs the given step of the check.
	 */
	final void startCheck(int step) {
		task = new ConnectionCheckTask(this, step);
		task.execute();
	}

	/**
	 * Listens for the push registration of this device.
	 */
	final synchronized void startRegistration() {
		if (registrationReceiver != null || getActivity() == null) {
			return;
		}
		registrationReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!TextUtils.isEmpty(intent.getStringExtra("registration_id"))) {
					registrationConfirmed = true;
				}
			}
		};
		getActivity().getApplicationContext().registerReceiver(registrationReceiver,
				new IntentFilter(ACTION_REGISTRATION));
	}

	/**
	 * Stops listening for the push registration.
	 */
	final synchronized void stopRegistration() {
		if (registrationReceiver != null && getActivity() != null) {
			getActivity().getApplicationContext().unregisterReceiver(registrationReceiver);
		}
		registrationReceiver = null;
	}
}
