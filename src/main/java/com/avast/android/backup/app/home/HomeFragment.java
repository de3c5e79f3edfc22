/*
 * Drives the backup home screen, which shows one of three cards (info, progress or error) above a
 * set of navigation rows, and keeps both in step with account, Google Drive, backup item and
 * licensing state. Progress and restore broadcasts come in through receiver objects that call back
 * into showBackupProgress, showRestoreProgress and the other show methods. When the screen comes
 * back, replayLastIntent re-reads the last stored notification intent so the card catches up.
 * showView always ends in refreshRows, because whether the push-backup row is enabled depends on
 * whether the progress card is visible. On tablets, a back stack position field records which
 * detail screen is open, and popBackStackTo uses it to decide whether to clear the stack.
 */
package com.avast.android.backup.app.home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.R;
import com.avast.android.backup.app.errorlog.ErrorLogActivity;
import com.avast.android.backup.util.AnalyticsTracker;
import com.avast.android.backup.util.PlayStoreIntents;
import com.avast.android.billing.BillingSdk;
import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.ui.widget.SubscriptionButton;
import com.avast.android.common.format.DurationFormatter;
import com.avast.android.backup.app.settings.SettingsAccountActivity;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.about.AboutActivity;
import com.avast.android.generic.ui.widget.RowImage;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.genericbackup.notify.BackupNotificationHelper;
import com.avast.android.genericbackup.notify.IntentState;
import com.avast.android.genericbackup.service.BackupScheduler;
import com.avast.android.genericbackup.service.backup.BackupCategory;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.backup.DataType;

public class HomeFragment extends GDriveConfigurationFragment implements FragmentManager.OnBackStackChangedListener {

    /**
     * Static, so it is shared by every instance: showRestoreInfo sets it, and the next
     * showSchedule reads it once to keep the restore text from being overwritten, then clears it.
     */
    static boolean restoring = false;

    AnalyticsTracker analyticsTracker;

    AccountSettings accountSettings;

    /**
     * Last state passed to showState; it selects the text of the info card's bottom line.
     */
    HomeState state = HomeState.NONE;
    HomeCardAction cardAction = HomeCardAction.CLEAR_MESSAGE;
    private SizeFormatter sizeFormatter;

    /**
     * Position of the screen last recorded by setBackStackPosition; -1 means none, and the back
     * stack listener resets it to that value when the stack empties.
     */
    private int backStackPosition = -1;

    // views
    private View progressView;
    private TextView progressTitle;
    private TextView progressFileName;
    private TextView progressPercentage;
    private ProgressBar progressBar;

    private View errorView;
    private TextView errorMessage;
    private TextView errorBottomline;

    private View infoView;
    private TextView infoTitle;
    private TextView infoSubtitle;
    TextView infoBottomline;
    private TextView cancelHint;

    View subscriptionPanel;
    View menuContainer;

    /**
     * Text colours for the error card, loaded once in onCreate; showError picks warningColor for
     * warnings and problemColor otherwise.
     */
    private int problemColor;
    private int warningColor;

    //Receivers
    private IntentFilter progressFilter;
    private IntentFilter restoreProgressFilter;

    /**
     * Registered in onCreate for both account connect and disconnect actions, so it exists before
     * any view does.
     */
    private BroadcastReceiver accountReceiver = new HomeInfoReceiver(this);

    /**
     * The two progress receivers are set to null once unregistered, and replayLastIntent checks
     * for null before using them, so no replay goes to a receiver that has been detached.
     */
    private BroadcastReceiver backupProgressReceiver = new BackupProgressReceiver(this);
    private BroadcastReceiver restoreProgressReceiver = new RestoreProgressReceiver(this);
    private BroadcastReceiver settingsReceiver = new SettingsChangeReceiver(this);

    private RowImage itemsToBackupRow;
    private RowImage backupEventsRow;
    private RowImage browseBackupRow;
    private RowImage settingsRow;
    private RowImage pushBackupRow;

    SubscriptionButton subscriptionButton;
    private BroadcastReceiver hideSubscriptionReceiver;

    /**
     * Created in onViewCreated. onResume and onPause toggle its silent flag, and onDestroy
     * unregisters it inside a try block in case it was never registered.
     */
    private LicensingBroadcastReceiver licensingReceiver = null;

    @Override
    public int getTitleResId() {
        return R.string.l_backup;
    }

    @Override
    public String getScreenPath() {
        return "/backup";
    }

    @Override
    public void onGDriveConfigured() {
    }

    @Override
    public void onGDriveConfigurationFailed() {
    }

    /**
     * The same number also serves as the activity request code returned below.
     */
    @Override
    public int getScreenId() {
        return 1001;
    }

    @Override
    public int getRequestCode() {
        return getScreenId();
    }

    /**
     * Once Google Drive is enabled, the rows and the info card both depend on the new
     * configuration, so both are refreshed.
     */
    @Override
    public void onGDriveEnabled() {
        refreshRows();
        updateInfo();
    }

    @Override
    public void onEnableResultHandled() {
        refreshRows();
    }

