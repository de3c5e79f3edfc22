package com.avast.android.generic.app.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.app.wizard.WizardAccountActivity;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

public class SignInPickerFragment extends TrackedMultiToolFragment {
	SignInHandler<?, ?> handler;
	boolean wizardMode;
	boolean queryPhoneNumber = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(Layouts.fragment_sign_in_picker, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		wizardMode = getArguments().getBoolean("wizard", false);
		queryPhoneNumber = getArguments().getBoolean("queryPhoneNumber", true);

		Button signInOptionOne = (Button) view.findViewById(Ids.sign_in_option_one);
		signInOptionOne.setOnClickListener(new SignInOptionOneListener(this));

		Button signInOptionTwo = (Button) view.findViewById(Ids.sign_in_option_two);
		signInOptionTwo.setOnClickListener(new SignInOptionTwoListener(this));

		Button signInOptionThree = (Button) view.findViewById(Ids.sign_in_option_three);
		signInOptionThree.setOnClickListener(new SignInOptionThreeListener(
				this));
	}

	public boolean dispatchActivityResult(int requestCode, int resultCode,
			Intent data) {
		// return if handling was successful
		if (isAdded() && handler != null
				&& handler.handlesActivityResult(requestCode, resultCode, data)) {
			handler.onActivityResult(requestCode, resultCode,
					data);
			return true;
		}
		return false;
	}

	private SignInHandler<?, ?> wrapHandler(SignInHandler<?, ?> handler) {
		if (handler instanceof DirectSignInHandler) {
			return handler;
		} else {
			return new PickerSignInHandler(this, this);
		}
	}

	final SignInCallback createCallback() {
		return new ActivitySignInCallback(this, getActivity());
	}

	@Override
	public int getTitleResId() {
		return StringRes.sign_in_title;
	}

	private void notifyWizardActivity(boolean success) {
		if (isAdded()) {
			FragmentActivity activity = getActivity();
			if (activity instanceof WizardAccountActivity) {
				WizardAccountActivity fromWizard = (WizardAccountActivity) activity;
				fromWizard.onSignInFinished(success);
			} else {
				finishFragment();
			}
		}
	}

	@Override
	public final String getToolSection() {
		return "account/signInPicker";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (isAdded()) {
			super.onActivityResult(requestCode, resultCode, data);
			if (handler != null) {
				handler.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (handler != null) {
			handler.onStart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (handler != null) {
			handler.onStop();
		}
	}

	final boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}

	final void showNoNetworkDialog() {
		AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());
		ab.setTitle(getResources().getString(StringRes.sign_in_title))
				.setMessage(
						getResources().getString(
								StringRes.no_network_message))
				.setCancelable(true)
				.setPositiveButton(
						getResources().getString(StringRes.dialog_ok),
						new DialogConfirmListener(this)).show();
	}

}
