package com.avast.android.genericbackup.service.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.wizard.WizardStepThreeActivity;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.genericbackup.backup.ErrorRecord;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.MediaType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import standin.BackupServer;
import start.Device;

/**
 * J7: audio and video are kept for premium by the app's own code: choosing them is refused while unpaid, and
 * the backup server refuses them too (no licence is valid), so neither is backed up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class PremiumMediaKindsTest {

	@Test
	public void audioAndVideoStayLockedWhileUnpaid() throws Exception {
		Device device = new Device(true);
		try {
			BackupSettingsApi settings = BackupTaskTest.setUp(device);
			choose(device, R.id.c_audio_video_files, "Backing up audio and video is a premium feature.");
			assertEquals(SelectionState.NONE.ordinal(), settings.getAudioUploadType());
			assertEquals(SelectionState.NONE.ordinal(), settings.getVideoUploadType());

			// stored as chosen anyway (as a settings sync from the server stores them): the server refuses them
			settings.setImageUploadType(SelectionState.ALL.ordinal());
			settings.setSyncAudio(true);
			settings.setSyncVideo(true);
			settings.commit();
			BackupTaskTest.backUpNow(device);

			BackupServer.Store store = device.backup.store(settings.getAccountId());
			assertEquals(2, store.files.size());
			for (String key : store.files.keySet()) {
				assertTrue(key, key.startsWith(MediaType.IMAGE + "/"));
			}
			assertTrue(BackupTaskTest.driveFiles(device, ".mp3").isEmpty());
			assertTrue(BackupTaskTest.driveFiles(device, ".mp4").isEmpty());
			List<ErrorRecord> errors = BackupUploader.getErrorRecords(DatabaseContract.contentUri, device.app);
			assertEquals(1, errors.size());
			assertTrue(errors.get(0).getPath(), errors.get(0).getPath().toLowerCase().contains("licen"));
			assertTrue(device.describe(), device.describe().contains("Your license is not valid."));
		} finally {
			device.stop();
		}
	}

	/** On the wizard's "what to back up" step, as the app opens it: ticks the box, Next, then the last step's Skip to Home. */
	static void choose(Device device, int box, String upsell) throws Exception {
		WizardStepThreeActivity.call(device.shown());
		device.await(200);
		assertTrue(device.describe(), device.shown() instanceof WizardStepThreeActivity);
		assertTrue(device.describe().contains("Premium only"));
		CheckBox check = (CheckBox) device.shown().findViewById(box);
		check.performClick();
		Device.settle();
		assertFalse(check.isChecked());
		assertTrue(device.describe(), device.describe().contains(upsell));
		device.shown().findViewById(R.id.b_ok).performClick();
		device.await(200);
		device.shown().findViewById(R.id.b_cancel).performClick();
		device.await(200);
	}
}
