package testapp;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.AppSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.genericbackup.BackupSettings;

/**
 * The settings part of backup.Application (which does not compile in this tree yet): one
 * BackupSettingsApi served under every settings name, as its getSystemService does.
 */
public class SettingsApplication extends android.app.Application {
	private BackupSettingsApi settings;

	@Override
	public synchronized Object getSystemService(String name) {
		for (Class<?> type : new Class<?>[] { AccountSettings.class, AppSettings.class, BackupSettingsApi.class,
				BackupSettings.class, PrimarySettings.class, SecondarySettings.class }) {
			if (type.toString().equals(name)) {
				if (settings == null) {
					settings = new BackupSettingsApi(this);
				}
				return settings;
			}
		}
		return super.getSystemService(name);
	}
}
