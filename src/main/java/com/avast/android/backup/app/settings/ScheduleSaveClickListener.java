/*
 * Handles the schedule screen's button: resets the stored schedule, reloads the weekday and time
 * rows, then asks the fragment to schedule the backup.
 */
package com.avast.android.backup.app.settings;

import android.view.View;

import com.avast.android.genericbackup.service.BackupScheduler;

class ScheduleSaveClickListener implements View.OnClickListener {

    final BackupScheduleFragment fragment;

    ScheduleSaveClickListener(BackupScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BackupScheduler.resetSchedule(fragment.getActivity());
        // The rows are reloaded only after resetSchedule, so they show what it left, and before
        // scheduleBackup runs.
        fragment.weekDaysRow.loadValue();
        fragment.timeButtonRow.loadValue();
        fragment.scheduleBackup();
    }
}
