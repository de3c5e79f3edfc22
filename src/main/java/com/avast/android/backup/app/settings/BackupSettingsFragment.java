/*
 * Main backup settings screen. It has rows that open sub-screens (account, Google Drive, schedule,
 * restrictions, app settings or SD-card browser, error log, wizard reset, about), a
 * password-protection check box with change-password and recovery-number rows, and an action-bar
 * button for advanced mode. It extends the Drive configuration fragment from the home package and
 * answers most of its callbacks by calling refreshViews, which works out enabled state and
 * visibility from BackupSettingsApi. Settings broadcasts arrive through a SettingsReceiver
 * registered both globally and locally, and entered recovery numbers through a locally registered
 * PhoneNumberReceiver. handleMessage receives password-change results from the message bus.
 */
package com.avast.android.backup.app.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.home.RootModeClickListener;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.pin.PinDialogLauncher;
import com.avast.android.generic.app.pin.SetRecoveryNumberDialog;
import com.avast.android.generic.security.password.PasswordProtectionChecker;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.MessageBus;

public class BackupSettingsFragment extends com.avast.android.backup.app.home.GDriveConfigurationFragment
        implements Handler.Callback {
    public BackupSettingsFragment() {
    }

    /**
     * Package-private and null until onViewCreated assigns it partway through, which is why
     * refreshViews checks it for null.
     */
    CheckBoxRow passwordRow;

    /**
     * backupPrefs below is assigned from this field in onCreate, so both refer to the same service
     * instance.
     */
    BackupSettingsApi backupSettings;
    BackupSettingsApi backupPrefs;

    private BroadcastReceiver settingsReceiver = new SettingsReceiver(this);
    /**
     * Created and registered in onCreate rather than with the view, so it stays active for the
     * whole life of the fragment.
     */
    private BroadcastReceiver numberEnteredReceiver;
    private NextRow avastAccountRow;
    private NextRow scheduleRow;
    private NextRow restrictionsRow;
    private NextRow sdCardRow;
    private NextRow settingsAppsRow;
    private NextRow passwordRecoveryRow;
    
    private NextRow errorLogRow;
    private NextRow driveAccountRow;
    private NextRow resetWizardsRow;
    
    //top buttons
    private MenuItem advancedModeItem;
    
    /**
     * Created lazily when the menu is first built, reused on later rebuilds, and released in
     * onDestroy.
     */
    private RootModeClickListener advancedModeListener;

    /**
     * Refreshes the advanced-mode button and the rows; any exception is swallowed so a failing
     * refresh leaves the screen unchanged.
     */
    final void refreshSettings() {
        try {
            updateAdvancedMenu();
            refreshViews();
        } catch (Exception e) {
        }
    }

    @Override
    public String getTrackingName() {
        return "/backup/Settings";
    }

    @Override
    public int getTitleResId() {
        return R.string.pref_backup_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backupSettings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
        backupPrefs = backupSettings;
        
        // The handler field is inherited, not declared here. Creating it in onCreate binds it to
        // the main thread, which runs fragment lifecycle calls.
        handler = new Handler();

        numberEnteredReceiver = new PhoneNumberReceiver(this);

        // Registered only with LocalBroadcastManager, so only in-process broadcasts of the
        // number-entered action reach it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(numberEnteredReceiver, new IntentFilter("com.avast.android.generic.app.settings.ACTION_NUMBER_ENTERED"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup_settings, container, false);

        // Without this the framework never calls onCreateOptionsMenu for this fragment, and the
        // advanced-mode button would never appear.
        setHasOptionsMenu(true);
        
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        avastAccountRow = (NextRow) view.findViewById(R.id.r_avastaccount);
        avastAccountRow.setOnClickListener(new AccountSettingsClickListener(this));

        driveAccountRow = (NextRow) view.findViewById(R.id.r_google_drive_account);
        driveAccountRow.setOnClickListener(new RefreshClickListener(this));

        scheduleRow = (NextRow) view.findViewById(R.id.r_backup_schedule);
        scheduleRow.setOnClickListener(new ScheduleClickListener(this));

        restrictionsRow = (NextRow) view.findViewById(R.id.r_backup_restrictions);
        restrictionsRow.setOnClickListener(new RestrictionsClickListener(this));

        settingsAppsRow = (NextRow) view.findViewById(R.id.r_backup_settings_apps);
        settingsAppsRow.setOnClickListener(new AppsSettingsClickListener(this));

        sdCardRow = (NextRow) view.findViewById(R.id.r_backupSdCard);
        sdCardRow.setOnClickListener(new FileBrowserClickListener(this));

        errorLogRow = (NextRow) view.findViewById(R.id.r_errorLog);
        errorLogRow.setOnClickListener(new ErrorLogClickListener(this));

        resetWizardsRow = (NextRow) view.findViewById(R.id.r_reset_wizards);
        resetWizardsRow.setOnClickListener(new ResetWizardClickListener(this));

        // Runs before passwordRow is assigned; refreshViews skips that row while it is null, and
        // the second call below covers it.
        refreshViews();

        passwordRow = (CheckBoxRow) view.findViewById(R.id.r_password_protection_backup);
        // The stored value is applied before the change listener is attached, so this initial
        // setChecked cannot reach PasswordProtectionCheckListener.
        boolean checked = backupSettings.isPasswordProtectionEnabled();
        passwordRow.setChecked(checked);
        passwordRow.setChangeListener(new PasswordProtectionCheckListener(this));

        (((NextRow) view.findViewById(R.id.r_change_password)))
                .setOnClickListener(new PasswordClickListener(this));

        passwordRecoveryRow = (NextRow) view.findViewById(R.id.r_password_recovery);
        passwordRecoveryRow.setOnClickListener(new RecoveryNumberClickListener(this));
        // The row and its separator are hidden together; the row still gets its listener, and
        // updateRecoveryNumberRow still sets its subtitle.
        if (!PasswordProtectionChecker.isRecoveryNumberSupported(getActivity())) {
            view.findViewById(R.id.r_password_recovery_separator).setVisibility(View.GONE);
            passwordRecoveryRow.setVisibility(View.GONE);
        }

        view.findViewById(R.id.r_about_help).setOnClickListener(new AboutClickListener(this));
        refreshViews();
        // The same receiver is registered with the activity for app-wide broadcasts and with
        // LocalBroadcastManager for in-process ones, such as those sent by notifySettingsChanged.
        // onDestroy removes both.
        getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));

        ((CheckBoxRow) view.findViewById(R.id.r_hideSubscriptionButton)).setChangeListener(new HideSubscriptionButtonListener(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated even when detached; only the button setup below needs an attached
        // fragment for getActivity and getString.
        inflater.inflate(R.menu.menu_settings_advanced, menu);

        if (isAdded()) {
            if (advancedModeListener == null) {
                advancedModeListener = new RootModeClickListener(this);
            }
            
            advancedModeItem = menu.findItem(R.id.menu_advanced_mode);
            
            // This local variable shadows the field with a fresh lookup of the same service type.
            BackupSettingsApi backupPrefs = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
            
            advancedModeItem.setActionView(R.layout.button_top_advanced);
            
            Button button = (Button) advancedModeItem.getActionView().findViewById(R.id.button_top);
            
            button.setText(getString(R.string.pref_advanced_mode));
            
            // Visible only while advanced mode is off; updateAdvancedMenu applies the same rule on
            // resume and on refreshSettings.
            advancedModeItem.setVisible(!backupPrefs.isAdvancedMode());
            
            button.setOnClickListener(advancedModeListener);
        }

    }

    private void updateAdvancedMenu() {
        // advancedModeItem stays null until the menu is created, so earlier calls from onResume or
        // refreshSettings return without effect.
        if (!isAdded() || advancedModeItem == null) {
            return;
        }

        BackupSettingsApi backupPrefs = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);

        advancedModeItem.setVisible(!backupPrefs.isAdvancedMode());
    }

    /**
     * Expects every row except passwordRow to be bound already. Calling it between onCreate and
     * onViewCreated while attached would hit null rows.
     */
    @Override
    public void refreshViews() {
        if (isAdded()) {
            scheduleRow.setEnabled(backupSettings.isBackupEnabled());
            restrictionsRow.setEnabled(backupSettings.isBackupEnabled());

            if (passwordRow != null) {
                passwordRow.setChecked(backupSettings.isPasswordProtectionEnabled());
            }

            // Advanced mode swaps the SD-card browser row for the app-settings row; exactly one of
            // the two is visible at any time.
            if (backupSettings.isAdvancedMode()) {
                sdCardRow.setVisibility(View.GONE);
                settingsAppsRow.setVisibility(View.VISIBLE);
            } else {
                sdCardRow.setVisibility(View.VISIBLE);
                settingsAppsRow.setVisibility(View.GONE);
            }

            // onDriveAuthStarted disables this row; the next refresh sets it back to the
            // backup-enabled state.
            if (backupSettings.isBackupEnabled()) {
                driveAccountRow.setEnabled(true);
            } else {
                driveAccountRow.setEnabled(false);
            }
            
            // Enabled when either wizard step was skipped. For example, skipWizStepThree true and
            // skipWizStepFour false enables it, while both false disables it.
            resetWizardsRow.setEnabled(
                    backupSettings.getBoolean("skipWizStepThree", false)
                    || backupSettings.getBoolean("skipWizStepFour", false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
        // Re-reads the recovery number on each resume, so a number saved while the screen was away
        // shows up in the subtitle.
        updateRecoveryNumberRow();
        updateAdvancedMenu();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Each cleanup step has its own try, so a failure in one still lets the later steps and
        // super.onDestroy run.
        try {
            getActivity().unregisterReceiver(settingsReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(settingsReceiver);
        } catch (Exception e) {

        }
        
        try {
            if (advancedModeListener != null) {
                advancedModeListener.release();
            }
            
            advancedModeListener = null;
        } catch (Exception e) {
        }

        super.onDestroy();

        // Runs after super.onDestroy; getActivity is still available at that point because the
        // fragment detaches only after onDestroy.
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberEnteredReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that reach a detached fragment are reported as unhandled.
        if (!isAdded() || isDetached()) {
            return false;
        }
        
        switch (msg.what) {
            case R.id.message_password_change_canceled:
            case R.id.message_password_change_successful:
                // Both outcomes re-read the state from AccountSettings rather than
                // BackupSettingsApi. Both message ids are then unregistered, so one registration
                // handles exactly one result.
                AccountSettings accountSettings = ServiceLocator.getService(getActivity(), AccountSettings.class);
                passwordRow.setChecked(accountSettings.isPasswordProtectionEnabled());
                final MessageBus messageBus = ServiceLocator.getService(getActivity(), MessageBus.class);
                messageBus.unregisterCallback(R.id.message_password_change_canceled, this);
                messageBus.unregisterCallback(R.id.message_password_change_successful, this);
                break;
        }

        // Any other message id is also reported as handled while attached.
        return true;
    }

    final void updateRows() {
        refreshViews();
    }

    /**
     * startQuery is inherited from the home-package Drive configuration fragment.
     */
    final void refresh() {
        startQuery();
    }

    /**
     * Same value as getAuthRequestCode.
     */
    @Override
    public int getRequestCode() {
        return getAuthRequestCode();
    }

    @Override
    public void onGDriveEnabled() {
        refreshViews();
    }

    @Override
    public void onEnableResultHandled() {
        refreshViews();
    }

    @Override
    public void onEnableDeclined() {
        refreshViews();
    }

    /**
     * A required setup is passed to the superclass as a negative result of the Drive dialog.
     */
    @Override
    public void onSetupRequired() {
        onGDriveDialogResult(false);
    }

    final void startChangePassword() {
        trackEvent("ms-backupSettings", "changePassword", "", 0L);

        // getFragmentManager is null when the fragment is not attached; in that case the event is
        // still tracked but no dialog opens.
        if (getFragmentManager() != null) {
            PinDialogLauncher.show(getActivity(), getFragmentManager());
        }
    }

    final void updateRecoveryNumberRow() {
        String recoveryNumber = backupSettings.getRecoveryNumber();

        // TextUtils.isEmpty treats null and "" alike, so both show the not-set placeholder inside
        // the same subtitle template.
        if (!TextUtils.isEmpty(recoveryNumber)) {
            passwordRecoveryRow.setSubtitle(getString(R.string.pref_password_recovery_number_subtitle, backupSettings.getRecoveryNumber()));
        } else {
            passwordRecoveryRow.setSubtitle(getString(R.string.pref_password_recovery_number_subtitle, getString(R.string.pref_password_recovery_number_subtitle_not_set)));
        }
    }

    /**
     * Sent only through LocalBroadcastManager, so it reaches this fragment's locally registered
     * settingsReceiver and other in-process receivers, but not receivers registered with the
     * activity.
     */
    @Override
    public void notifySettingsChanged() {
        final Intent intent = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Blocks a second tap while authorization is running; onDriveAuthFinished leaves the row
     * alone, so it stays disabled until the next refreshViews.
     */
    @Override
    public void onDriveAuthStarted() {
        driveAccountRow.setEnabled(false);
    }

    @Override
    public void onDriveAuthFinished() {

    }

    @Override
    public int getAuthRequestCode() {
        return 1000;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result for request 2 opens the recovery-number dialog, and one for request
        // 3 continues into the password change. Other result codes do nothing.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                SetRecoveryNumberDialog.showDialog(getFragmentManager());
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                // Cancellation is timed with elapsedRealtime, which keeps counting through deep
                // sleep and ignores changes to the wall clock.
                BaseActivity.lastAuthCancelTime = SystemClock.elapsedRealtime();
            }
        }

        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                startChangePassword();
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                BaseActivity.lastAuthCancelTime = SystemClock.elapsedRealtime();
            }
        }
    }
}
