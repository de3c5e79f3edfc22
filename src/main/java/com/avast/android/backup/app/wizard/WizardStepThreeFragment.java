/*
 * Builds the step-three screen for choosing what to back up. It has four checkboxes:
 * contacts/calls/SMS and images start checked, while audio/video and apps start unchecked.
 * Listeners on the audio/video and apps boxes react to premium choices; the Next and Skip
 * listeners handle leaving the step. Two async tasks started at the end receive this fragment. The
 * package-private fields are the state these helper classes share with the fragment. License hints
 * are shown or hidden when the view is built and again on every resume.
 */
package com.avast.android.backup.app.wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.util.AnalyticsTracker;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.generic.util.ga.TrackedFragment;

public class WizardStepThreeFragment extends TrackedFragment {

    CheckBox contactsCheckBox;
    CheckBox imagesCheckBox;
    CheckBox audioVideoCheckBox;
    CheckBox appsCheckBox;
    /**
     * Set to the processing text in onCreateView and left package-private, so the size tasks and
     * listeners given this fragment can reach them.
     */
    TextView imagesText;
    TextView audioVideoText;
    TextView appsText;
    /**
     * A new formatter is created each time the view is built.
     */
    SizeFormatter helper;
    /**
     * Holds the AnalyticsTracker instance; AudioVideoCheckListener calls trackPremiumChoice on it.
     */
    AnalyticsTracker backupManager;
    BackupSettingsApi settings;
    private TextView contactsText;
    private TextView audioVideoLicenseText;
    private TextView appsLicenseText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned in onCreate, which runs before onCreateView, so it is set before any checkbox
        // listener exists.
        backupManager = AnalyticsTracker.getInstance((Context) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_wizard_info_items, container, false);
        settings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);

        helper = new SizeFormatter(getActivity());
        contactsCheckBox = (CheckBox) root.findViewById(R.id.c_contacts_calls_sms);
        contactsText = (TextView) root.findViewById(R.id.l_contacts_calls_sms);
        contactsCheckBox.setChecked(true);
        // Only the contacts row gets a fixed text; the other three start with the processing text.
        contactsText.setText(getString(R.string.l_contacts_size));

        imagesCheckBox = (CheckBox) root.findViewById(R.id.c_image_files);
        imagesText = (TextView) root.findViewById(R.id.l_image_files);
        imagesCheckBox.setChecked(true);
        imagesText.setText(getString(R.string.l_processing));

        audioVideoCheckBox = (CheckBox) root.findViewById(R.id.c_audio_video_files);
        audioVideoText = (TextView) root.findViewById(R.id.l_audio_video_files);
        audioVideoLicenseText = (TextView) root.findViewById(R.id.l_license_required_audio_videos);
        // Starts unchecked, so the unlicensed path of AudioVideoCheckListener runs only on an
        // explicit check.
        audioVideoCheckBox.setChecked(false);
        audioVideoText.setText(getString(R.string.l_processing));

        appsCheckBox = (CheckBox) root.findViewById(R.id.c_apps);
        appsText = (TextView) root.findViewById(R.id.l_apps);
        appsLicenseText = (TextView) root.findViewById(R.id.l_license_required_apps);
        appsCheckBox.setChecked(false);
        appsText.setText(getString(R.string.l_processing));

        // The listeners are attached after the initial setChecked calls; otherwise setting the
        // defaults would run the listeners, and with them the premium checks.
        audioVideoCheckBox.setOnCheckedChangeListener(new AudioVideoCheckListener(this));
        appsCheckBox.setOnCheckedChangeListener(new WizardStepThreeApkListener(this));

        // Called after both license text views have been looked up; its null checks cover a layout
        // that lacks either view.
        updatePremiumVisibility();

        // The cast requires the layout's root view to be a ScrollView.
        if (ContextUtils.isTablet(getActivity())) {
            ((ScrollView) root).setBackgroundResource(R.color.bg_edge_color);
        }

        Button okButton = (Button) root.findViewById(R.id.b_ok);
        okButton.setOnClickListener(new WizardStepThreeNextListener(this));
        Button cancelButton = (Button) root.findViewById(R.id.b_cancel);
        cancelButton.setOnClickListener(new WizardStepThreeSkipListener(this));
        // Both tasks start only after every field and listener above is set, since they receive
        // this fragment.
        AsyncHelper.executeTask(new WizardStepThreeSizeTask(this));
        AsyncHelper.executeTask(new WizardStepThreeAppSizeTask(this));
        return root;
    }

    /**
     * Shows both license hints when the app is unlicensed and hides them when licensed. The
     * isAdded check skips the update when the fragment has no activity to query.
     */
    private void updatePremiumVisibility() {

        if (isAdded()) {
            if (!PremiumHelper.isLicensed(getActivity())) {
                if (audioVideoLicenseText != null) {
                    audioVideoLicenseText.setVisibility(View.VISIBLE);
                }
                if (appsLicenseText != null) {
                    appsLicenseText.setVisibility(View.VISIBLE);
                }
            } else {
                if (audioVideoLicenseText != null) {
                    audioVideoLicenseText.setVisibility(View.GONE);
                }
                if (appsLicenseText != null) {
                    appsLicenseText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the license when the fragment returns, so a license change while it was paused
        // updates the hints.
        updatePremiumVisibility();
    }

    @Override
    public String getTrackingName() {
        return "/backup/wizard/items";
    }

    @Override
    public int getTitleResId() {
        return R.string.l_step_3_of_4;
    }
}
