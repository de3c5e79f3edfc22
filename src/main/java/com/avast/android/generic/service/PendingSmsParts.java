package com.avast.android.generic.service;

/**
 * Small class which holds the listener and specified number of SMS parts
 */
class PendingSmsParts {
	public int partCount;
	public byte[][] parts;
	public String address;
	final DataSMSListener listener;

	public PendingSmsParts(DataSMSListener listener, String address, int partCount) {
		this.listener = listener;
		this.partCount = partCount;
		this.address = address;
		parts = new byte[partCount][];
	}
}