    @Override
    public void onEnableDeclined() {
        updateInfo();
    }

    @Override
    public void onSetupRequired() {
        onGDriveDialogResult(false);
    }

    /**
     * Opens the account settings
     */
    final void showAccountSettings() {
        SettingsAccountActivity.call(getActivity());
    }

    /**
     * @param position back stack position of the screen
     * @return whether the screen is not shown yet and may be opened
     */
    final boolean canOpenScreen(int position) {
        // Gives the result of popBackStackTo. It is true when the recorded position or the stack
        // depth differs from the target, even on phones, where the stack is not popped.
        return popBackStackTo(position);
    }

    /**
     * Needs the fragment to be attached first, because popBackStackTo reads the activity's
     * fragment manager.
     */
    final boolean canPerformAction(int position) {
        return isAdded() && canOpenScreen(position);
    }

    /**
     * Settings changed in the background
     */
    final void onSettingsChanged() {
        // Comes from a background settings broadcast, which can arrive after the fragment has left
        // its activity; the guard skips the view updates then.
        if (isAdded()) {
            refreshRows();
            updateInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker, account settings, size formatter and colours are all set here, before
        // onViewCreated and the receivers that use them.
        analyticsTracker = AnalyticsTracker.getInstance(getActivity());
        accountSettings = ServiceLocator.getService(getActivity(), AccountSettings.class);
        sizeFormatter = new SizeFormatter(getActivity());
        setHasOptionsMenu(true);

        // Listens for back stack changes so that backStackPosition goes back to -1 once the stack
        // is empty.
        getFragmentManager().addOnBackStackChangedListener(this);

        warningColor = getResources().getColor(R.color.text_warning);
        problemColor = getResources().getColor(R.color.text_problem);

        registerAccountReceivers();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is not attached here; the container passed in does that.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Binds every view, wires the click listeners, registers the progress and settings receivers,
     * then picks the first card from the "status" extra of the launching intent. It also sets up
     * the subscription panel and the licensing receiver.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init views

        progressPercentage = (TextView) view.findViewById(R.id.backup_percentage);
        // These fields must be set before setProgressFileName, showState or showView run below,
        // since all of them use the fields without null checks.
        progressBar = (ProgressBar) view.findViewById(R.id.backup_progress_bar);
        progressView = view.findViewById(R.id.r_backup_progress);
        progressTitle = (TextView) view.findViewById(R.id.backup_progress_title);
        progressFileName = (TextView) view.findViewById(R.id.backup_progress_fileName);

        errorView = view.findViewById(R.id.r_backup_error);
        errorMessage = (TextView) view.findViewById(R.id.backup_error_message);
        errorBottomline = (TextView) view.findViewById(R.id.backup_error_bottomline);

        infoView = view.findViewById(R.id.r_backup_info);
        infoTitle = (TextView) view.findViewById(R.id.backup_info_message_title);
        infoBottomline = (TextView) view.findViewById(R.id.backup_info_bottomline);
        infoSubtitle = (TextView) view.findViewById(R.id.backup_info_message_subTitle);
        cancelHint = (TextView) view.findViewById(R.id.cancelHint);

        // An empty name hides the file name line until a file progress update arrives.
        setProgressFileName("");

        // NONE has no case of its own in showState, so the bottom line starts with the run-backup
        // text.
        showState(HomeState.NONE);

        // set click listeners
        progressView.setOnClickListener(new ActionClickListener(this));
        // Each card gets its own listener, built with this fragment, so a tap on any of the three
        // cards is handled separately.
        errorView.setOnClickListener(new HomeAlertClickListener(this));
        infoView.setOnClickListener(new HomeTileClickListener(this));

        infoTitle.setText(getString(R.string.l_backup_info_title));

        // The filters must exist before registerProgressReceivers runs further down, because it
        // registers the receivers with them.
        progressFilter = new IntentFilter("com.avast.android.backup.ACTION_PROGRESS_UPDATE");
        restoreProgressFilter = new IntentFilter("com.avast.android.backup.ACTION_RESTORE_PROGRESS_UPDATE");

        // Row images
        itemsToBackupRow = (RowImage) view.findViewById(R.id.r_items_to_backup);
        itemsToBackupRow.setOnClickListener(new ItemsToBackupClickListener(this));

        backupEventsRow = (RowImage) view.findViewById(R.id.r_backup_events);
        backupEventsRow.setOnClickListener(new BackupEventsClickListener(this));

        browseBackupRow = (RowImage) view.findViewById(R.id.r_browse_backup);
        browseBackupRow.setOnClickListener(new BrowseBackupClickListener(this));

        settingsRow = (RowImage) view.findViewById(R.id.r_backup_settings);
        settingsRow.setOnClickListener(new BackupSettingsClickListener(this));

        pushBackupRow = (RowImage) view.findViewById(R.id.r_push_backup);
        pushBackupRow.setOnClickListener(new ManualScanClickListener(this));
        // The push-backup row starts with its extra image hidden.
        pushBackupRow.setExtraImageVisible(false);

        // Registration also replays the last stored progress intent, so a running job can change
        // the card before the status handling below.
        registerProgressReceivers();

        // check intent
        Intent i = getActivity().getIntent();
        // The "status" extra selects the first card: "error" and "warning" show the error card,
        // "finished" shows the restore result, and any other value, including none, shows the
        // schedule info.
        String status = i.getStringExtra("status");
        int errorCode = i.getIntExtra("errorCode", -1);

        // This is true only when the error code extra is present and equals the ordinal of
        // SET_DEFAULT_SMS_APP; the error card then offers that action instead of the clear action.
        boolean needsSmsApp = errorCode != -1 &&
                errorCode == ErrorType.SET_DEFAULT_SMS_APP.ordinal();

        // An error or warning with a null or empty message shows nothing here, so the card set by
        // the progress replay above stays as it is.
        if (status != null && status.equals("error")) {
            String msg = i.getStringExtra("msg");

            if (msg != null && msg.length() > 0) {
                showError(msg, false, false, false, needsSmsApp);
            }
        } else if (status != null && status.equals("warning")) {
            String msg = i.getStringExtra("msg");

            if (msg != null && msg.length() > 0) {
                // A warning uses the warning colour and icon, and its card action is always
                // CLEAR_MESSAGE.
                showError(msg, true, false, false, false);
            }
        } else if (status != null && status.equals("finished")) {
            String msg = i.getStringExtra("msg");

            if (msg != null && msg.length() > 0) {
                // A non-empty "sdcard" extra switches the bottom line to the browse-sdcard text;
                // see showRestoreInfo.
                showRestoreInfo(msg, i.getStringExtra("sdcard"));
                showView(HomeViewType.INFO_VIEW);
            } else {
                updateInfo();
            }
        } else {
            // Default path: the info card shows the account, Drive, items or schedule status from
            // updateInfo.
            updateInfo();
            showView(HomeViewType.INFO_VIEW);
        }

        // This uses the activity's global receiver registration, not the local broadcast manager,
        // so onDestroy has to unregister it through the activity as well.
        getActivity().registerReceiver(settingsReceiver,
                new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));

        // Subscription panel
        subscriptionPanel = view.findViewById(R.id.dashboard_subscription_panel);
        menuContainer = view.findViewById(R.id.backup_menu_container);
        // This local receiver hears changes to the hide-subscription setting while the screen is
        // alive; it is unregistered in onDestroy.
        hideSubscriptionReceiver = new PremiumStateReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                hideSubscriptionReceiver,
                new IntentFilter("SettingsFragment.HIDE_SUBSCRIPTION_BUTTON_CHANGED"));
        subscriptionButton = (SubscriptionButton) view.findViewById(R.id.dashboard_subscription);

