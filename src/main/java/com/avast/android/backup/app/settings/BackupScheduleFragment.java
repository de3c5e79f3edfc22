/*
 * Shows the backup schedule screen: a week-day row, a time row, a reset button and a line of text
 * saying when the next backup runs. Listener objects and a broadcast receiver are built around
 * this fragment and call back into refreshRows and scheduleBackup. The receiver listens for the
 * background-settings action from onViewCreated until onDestroy. Every control is enabled only
 * while backup is enabled, and the summary text is rebuilt when the view is created, on resume and
 * on each refresh.
 */
package com.avast.android.backup.app.settings;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.common.format.DurationFormatter;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.widget.TimeButtonRow;
import com.avast.android.generic.ui.widget.WeekDaysRow;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.ga.TrackedFragment;
import com.avast.android.genericbackup.service.BackupScheduler;

public class BackupScheduleFragment extends TrackedFragment {
    public BackupScheduleFragment() {
    }

    @Override
    public String getTrackingName() {
        return "/backup/Settings/schedule";
    }

    /**
     * Package-private, unlike the other views, and null until onViewCreated finds it in the
     * layout.
     */
    WeekDaysRow weekDaysRow;
    TimeButtonRow timeButtonRow;

    private Button resetButton;
    private TextView resultText;
    /**
     * Created together with the fragment, so the same instance is registered in onViewCreated and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver settingsReceiver = new ScheduleSettingsReceiver(this);
    private BackupSettingsApi backupPrefs;

    @Override
    public int getTitleResId() {
        return R.string.pref_backup_schedule;
    }

    /**
     * Reloads both rows from stored settings and then rebuilds the summary. The null checks cover
     * calls that arrive before onViewCreated has found the rows. Any exception is swallowed, so a
     * failed refresh leaves the screen as it was.
     */
    final void refreshRows() {
        try {
            if (weekDaysRow != null) {
                weekDaysRow.loadValue();
            }

            if (timeButtonRow != null) {
                timeButtonRow.updateView();
            }

            updateScheduleText();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched in onCreate, before any view exists, so updateScheduleText can read it from
        // onViewCreated onward.
        backupPrefs = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup_schedule, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resultText = (TextView) view.findViewById(R.id.r_schedule_result);

        weekDaysRow = (WeekDaysRow) view.findViewById(R.id.r_days);
        weekDaysRow.setListener(new BackupScheduleWeekDaysListener(this));

        timeButtonRow = (TimeButtonRow) view.findViewById(R.id.r_time);
        timeButtonRow.setListener(new BackupScheduleTimeListener(this));

        resetButton = (Button) view.findViewById(R.id.b_reset_to_defaults);
        resetButton.setOnClickListener(new ScheduleSaveClickListener(this));

        updateScheduleText();
        // The receiver is registered on the activity context, so onDestroy must unregister the
        // same instance from the same activity.
        getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
    }

    private void updateScheduleText() {
        // Skipped while the fragment is detached, because getString and getActivity need a host.
        // The three controls follow the backup-enabled flag, e.g. all three are disabled when
        // backup is off.
        if (isAdded()) {
            weekDaysRow.setEnabled(backupPrefs.isBackupEnabled());
            timeButtonRow.setEnabled(backupPrefs.isBackupEnabled());
            resetButton.setEnabled(backupPrefs.isBackupEnabled());

            try {
                // With no items selected, the fixed message wins even if a run is scheduled.
                if (!backupPrefs.hasItemsSelected()) {
                    resultText.setText(getString(R.string.l_backup_no_items_selected));
                } else {
                    long nextTimestamp = BackupScheduler.getNextBackupRun(getActivity());

                    String message;

                    // A value of -1 from the scheduler means no run is planned, and a different
                    // message is shown.
                    if (nextTimestamp != -1L) {
                        long now = System.currentTimeMillis();

                        // Expresses the next run relative to the current wall-clock time with
                        // one-minute resolution; the flag value is passed to the formatter
                        // unchanged.
                        CharSequence relative = DurationFormatter.getRelativeTimeSpan(
                                nextTimestamp,
                                now,
                                DateUtils.MINUTE_IN_MILLIS,
                                131089,
                                getActivity());

                        message = getString(R.string.l_backup_schedule_message, relative);
                    } else {
                        message = getString(R.string.l_backup_no_schedule_message);
                    }

                    resultText.setText(message);
                }
            } catch (Exception e) {
                // Failures from the settings or the scheduler are only logged, and the text keeps
                // its previous value.
                LogUtil.logError("ArchiveApp", "Can not show schedule", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up changes made while the screen was hidden, such as backup being switched off
        // elsewhere.
        updateScheduleText();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when no view was created; the empty catch absorbs that.
            getActivity().unregisterReceiver(settingsReceiver);
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    final void scheduleBackup() {
        // Recomputes the next run from the current settings, only while attached because it needs
        // the activity; failures are ignored.
        if (isAdded()) try {
            BackupScheduler.refreshSchedule(getActivity());
        } catch (Exception e) {
        }
    }

}
