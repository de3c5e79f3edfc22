/*
 * Builds the step-four settings screen: a Wi-Fi-only checkbox, a file size row that opens a choice
 * dialog, and finish and skip buttons. The package-private fields are state shared with helper
 * classes. FileSizeDialogOpener reads fileSizeIndex and FileSizeChoiceListener writes it.
 * FinishWizardClickListener stores the checkbox and size into settings, while
 * SkipWizardClickListener stores neither. Nothing chosen on this screen is saved until finish is
 * pressed.
 */
package com.avast.android.backup.app.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.ga.TrackedFragment;

public class WizardStepFourFragment extends TrackedFragment {

    CheckBox onlyWifiCheckBox;
    BackupSettingsApi settings;
    /**
     * Dialog labels, five entries from no restriction down to the smallest limit, matched position
     * by position with maxFileSizeValues.
     */
    String[] fileSizeOptions;
    /**
     * Holds a value in the form maxFileSizeValues uses, loaded from settings or written by
     * FileSizeChoiceListener; updateFileSizeText also reads it as a position in fileSizeOptions,
     * with 0 meaning no restriction.
     */
    int fileSizeIndex;
    private LinearLayout fileSizeLayout;
    private TextView fileSizeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wizard_info_settings, container, false);
        settings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
        fileSizeOptions = new String[]{getString(R.string.l_max_backup_filesize_no_restriction),
                getString(R.string.l_max_backup_filesize_100_mb), getString(R.string.l_max_backup_filesize_50_mb),
                getString(R.string.l_max_backup_filesize_10_mb), getString(R.string.l_max_backup_filesize_2_mb)};
        onlyWifiCheckBox = (CheckBox) root.findViewById(R.id.c_onlyWifi);
        // Starts checked each time the view is built, whatever the stored Wi-Fi setting is.
        onlyWifiCheckBox.setChecked(true);
        // Loading the stored limit lets the dialog preselect it and the label show it before any
        // change.
        fileSizeIndex = settings.getMaxBackupFileSize();
        fileSizeLayout = (LinearLayout) root.findViewById(R.id.c_fileSize);
        fileSizeLayout.setOnClickListener(new FileSizeDialogOpener(this));
        fileSizeText = (TextView) root.findViewById(R.id.l_fileSize_wizard);
        // Must come after fileSizeText is found, because it writes into that view.
        updateFileSizeText();

        // The cast requires the layout's root view to be a ScrollView.
        if (ContextUtils.isTablet(getActivity())) {
            ((ScrollView) root).setBackgroundResource(R.color.bg_edge_color);
        }
        Button okButton = (Button) root.findViewById(R.id.b_ok);
        okButton.setOnClickListener(new FinishWizardClickListener(this));
        Button cancelButton = (Button) root.findViewById(R.id.b_cancel);
        cancelButton.setOnClickListener(new SkipWizardClickListener(this));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTrackingName() {
        return "/backup/wizard/settings";
    }

    final void updateFileSizeText() {
        // getString needs the fragment attached to an activity, so the label is left unchanged
        // when it is not.
        if (isAdded()) {
            // 0 selects the no-restriction text; any other value picks that entry of
            // fileSizeOptions and inserts it into the restriction format string.
            String fileSizeValue = (fileSizeIndex == 0 ? getString(R.string.no_restriction_wizard) :
                    getString(R.string.restriction_wizard, fileSizeOptions[fileSizeIndex]));
            fileSizeText.setText(fileSizeValue);
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.l_step_4_of_4;
    }
}
