/*
 * Dialog that offers premium and reports the result as local broadcasts. show() replaces any
 * earlier instance and passes a text resource and a flow event id as arguments. onCreate turns
 * those into a tracking label, and the two buttons either start a full purchase flow or request a
 * subscription purchase directly. Purchase results for request code 1, or a user cancel, become
 * ACTION_PURCHASED or ACTION_CANCELLED, and ACTION_NO_FLOW comes from the flow listener. The
 * static helpers start the subscription purchase: one target package group hands it to another
 * installed package, while every other app defers to a callback.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.KnownPackages;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.Layouts;
import com.avast.android.generic.flowmaker.Strings;
import com.avast.android.generic.flowmaker.ViewIds;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.ga.TrackedMultiToolDialogFragment;

import java.util.List;

public class PremiumInfoDialog extends TrackedMultiToolDialogFragment {

	public static final String ACTION_PURCHASED = "PremiumInfoDialog.ACTION_PURCHASED";
	public static final String ACTION_CANCELLED = "PremiumInfoDialog.ACTION_CANCELLED";
	public static final String ACTION_NO_FLOW = "PremiumInfoDialog.ACTION_NO_FLOW";
	/**
	 * A single tag is used so that show() can find and replace an existing copy of this dialog.
	 */
	private static final String SHOW_TAG = "adrep_premium_dialog";
	/**
	 * Set in onCreate and read by both button listeners when they track actions.
	 */
	String trackingLabel;

	/**
	 * Shows the dialog with an event name used for tracking and a text shown in the dialog. Note that upon a successful
	 * purchase, the ACTION_PURCHASED broadcast is sent, otherwise ACTION_CANCELLED or ACTION_NO_FLOW broadcast event is fired.
	 */
	public static void show(final FragmentManager manager, final int textResourceId, final FlowEvent<PurchaseFlowCallbacks> event) {
		// Zero and negative ids are rejected at once; the id is only resolved later, in
		// onCreateDialog. The event must not be null, because its id is read below.
		if (textResourceId <= 0) {
			throw new IllegalArgumentException("The textResourceId is not a valid resource id.");
		}

		// Removal and the new show() share one transaction, so the old and new dialogs are never
		// both on screen.
		final FragmentTransaction ft = manager.beginTransaction();
		final Fragment prev = manager.findFragmentByTag(SHOW_TAG);
		if (prev != null) {
			ft.remove(prev);
		}

		final DialogFragment dialog = new PremiumInfoDialog();
		final Bundle args = new Bundle();
		args.putInt("text_res_id", textResourceId);
		args.putInt("event_id", event.id);
		dialog.setArguments(args);
		// show(ft, tag) adds the dialog to the transaction and commits it.
		dialog.show(ft, SHOW_TAG);
	}

	/**
	 * Both fields are assigned in onCreate; the button and flow listeners reach them through their
	 * dialog reference.
	 */
	LocalBroadcastManager broadcastManager;
	Analytics tracker;

	@Override
	public String getTrackingSection() {
		return "flow/premium_info_dialog";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		broadcastManager = LocalBroadcastManager.getInstance(getActivity());
		tracker = Analytics.getInstance((Context) getActivity());
		// Requires the "event_id" argument set by show(); a dialog built any other way has no
		// arguments and fails here.
		trackingLabel = FlowEvent.getSuffix(FlowEvent.getEvent(getArguments().getInt("event_id")));
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// The dialog content is inflated with a themed context so that it matches the host's
		// dialog styling.
		final Context context = ContextUtils.themedContext(getActivity());
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final View content = LayoutInflater.from(context).inflate(Layouts.premiumInfoDialog, null);
		bindButtons(content, getArguments().getInt("event_id"));
		final TextView tv = (TextView) content.findViewById(ViewIds.premiumInfoText);
		tv.setText(StringResources.getText(getArguments().getInt("text_res_id")));
		builder.setView(content);
		builder.setTitle(StringResources.getString(Strings.premiumTitle));
		builder.setCancelable(true);
		builder.setInverseBackgroundForced(true);
		return builder.create();
	}

	private void bindButtons(final View content, final int eventId) {
		// The learn-more button starts the full purchase flow, and the go-premium button starts
		// the subscription purchase directly.
		final Button buyPremium = (Button) content.findViewById(ViewIds.learnMoreButton);
		final Button goPremium = (Button) content.findViewById(ViewIds.goPremiumButton);

		buyPremium.setOnClickListener(new PremiumPurchaseClickListener(this, eventId));

		goPremium.setOnClickListener(new GoPremiumClickListener(this));
	}

	// 1 = PURCHASE_REQUEST
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Request code 1 is what GoPremiumClickListener passes to startSubscriptionPurchase.
		if (requestCode == 1) {

            // Anything other than RESULT_OK, including a result with no data, counts as cancelled;
            // in both cases the dialog then closes.
            if (resultCode == Activity.RESULT_OK) {
				broadcastManager.sendBroadcast(new Intent(ACTION_PURCHASED));
			} else {
				broadcastManager.sendBroadcast(new Intent(ACTION_CANCELLED));
			}
			// dismiss() does not trigger onCancel, so no second cancelled broadcast follows.
			dismiss();
		} else {
			// something else
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		super.onCancel(dialog);
		// Runs when the user backs out or taps outside, which setCancelable(true) allows.
		broadcastManager.sendBroadcast(new Intent(ACTION_CANCELLED));
	}


	// Statics

	static final Uri MARKET_URI = Uri.parse("market://details?id=com.avast.android.mobilesecurity");

	/**
	 * Builds a VIEW intent for the given URI, flagged so that a task reset clears the opened
	 * activity.
	 */
	static Intent createViewIntent(final Uri uri) {
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		return intent;
	}

	/**
	 * True only when at least one activity matches the intent; a null or empty query result gives
	 * false.
	 */
	static boolean isIntentResolvable(final Context context, final Intent intent) {
		final List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
		return (list != null) && (list.size() > 0);
	}


	/**
	 * When f is given it takes priority over a, and both its context and its
	 * startActivityForResult are used; a is used only when f is null. listener is called only for
	 * apps outside the special package check.
	 */
	public static void startSubscriptionPurchase(final Fragment f, final Activity a, final PurchaseRequestCallback listener, final int requestCode,
			final String trackingSuffix) {
		Context ctx = null;

		// a fragment that is no longer added has no activity to start from
		if (f != null && !f.isAdded()) {
			return;
		}

		if (f != null) {
			ctx = f.getActivity();
		} else {
			ctx = a;
		}

		// the anti-theft app hands the subscription purchase over to another known package
		if (ctx.getPackageName().equals("com.avast.android.antitheft")) {
			boolean gotcha = false;

			// Packages are tried in the order of KnownPackages.securityPackages, and the first one
			// whose activity starts wins.
			for (final String pkg : KnownPackages.securityPackages) {
                // don't try this package
                if (pkg.equals("com.avast.android.antitheft") || pkg.equals("com.avast.android.at_play")) {
                    continue;
                }

				// startActivityForResult throws when no activity in that package handles the
				// action, and the catch moves on to the next package.
				try {
					final Intent i = new Intent("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
					i.setPackage(pkg);
					i.putExtra("trackingSuffix", trackingSuffix);
					if (f != null) {
						f.startActivityForResult(i, requestCode);
					} else {
						a.startActivityForResult(i, requestCode);
					}

					// activity exists
					gotcha = true;
					break;

				} catch (Exception ex) {
					// activity didn't exist, try the next package
				}
			}

			// Reached when every candidate failed or the list held only the two skipped packages.
			if (!gotcha) {
				// no package handled the request, show the fallback dialog
				DialogHelper.showDialog(ctx, StringResources.getString(Strings.fallbackDialogTitle), StringResources.getString(Strings.fallbackDialogMessage),
						StringResources.getString(Strings.fallbackDialogButton), new InstallAntitheftListener(ctx, f, a));
			}
		} else {
			// The caller's callback decides how the purchase proceeds.
			listener.onPurchaseRequested(); // callback on purchase request
		}
	}

}