        // The subscription button is wired only when billing is supported; otherwise it and the
        // panel are hidden.
        if (BillingSdk.isSupported()) {

            subscriptionButton.setButtonClickListener(new PremiumClickListener(this));
            subscriptionButton.refreshState(getActivity());

            // Check and if necessary, hide the subscription panel
            if (settings.isSubscriptionHidden()) {
                // The panel and the menu container may be missing from some layouts, so each is
                // null-checked. The button itself is assumed to be present.
                if (subscriptionPanel != null) {
                    subscriptionPanel.setVisibility(View.GONE);
                }
                // On phones the menu background is swapped once the panel above it is gone;
                // tablets keep their background.
                if (menuContainer != null && !ContextUtils.isTablet(getActivity())) {
                    menuContainer.setBackgroundResource(R.drawable.bg_menu_normal);
                }
                subscriptionButton.setVisibility(View.GONE);
            }
        } else {

            // Without billing support, the panel and the button are always hidden, whatever the
            // hidden setting says.
            if (subscriptionPanel != null) {
                subscriptionPanel.setVisibility(View.GONE);
            }
            subscriptionButton.setVisibility(View.GONE);
        }

        // Prepare LicensingBroadcastReceiver
        licensingReceiver = new LicensingBroadcastReceiver(getActivity(), this, subscriptionButton);
        // The licensing receiver is registered even when billing is unsupported, so onDestroy
        // always has an instance to unregister.
        getActivity().registerReceiver(licensingReceiver,
                new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));

        if (BillingSdk.isSupported()) {

            // onCreate=true makes checkLicense start the purchase confirmation service whatever
            // the button state is.
            if (PurchaseConfirmationService.shouldCheckLicense(getActivity(), null, false)) {
                checkLicense(true, false);
            }
        }
    }

    /**
     * Enables the navigation rows from the inherited settings: every row needs a connected account
     * and a configured Google Drive. Push backup also needs backup items and a hidden progress
     * card.
     */
    @Override
    public void refreshRows() {
        if (!isAdded()) {
            return;
        }
        if (settings.isAccountConnected()) {
            if (settings.isGDriveConfigured()) {
                itemsToBackupRow.setEnabled(true);
                backupEventsRow.setEnabled(true);
                browseBackupRow.setEnabled(true);
                // With no items selected, a manual backup has nothing to run, so its row is
                // disabled even when everything else is set up.
                if (!settings.hasBackupItems()) {
                    pushBackupRow.setEnabled(false);
                } else {
                    // While a job's progress card is visible, the push-backup row is disabled so a
                    // second job cannot be started from it.
                    if (progressView.getVisibility() == View.GONE) {
                        pushBackupRow.setEnabled(true);
                    } else {
                        pushBackupRow.setEnabled(false);
                    }
                }
            } else {
                itemsToBackupRow.setEnabled(false);
                pushBackupRow.setEnabled(false);
                backupEventsRow.setEnabled(false);
                browseBackupRow.setEnabled(false);
            }
        } else {
            // Once the account is disconnected, updateInfo shows the set-up-account card.
            // updateInfo never calls showView, so it cannot call back into this method.
            itemsToBackupRow.setEnabled(false);
            pushBackupRow.setEnabled(false);
            backupEventsRow.setEnabled(false);
            browseBackupRow.setEnabled(false);
            updateInfo();
            // Open detail screens are closed on disconnect, except when nothing is recorded (-1)
            // or the recorded position is 6.
            if (backStackPosition != -1 && backStackPosition != 6) {
                popBackStackTo(-1);
            }
        }

    }

    /**
     * Refreshes the subscription button, the info texts and the rows, then replays the last
     * progress intent so a job running in the background takes over the card again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The licensing receiver is told not to be silent only while the fragment is resumed;
        // onPause silences it again.
        if (licensingReceiver != null) {
            licensingReceiver.setSilent(false);
        }

        if (isAdded()) {
            if (subscriptionButton != null) {
                subscriptionButton.refreshState(getActivity());
            }
            updateInfo();
            refreshRows();

            // Replay comes after updateInfo and refreshRows, so the progress state wins over the
            // default info texts they set.
            replayLastIntent();
        }
    }

    /**
     * Silences the licensing receiver while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (licensingReceiver != null) {
            licensingReceiver.setSilent(true);
        }
    }

    private void checkAttached() {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the home menu, whose items are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_home, menu);

        checkAttached();
    }

    /**
     * Releases every receiver. The activity-level unregister calls are wrapped because
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    @Override
    public void onDestroy() {
        try {
            getActivity().unregisterReceiver(settingsReceiver);
        } catch (Exception ex) {
            // ignore
        }
        try {
            getActivity().unregisterReceiver(licensingReceiver);
        } catch (Exception ex) {
            // ignore
        }
        unregisterProgressReceivers();
        unregisterAccountReceivers();
        // getActivity() can already be null here, so the local unregister runs only while an
        // activity is still available.
        if (getActivity() != null && hideSubscriptionReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(hideSubscriptionReceiver);
        }
        super.onDestroy();
    }

    /**
     * Handles the log, about and rate-us items and returns false for any other id, so the host can
     * process it instead.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_log:
                ErrorLogActivity.call(getActivity());
                // The log case returns at once. The other handled cases break out and return the
                // result flag, which stays true.
                return true;
            case R.id.menu_home_about:
                Bundle extras = new Bundle();
                extras.putString("app_name", getString(R.string.app_name));
                AboutActivity.call(getActivity(), extras);
                break;
            case R.id.menu_home_rate_us:
                // If no app resolves the store intent, the web intent opens instead, so the
                // rate-us item always has something to start.
                Intent marketIntent = PlayStoreIntents.getMarketIntent();
                if (!PlayStoreIntents.isResolvable(getActivity().getPackageManager(), marketIntent)) {
                    marketIntent = PlayStoreIntents.getWebIntent();
                }
                startActivity(marketIntent);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * Replays the last progress intent before registering the receivers, so any later broadcast
     * lands on top of the replayed state.
     */
    private void registerProgressReceivers() {
        if (!isAdded()) {
            return;
        }

        // Replay runs directly on the receiver objects, so it works before they are registered.
        replayLastIntent();

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                restoreProgressReceiver, restoreProgressFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                backupProgressReceiver, progressFilter);
    }

    /**
     * Does nothing if the fragment is already detached. After running once it leaves both fields
     * null, so a second call has nothing left to unregister.
     */
    private void unregisterProgressReceivers() {
        if (!isAdded()) {
            return;
        }

        if (backupProgressReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                        backupProgressReceiver);
            } catch (Exception ex) {
                // ignore
            }
            // Nulling the field turns later replayLastIntent calls into no-ops for this receiver.
            backupProgressReceiver = null;
        }
        if (restoreProgressReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                        restoreProgressReceiver);
            } catch (Exception ex) {
                // ignore
            }
            restoreProgressReceiver = null;
        }
    }

    /**
     * Resets the progress card to an indeterminate bar with the backup or restore title, and shows
     * it.
     */
    void startProgress(boolean restoring) {
        boolean errorGone = (errorView.getVisibility() == View.GONE);
        boolean isGone = (progressView.getVisibility() == View.GONE);

        // This is the same as "error card visible or progress card hidden". A visible error card
        // is replaced by a fresh progress card. A progress card that is already showing, with no
        // error, is left alone so its current file and percentage stay on screen.
        if (!errorGone || (errorGone && isGone)) {
            progressBar.setIndeterminate(true);
            progressTitle.setText(getString(restoring ? R.string.l_backup_progress_title_restore
                    : R.string.l_backup_progress_title));
            setProgressFileName("");
            progressBar.setProgress(0);
            progressPercentage.setText(null);
            showView(HomeViewType.PROGRESS_VIEW);
        }
    }

    /**
     * Shows an indeterminate progress card with the collecting title, with no percentage and no
     * file name.
     */
    final void showCollecting() {
        if (!isAdded()) {
            return;
        }

        progressBar.setIndeterminate(true);
        progressPercentage.setText(null);
        progressTitle.setText(getString(R.string.l_backup_progress_collecting_status_info));
        setProgressFileName("");
        showView(HomeViewType.PROGRESS_VIEW);
    }

    /**
     * Switches the bar to determinate with the backup title.
     */
    void updateProgress(int service) {
        if (!isAdded()) {
            return;
        }

        // A value from 0 to 99 keeps the progress card visible with the bar reset to 0. Any other
        // value, for example 100 or -1, brings back the info card.
        boolean done = (service >= 0 && service < 100);
        progressBar.setIndeterminate(false);
        progressTitle.setText(getString(R.string.l_backup_progress_title));
        setProgressFileName("");
        if (done) {
            progressBar.setProgress(0);
            showView(HomeViewType.PROGRESS_VIEW);
        } else {
            showView(HomeViewType.INFO_VIEW);
        }

    }

    /**
     * Fills the progress card for a backup step. progress drives the bar, total drives the
     * percentage text, and category together with fileSize chooses the title.
     */
    void showBackupProgress(String fileName, long fileSize, BackupCategory category,
            int total, int progress) {
        if (!isAdded()) {
            return;
        }

        // A progress value from 0 to 100 sets a determinate bar. Any value outside that range,
        // such as -1, makes the bar indeterminate.
        if (progress >= 0 && progress <= 100) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(progress);

        } else {
            progressBar.setIndeterminate(true);
        }
        if (category == BackupCategory.FILES) {
            // Sizes above 1024 bytes are formatted into the title. For example, 2048 is shown
            // through sizeFormatter, while 1024 or less uses the no-size string. Files also show
            // their name on a separate line.
            if (fileSize > 1024) {
                String readableFileSize = sizeFormatter.formatSize(fileSize);
                String message = getString(R.string.l_backup_progress_title_file, fileName,
                        readableFileSize);
                message = resolveText(progressTitle, message);
                progressTitle.setText(message);
                setProgressFileName(fileName);
            } else {
                String message = getString(R.string.l_backup_progress_title_file_no_size, fileName);
                message = resolveText(progressTitle, message);
                progressTitle.setText(message);
                setProgressFileName(fileName);
            }
        } else if (category == BackupCategory.CONTACTS) {
            if (fileSize > 1024) {
                String readableFileSize = sizeFormatter.formatSize(fileSize);
                String message = getString(R.string.l_backup_progress_title_contacts,
                        readableFileSize);
                progressTitle.setText(message);
                setProgressFileName("");
            } else {
                String message = getString(R.string.l_backup_progress_title_contacts_no_size);
                progressTitle.setText(message);
                setProgressFileName("");
            }
        } else if (category == BackupCategory.SMS_CALLS) {
            if (fileSize > 1024) {
                String readableFileSize = sizeFormatter.formatSize(fileSize);
                String message = getString(R.string.l_backup_progress_title_sms_calls,
                        readableFileSize);
                progressTitle.setText(message);
                setProgressFileName("");
            } else {
                String message = getString(R.string.l_backup_progress_title_sms_calls_no_size);
                progressTitle.setText(message);
                setProgressFileName("");
            }
        }
        // The percentage is shown only strictly between 0 and 100. A total of 45 gives "45%",
        // while 0 and 100 give empty text. Categories other than the three handled above keep the
        // previous title.
        if (total > 0 && total < 100) {
            progressPercentage.setText(String.valueOf(total) + "%");
        } else {
            progressPercentage.setText("");
        }
        showView(HomeViewType.PROGRESS_VIEW);
    }

    /**
     * Hides the file name line for null or empty text, so the line never takes space when there is
     * nothing to show.
     */
    private void setProgressFileName(String progressFileNameText) {
        if (!TextUtils.isEmpty(progressFileNameText)) {
            progressFileName.setText(progressFileNameText);
            progressFileName.setVisibility(View.VISIBLE);
        } else {
            progressFileName.setText("");
            progressFileName.setVisibility(View.GONE);
        }
    }

    /**
     * The restore version of showBackupProgress. It uses the same bar and percentage rules, and
     * picks titles by DataType: files and APKs show their name, and files, APKs and downloads
     * include the size when it is above 1024 bytes.
     */
    void showRestoreProgress(String fileName, long fileSize, DataType type, int total,
            int progress) {
        if (!isAdded()) {
            return;
        }

        if (progress >= 0 && progress <= 100) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(progress);
        } else {
            progressBar.setIndeterminate(true);
        }

        if (type == DataType.FILES) {
            if (fileSize > 1024) {
                String readableFileSize = sizeFormatter.formatSize(fileSize);
                String message = getString(R.string.l_backup_progress_title_file_restore, fileName,
                        readableFileSize);
                message = resolveText(progressTitle, message);
                progressTitle.setText(message);
                setProgressFileName(fileName);
            } else {
                String message = getString(R.string.l_backup_progress_title_file_no_size_restore,
                        fileName);
                message = resolveText(progressTitle, message);
                progressTitle.setText(message);
                setProgressFileName(fileName);
            }
        } else if (type == DataType.APKS) {
            if (fileSize > 1024) {
                String readableFileSize = sizeFormatter.formatSize(fileSize);
                String message = getString(R.string.l_backup_progress_title_apk_restore, fileName,
                        readableFileSize);
                message = resolveText(progressTitle, message);
                progressTitle.setText(message);
                setProgressFileName(fileName);
            } else {
                String message = getString(R.string.l_backup_progress_title_apk_no_size_restore,
                        fileName);
                message = resolveText(progressTitle, message);
                progressTitle.setText(message);
                setProgressFileName(fileName);
            }
        } else if (type == DataType.CONTACTS) {
            // Contacts, SMS and calls restore titles carry neither a size nor a file name.
            progressTitle.setText(getString(R.string.l_backup_progress_title_contacts_restore));
            setProgressFileName("");
        } else if (type == DataType.SMS) {
            progressTitle.setText(getString(R.string.l_backup_progress_title_sms_restore));
            setProgressFileName("");
        } else if (type == DataType.CALLS) {
            progressTitle.setText(getString(R.string.l_backup_progress_title_call_restore));
            setProgressFileName("");
        } else if (type == DataType.DOWNLOAD) {
            // A download shows a formatted size in its title only when the size is above 1024
            // bytes. It never shows a file name.
            if (fileSize > 1024) {
                String readableFileSize = sizeFormatter.formatSize(fileSize);
                String message = getString(R.string.l_backup_progress_title_download,
                        readableFileSize);
                progressTitle.setText(message);
                setProgressFileName("");
            } else {
                String message = getString(R.string.l_backup_progress_title_download_no_size);
                progressTitle.setText(message);
                setProgressFileName("");
            }
        }
        // Uses the same rule as backup progress: only a total from 1 to 99 shows a percentage.
        if (total > 0 && total < 100) {
            progressPercentage.setText(String.valueOf(total) + "%");
        } else {
            progressPercentage.setText("");
        }
        showView(HomeViewType.PROGRESS_VIEW);
    }

    /**
     * Shows the info card matching the current account, Google Drive and item configuration.
     */
    @Override
    public void updateInfo() {
        // The checks run in order, so the first missing step decides the card: account, then
        // Google Drive, then backup items. Only a fully set-up app shows the schedule and the
        // run-backup state.
        if (!isAdded()) {
            return;
        }

        try {
            infoTitle.setText(getString(R.string.l_backup_info_title));

            // Any exception while reading settings or resources is logged, and the card keeps its
            // previous text.
            if (!settings.isAccountConnected()) {
                infoSubtitle.setText(getString(R.string.l_backup_no_account_connected));
                showState(HomeState.SET_UP_ACCOUNT);
            } else if (!settings.isGDriveConfigured()) {
                infoSubtitle.setText(getString(R.string.l_backup_gdrive_not_configured));
                showState(HomeState.SET_UP_GDRIVE);
            } else if (!settings.hasBackupItems()) {
                infoSubtitle.setText(getString(R.string.l_backup_no_items_selected));
                showState(HomeState.SET_UP_ITEMS);
            } else {
                showSchedule();
                showState(HomeState.RUN_BACKUP);
            }

        } catch (Exception e) {
            LogUtil.error("AvastBackup", "Can not update status info", e);

        }

    }

    /**
     * Recomputes the info texts and shows the info card, ignoring any failure, which may come from
     * the view being gone.
     */
    final void resetInfoView() {
        try {
            updateInfo();
            showView(HomeViewType.INFO_VIEW);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Shows a restore result on the info card without changing which card is visible; callers pick
     * the card with showView.
     */
    void showRestoreInfo(String infoText, String missingFile) {
        if (!isAdded()) {
            return;
        }

        // This flag stops the next showSchedule from replacing the restore text with the schedule
        // text.
        restoring = true;

        infoTitle.setText(getString(R.string.l_backup_info_title_restore));

        infoSubtitle.setText(infoText);
        showState(HomeState.RUN_BACKUP);
        // Calling showState a second time replaces the run-backup bottom line with the sdcard
        // browse text. state then ends as BROWSE_SDCARD.
        if (!TextUtils.isEmpty(missingFile)) {
            showState(HomeState.BROWSE_SDCARD);
        }
    }

    /**
     * Fills and shows the error card. warning picks the colour and icon, and the three flags
     * choose the card action.
     */
    void showError(String errorText, boolean warning, boolean isLoggerError, boolean readingConfig, boolean smsAppError) {
        if (!isAdded()) {
            return;
        }

        // show error View
        errorMessage.setText(errorText);

        //Set error text color
        errorMessage.setTextColor((warning) ? warningColor : problemColor);

        //Set error drawable on the right
        errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, warning ? R.drawable.ic_scanner_result_warning : R.drawable.ic_scanner_result_problem, 0);

        // The card is made visible before its action text is set, and both happen in the same
        // call, so the two always match.
        showView(HomeViewType.ERROR_VIEW);

        //Set the card action properly
        if (smsAppError) {
            // If several flags are true, the SMS-app action has the highest priority, then Google
            // Drive reconfiguration, then the error log; clear-message is the fallback.
            showCardAction(HomeCardAction.SET_DEFAULT_SMS_APP);
        } else if (readingConfig) {
            showCardAction(HomeCardAction.RECONFIGURE_GDRIVE);
        } else if (isLoggerError) {
            showCardAction(HomeCardAction.BROWSE_ERROR_LOG);
        } else {
            showCardAction(HomeCardAction.CLEAR_MESSAGE);
        }
    }

    /**
     * Makes exactly one of the three cards visible and resets the cancel hint that cancelJob may
     * have changed.
     */
    void showView(HomeViewType type) {
        if (!isAdded()) {
            return;
        }

        switch (type) {
            case INFO_VIEW:
                cancelHint.setText(getString(R.string.l_backup_info_cancel));
                infoView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                break;
            case PROGRESS_VIEW:
                cancelHint.setText(getString(R.string.l_backup_info_cancel));
                infoView.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                break;
            case ERROR_VIEW:
                cancelHint.setText(getString(R.string.l_backup_info_cancel));
                infoView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Rows are refreshed on every switch because the push-backup row depends on the progress
        // card's visibility.
        refreshRows();
    }

    /**
     * On tablets, pops every back stack entry and records no position. On phones, or if the
     * activity is gone, it does nothing.
     */
    final void resetBackStack() {
        try {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            if (ContextUtils.isTablet(getActivity())) {
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                setBackStackPosition(-1);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Clears the back stack and records the given position.
     *
     * @param position to be navigated
     * @return true if the position or the back stack depth differed from the requested one
     */
    private boolean popBackStackTo(int position) {
        if (!isAdded()) {
            return false;
        }

        // Needs an attached fragment; when detached it returns false, so canOpenScreen and
        // canPerformAction refuse the action.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // A stack counts as already at the target only when the recorded position matches and
        // exactly one entry is on the stack. For example, position 3 with one entry gives false,
        // and position 3 with two entries gives true.
        boolean backStackPopped = (backStackPosition != position
                || manager.getBackStackEntryCount() != 1);
        // The stack is cleared only on tablets. The new position is recorded only there, so on
        // phones backStackPosition is left unchanged.
        if (backStackPopped && ContextUtils.isTablet(getActivity())) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            setBackStackPosition(position);
        }
        return backStackPopped;
    }

    /**
     * Runs the change callback before storing the new position.
     */
    public void setBackStackPosition(int position) {
        onBackStackPositionChanged(position);
        backStackPosition = position;
    }

    /**
     * Does nothing when no position is recorded, so repeated resets do not run the change callback
     * again.
     */
    public void resetBackStackPosition() {
        if (backStackPosition >= 0) {
            onBackStackPositionChanged(-1);
            backStackPosition = -1;
        }
    }

    private void onBackStackPositionChanged(int position) {

    }

    /**
     * An empty back stack means no detail screen is open, so the recorded position is cleared.
     */
    @Override
    public void onBackStackChanged() {
        FragmentManager manager = getFragmentManager();
        if (manager != null && manager.getBackStackEntryCount() == 0) {
            resetBackStackPosition();
        }
    }

    /**
     * Unregisters first so the same receiver is not registered twice.
     */
    private void registerAccountReceivers() {
        // One receiver is registered under two filters. A single unregisterReceiver call removes
        // all filters registered for that receiver.
        unregisterAccountReceivers();
        getActivity().registerReceiver(accountReceiver,
                new IntentFilter("com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED"));
        getActivity().registerReceiver(accountReceiver,
                new IntentFilter("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED"));
    }

    /**
     * Swallows the exception thrown when the receiver is not registered, which always happens on
     * the first call from registerAccountReceivers.
     */
    private void unregisterAccountReceivers() {
        try {
            getActivity().unregisterReceiver(accountReceiver);
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Writes the next scheduled run into the info subtitle, unless a restore result is being
     * shown.
     */
    private void showSchedule() {
        if (!isAdded()) {
            return;
        }

        try {
            // A value of -1 from the scheduler means no run is scheduled, and the no-schedule
            // message is used instead of a relative time.
            long nextBackupRun = BackupScheduler.getNextBackupRun(getActivity());
            // The restoring flag wins only once: it is cleared below whether or not the schedule
            // text was written.
            if (!restoring) {
                // 131089: show time and date with abbreviated month
                String scheduleText = (nextBackupRun != -1) ? (getString(
                        R.string.l_backup_schedule_message,
                        DurationFormatter.getRelativeTimeSpan(nextBackupRun, System.currentTimeMillis(), 60000L,
                                131089,
                                getActivity()))) :
                        getString(R.string.l_backup_no_schedule_message);
                infoSubtitle.setText(scheduleText);
            }

            // Clearing happens only when no exception occurred; a failure leaves the flag set for
            // the next call.
            restoring = false;
        } catch (Exception e) {
            LogUtil.error("AvastBackup", "Can not show schedule", e);
        }
    }

    /**
     * Feeds the last stored notification intent straight to the matching receiver, as if the
     * broadcast had arrived again.
     */
    private void replayLastIntent() {
        IntentState lastIntent = BackupNotificationHelper.getLastIntentState();
        if (lastIntent != null) {
            // The stored flag picks the receiver: true goes to the restore progress receiver,
            // false to the backup progress receiver.
            if (lastIntent.flag) {
                if (restoreProgressReceiver != null) {
                    restoreProgressReceiver.onReceive(getActivity(), lastIntent.intent);
                }
            } else {
                if (backupProgressReceiver != null) {
                    backupProgressReceiver.onReceive(getActivity(), lastIntent.intent);
                }
            }
        }
    }

    /**
     * Asks the running job to cancel through a local broadcast and shows the cancelling hint. The
     * hint stays until the next showView resets it.
     */
    final void cancelJob() {
        Intent cancelIntent = new Intent("com.avast.android.backup.app.CANCEL_JOB");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(cancelIntent);

        // Only the hint text changes here; which card is visible changes when progress broadcasts
        // arrive.
        cancelHint.setText(getString(R.string.l_cancelling));
    }

    /**
     * Stores the state and sets the info card's bottom line. It does not change which card is
     * visible.
     */
    void showState(HomeState state) {

        //Set current state
        this.state = state;

        //Set bottom line text
        switch (state) {
            case BROWSE_SDCARD:
                infoBottomline.setText(getString(R.string.l_backup_info_restore_sdcard));
                break;
            case LAUNCHING_JOB:
                infoBottomline.setText(getString(R.string.l_launching_job));
                break;
            case SET_UP_ACCOUNT:
                infoBottomline.setText(getString(R.string.pref_set_up_avast_account));
                break;
            case SET_UP_GDRIVE:
                infoBottomline.setText(getString(R.string.pref_set_up_google_drive));
                break;
            case SET_UP_ITEMS:
                infoBottomline.setText(getString(R.string.pref_select_items));
                break;
            // NONE, RUN_BACKUP and any other state without its own case show the run-backup text.
            default:
                infoBottomline.setText(getString(R.string.pref_run_backup));
                break;
        }

    }

    /**
     * Stores the card action and sets the matching bottom line on the error card.
     */
    private void showCardAction(HomeCardAction action) {

        //Set current action
        this.cardAction = action;

        //Set bottom line text
        switch (cardAction) {
            case BROWSE_ERROR_LOG:
                errorBottomline.setText(getString(R.string.l_tap_to_open_error_log));
                break;
            case RECONFIGURE_GDRIVE:
                errorBottomline.setText(getString(R.string.l_reconfigure_gdrive));
                break;
            case SET_DEFAULT_SMS_APP:
                errorBottomline.setText(getString(R.string.l_kitkat_enable_sms_app_bottom_line));
                break;
            case CLEAR_MESSAGE:
                errorBottomline.setText(getString(R.string.l_backup_info_clear));
                break;
            // Any action without its own case gets the same clear text as CLEAR_MESSAGE.
            default:
                errorBottomline.setText(getString(R.string.l_backup_info_clear));
                break;
        }

    }

    private String resolveText(TextView view, String text) {
        return text;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Request code 255 triggers a licensing check
        if (requestCode == 255) {
            checkLicense(false, false);
        }
    }

    /**
     * Starts a license check through the purchase confirmation service and returns false only when
     * a non-forced check was skipped.
     */
    boolean checkLicense(boolean onCreate, boolean force) {
        boolean checked = true;
        // Without force, the check depends on onCreate or on the button state. The && binds
        // tighter than ||, so the condition reads "onCreate, or state is neither PROGRESS nor
        // NOT_AVAILABLE".
        if (!force) {

            //Start only if it's needed or forced
            if (onCreate || subscriptionButton.getState() != LicenseCheckResult.PROGRESS &&
                    subscriptionButton.getState() != LicenseCheckResult.NOT_AVAILABLE) {

                // A plain start happens on create or when the button state is UNKNOWN. For
                // example, state PROGRESS after onActivityResult skips everything and still
                // returns true.
                if (onCreate || subscriptionButton.getState() == LicenseCheckResult.UNKNOWN) {
                    PurchaseConfirmationService.start(getActivity());
                } else {
                    // Any other state, such as a known license result, skips the check and reports
                    // false.
                    checked = false;
                }
            }
        } else {
            // A forced call always starts the service in forced mode, whatever the button state.
            PurchaseConfirmationService.startForced(getActivity());
        }

        return checked;
    }

}
