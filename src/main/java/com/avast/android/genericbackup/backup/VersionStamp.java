/*
 * Pairs a version number with a timestamp; when only a version is given, the timestamp is set to
 * -1.
 */
package com.avast.android.genericbackup.backup;

public class VersionStamp {
	private int version;
	private long timestamp;

	public VersionStamp(int version, long timestamp) {
		this.setVersion(version);
		this.setTimestamp(timestamp);
	}

	public VersionStamp(int version) {
		this.setVersion(version);
		this.setTimestamp(-1L);
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
