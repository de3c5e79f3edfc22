/*
 * Holds an account id, auth token, display name and status text for one backup client; an instance
 * is built from explicit strings, from a DeviceInfo reply or from local AccountSettings. Instances
 * compare and hash by account id alone, and the listing calls read accountId and authToken from
 * them.
 */
package com.avast.android.genericbackup.api;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.commandresult.DeviceInfo;

public class ClientInfo {

	public String displayName;
	public String accountId;
	public String authToken;
	public String statusText;

	public ClientInfo(String displayName, String id, String authToken) {
		this(displayName, id, authToken, null);
	}

	public ClientInfo(String displayName, String id, String authToken, String statusText) {
		this.displayName = displayName;
		this.accountId = id;
		this.authToken = authToken;
		this.statusText = statusText;
	}

	/**
	 * The device's name becomes the account id and its message the auth token; a non-empty token
	 * becomes the display name, else the localised not-available text, which is also the status
	 * for a missing state or any state besides ACTIVATED and DEPRECATED.
	 */
	public ClientInfo(Context context, DeviceInfo device) {
		this.accountId = device.getName();
		this.authToken = device.getMessage();
		if (device.hasToken() && !TextUtils.isEmpty(device.getToken())) {
			this.displayName = device.getToken();
		} else {
			this.displayName = context.getString(BackupStrings.notAvailable);
		}
		if (!device.hasState()) {
			this.statusText = context.getString(BackupStrings.notAvailable);
		} else {
			switch (device.getState()) {
			case ACTIVATED:
				this.statusText = context.getString(BackupStrings.statusActivated);
				break;
			case DEPRECATED:
				this.statusText = context.getString(BackupStrings.statusDeprecated);
				break;
			default:
				this.statusText = context.getString(BackupStrings.notAvailable);
			}
		}
	}

	/**
	 * Only the credentials are known locally, so name and status both show the not-available text.
	 */
	public ClientInfo(Context context, AccountSettings settings) {
		this.accountId = settings.getAccountId();
		this.authToken = settings.getAuthToken();
		this.displayName = context.getString(BackupStrings.notAvailable);
		this.statusText = context.getString(BackupStrings.notAvailable);
	}

	/**
	 * Equal only when both account ids are non-empty and match; a null or empty id never compares
	 * equal, even with the same object.
	 */
	private boolean equals(ClientInfo info) {
		if (info == null) {
			return false;
		}
		if (TextUtils.isEmpty(info.accountId) || TextUtils.isEmpty(this.accountId)) {
			return false;
		}
		return this.accountId.equals(info.accountId);
	}

	@Override
	public boolean equals(Object o) {
		boolean eq = false;
		if (o != null && o instanceof ClientInfo) {
			eq = equals((ClientInfo) o);
		}
		return eq;
	}

	@Override
	public int hashCode() {
		// Hashes accountId alone, so objects that are equal by account id get the same hash.
		return accountId == null ? 0 : accountId.hashCode();
	}

	public boolean isSameAccount(AccountSettings settings) {
		// Returns false when the settings have no account id, even if this.accountId is also null.
		return settings.getAccountId() != null && settings.getAccountId().equals(this.accountId);
	}

}
