package com.avast.android.backup.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ToggleButton;

import com.avast.android.backup.service.CentralService;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.AlarmSchedule;
import com.avast.android.generic.WeekdayMask;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.upload.BackupUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import start.Device;

/** J8: the schedule screen arms an alarm that starts the backup; boot re-arms it; Wi-Fi only holds a backup back on mobile data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class BackupScheduleActivityTest {
	private static final String RUN_BACKUP = "com.avast.android.backup.app.RUN_BACKUP";

	/** Home reached, an account and Drive connected (J4's and J5's part, and the sync database of an earlier run: set here), contacts chosen on the items screen. */
	static BackupSettings configured(Device device) throws Exception {
		device.launch();
		device.tap("I agree");
		device.tap("Skip");
		BackupSettings settings = ServiceLocator.getService(device.app, BackupSettings.class);
		settings.saveAccount(device.app, "owner", "secret", "account-1", Device.GOOGLE_ACCOUNT, "session", null, null);
		settings.setGdriveEnabled(true);
		settings.markSyncDatabaseValid();
		device.open(new Intent(device.app, ItemsToBackupActivity.class));
		touch(device, "Contacts");
		return settings;
	}

	/** A touch on a row's title reaches the row, the title's nearest clickable parent. */
	static void touch(Device device, String title) {
		android.view.View view = find(device, android.widget.TextView.class, title);
		while (!view.isClickable()) {
			view = (android.view.View) view.getParent();
		}
		view.performClick();
		Device.settle();
	}

	private static ShadowAlarmManager.ScheduledAlarm backupAlarm(Device device) {
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(device.app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
			if (alarm.operation != null && RUN_BACKUP.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				return alarm;
			}
		}
		return null;
	}

	private static Intent startedService(Device device, String action) {
		for (Intent intent; (intent = shadowOf(device.app).getNextStartedService()) != null;) {
			if (action.equals(intent.getAction())) {
				return intent;
			}
		}
		return null;
	}

	@Test
	public void chosenDaysArmAnAlarmThatStartsTheBackup() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = configured(device);
			device.open(new Intent(device.app, BackupScheduleActivity.class));
			device.tap("Monday");

			int days = settings.getInt("backupScheduleDays", -1);
			assertEquals(0x7F & ~1, days);
			ShadowAlarmManager.ScheduledAlarm alarm = backupAlarm(device);
			assertNotNull(alarm);
			assertEquals(settings.getLong("nextBackupRun", -1L), alarm.triggerAtTime);
			assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
			assertTrue(device.describe().contains("Next backup"));

			device.open(new Intent(device.app, BackupScheduleActivity.class));
			for (String day : new String[] {"Monday", "Tuesday"}) {
				ToggleButton button = find(device, ToggleButton.class, day);
				assertEquals(day, !day.equals("Monday"), button.isChecked());
			}

			alarm.operation.send();
			Device.settle();
			Intent run = startedService(device, RUN_BACKUP);
			assertNotNull(run);
			assertEquals(BackupReason.REASON_SCHEDULED_DEEP_SCAN.ordinal(), run.getIntExtra("reason", -1));
			assertEquals(CentralService.class.getName(),
					device.app.getPackageManager().resolveService(run, 0).serviceInfo.name);
		} finally {
			device.stop();
		}
	}

	static <T extends android.widget.TextView> T find(Device device, Class<T> type, String text) {
		java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
		views.add(device.shown().getWindow().getDecorView());
		while (!views.isEmpty()) {
			android.view.View view = views.poll();
			if (type.isInstance(view) && text.equals(((android.widget.TextView) view).getText().toString())) {
				return type.cast(view);
			}
			if (view instanceof android.view.ViewGroup) {
				for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
					views.add(((android.view.ViewGroup) view).getChildAt(i));
				}
			}
		}
		throw new AssertionError("no " + text);
	}

	@Test
	public void bootReArmsTheSchedule() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = configured(device);
			device.app.getSystemService(AlarmManager.class).cancel(backupAlarm(device).operation);
			assertNull(backupAlarm(device));

			device.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			Device.settle();
			Intent boot = startedService(device, Intent.ACTION_BOOT_COMPLETED);
			assertNotNull(boot);
			Robolectric.buildService(CentralService.class, boot).create().startCommand(0, 1);
			ShadowAlarmManager.ScheduledAlarm alarm = null;
			for (int i = 0; i < 100 && alarm == null; i++) { // the service handles the event off the main thread
				Thread.sleep(50);
				Device.settle();
				alarm = backupAlarm(device);
			}
			assertNotNull(alarm);
			assertEquals(AlarmSchedule.millisUntilNextAlarm(0x7F, settings.getInt("backupScheduleTime", -1)), alarm.triggerAtTime);
		} finally {
			device.stop();
		}
	}

	@Test
	public void wifiOnlyHoldsAScheduledBackupBackOnMobileData() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = configured(device);
			device.open(new Intent(device.app, BackupRestrictionsActivity.class));
			touch(device, "Back up over Wi-Fi only");
			assertTrue(settings.isOnlyWifiUpload());

			ConnectivityManager connectivity = device.app.getSystemService(ConnectivityManager.class);
			shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
					ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
			try {
				BackupUploader.checkConditions(device.app, settings, BackupReason.REASON_SCHEDULED_DEEP_SCAN);
				fail("backed up on mobile data");
			} catch (BackupException e) {
				assertEquals(ErrorType.NO_WIFI, e.getErrorType());
			}
			// a backup started by hand is not held back
			BackupUploader.checkConditions(device.app, settings, BackupReason.REASON_MANUAL_DEEP_SCAN);

			shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
					ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			BackupUploader.checkConditions(device.app, settings, BackupReason.REASON_SCHEDULED_DEEP_SCAN);

			device.open(new Intent(device.app, BackupRestrictionsActivity.class));
			android.view.View row = find(device, android.widget.TextView.class, "Back up over Wi-Fi only");
			while (!(row instanceof com.avast.android.generic.ui.widget.CheckBoxRow)) {
				row = (android.view.View) row.getParent();
			}
			assertTrue(((com.avast.android.generic.ui.widget.CheckBoxRow) row).isChecked());
		} finally {
			device.stop();
		}
	}

	@Test
	public void chosenEventStartsTheBackup() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettings settings = configured(device);
			device.app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
			Device.settle();
			assertNull(startedService(device, RUN_BACKUP));

			device.open(new Intent(device.app, BackupEventsActivity.class));
			touch(device, "Back up when the charger is connected");
			assertTrue(settings.isPowerConnectedEventEnabled());

			device.app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
			Device.settle();
			Intent run = startedService(device, RUN_BACKUP);
			assertNotNull(run);
			assertEquals(BackupReason.REASON_SCHEDULED_NO_DEEP_SCAN.ordinal(), run.getIntExtra("reason", -1));
		} finally {
			device.stop();
		}
	}

	/** The next alarm falls on the next chosen day (bit 0 Monday … bit 6 Sunday) at the chosen minute. */
	@Test
	public void nextAlarmFallsOnTheNextChosenDay() {
		int minute = AlarmSchedule.currentMinuteOfDay();
		int inTwoDays = (WeekdayMask.getTodayOffset() + 2) % 7;
		long now = System.currentTimeMillis() / 60000 * 60000;
		long day = 24L * 60 * 60 * 1000;
		assertEquals(now + 2 * day, AlarmSchedule.millisUntilNextAlarm(WeekdayMask.powerOfTwo(inTwoDays), minute));
		// today only, at a minute already past: a week on
		int today = WeekdayMask.powerOfTwo(WeekdayMask.getTodayOffset());
		assertEquals(now + 7 * day, AlarmSchedule.millisUntilNextAlarm(today, minute));
		assertEquals(-1, AlarmSchedule.millisUntilNextAlarm(0, minute));
		// the screen's days (from the locale's first day) map to these bits and back
		for (int mask = 0; mask < 0x80; mask++) {
			assertEquals(mask, WeekdayMask.maskToBitsFromMonday(WeekdayMask.maskToBitsFromSunday(mask)));
		}
	}
}
