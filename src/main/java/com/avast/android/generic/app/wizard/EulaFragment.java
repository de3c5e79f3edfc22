package com.avast.android.generic.app.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.IntegerResourceIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.ViewResourceIds;
import com.avast.android.generic.ui.animation.FadeAnimation;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

/**
 * Base fragment for EULA steps
 */
public abstract class EulaFragment extends TrackedMultiToolFragment {
    /**
     * String resource of the toggle label, either the show or the hide text
     */
    int eulaState = StringIds.eulaShow;
    /**
     * EULA text Field
     */
    TextView eulaText;
    /**
     * Label toggling the EULA text visibility
     */
    TextView toggleLabel;
    /**
     * Gathers data about "on activity resumed" time
     */
    long resumeTime;
    /**
     * Whether the EULA sharing row is shown
     */
    boolean showSharing;
    /**
     * Reference to {@link Analytics} object
     */
    Analytics tracker;

    @Override
    public final String getToolSection() {
        return "wizard/eula";
    }

    @Override
    public int getTitleResId() {
        return StringIds.eulaTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tracker = Analytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View wizardEulaView = inflater.inflate(LayoutIds.wizardEula, container, false);

        showSharing = true;
        if (!getActivity().getPackageName().equals("com.avast.android.mobilesecurity")) {
            ((LinearLayout) wizardEulaView.findViewById(ViewIds.eulaSharingLayout)).setVisibility(View.GONE);
            showSharing = false;
        }

        if (!ContextUtils.isTablet(getActivity())) {
            getTabletOnlyView(wizardEulaView).setVisibility(View.GONE);
        }

        if (ContextUtils.isTablet(getActivity())) {
            ((ScrollView) wizardEulaView).setBackgroundResource(ViewResourceIds.firstId);
        }

        eulaText = (TextView) wizardEulaView.findViewById(ViewIds.eulaText);
        toggleLabel = (TextView) wizardEulaView.findViewById(ViewIds.eulaToggle);

        //Setup EULA text view
        CharSequence eula = ContextUtils.readRawText(getResources(), IntegerResourceIds.firstId);
        Spanned spanned = Html.fromHtml(eula.toString());
        eulaText.setText(spanned);

        final FadeAnimation fadeAnimation = new FadeAnimation(eulaText);
        fadeAnimation.setDuration(1500L);

        toggleLabel.setOnClickListener(new EulaToggleListener(this, fadeAnimation));

        // Setup EULA link
        TextView eulaLinkLabel = (TextView) wizardEulaView.findViewById(ViewIds.eulaLink);
        eulaLinkLabel.setOnClickListener(new EulaLinkListener(this));

        // Setup AGREE button
        wizardEulaView.findViewById(ViewIds.eulaAgree).setOnClickListener(new EulaAgreeListener(this));

        // Setup Disagree button
        wizardEulaView.findViewById(ViewIds.eulaDisagree).setOnClickListener(new EulaDisagreeListener(this));

        // Broadcast a settings sharing request on every create
        Intent requestSharingIntent = new Intent("com.avast.android.generic.action.SHARE_SETTINGS");
        requestSharingIntent.putExtra("sourcePackage", getActivity().getPackageName());
        BroadcastSender.prepareIntent(requestSharingIntent);
        getActivity().sendBroadcast(requestSharingIntent);

        final AccountSettings accountSettings = ServiceLocator.getService(getActivity(), AccountSettings.class);

        //Setup EULA Sharing checkbox
        if (showSharing) {
            CheckBoxRow eulaShareCheckBox = (CheckBoxRow) wizardEulaView.findViewById(ViewIds.eulaShareCheckBox);
            eulaShareCheckBox.setChecked(accountSettings.isEulaSharingEnabled());
            eulaShareCheckBox.setChangeListener(new EulaSharingListener(this, accountSettings));
        }

        return wizardEulaView;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Set resume time for further analytics calculation
        resumeTime = SystemClock.uptimeMillis();
    }

    /**
     * Goes on to the next step once the EULA is accepted
     */
    protected abstract void onEulaAccepted();

    /**
     * The part of the EULA layout shown on tablets only
     */
    View getTabletOnlyView(View wizardEulaView) {
        return wizardEulaView.findViewById(ViewIds.eulaTabletOnly);
    }

    /**
     * Starts the notifications the application shows once the EULA is accepted
     */
    protected abstract void initNotifications();

    /**
     * Optional action when user changes the agreement to share EULA.
     * Defaults to no-op
     *
     * @param isShared User's sharing setting
     */
    protected void onSharingChanged(boolean isShared) {
    }
}
