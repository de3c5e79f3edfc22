/*
 * Lets a thread wait on a Semaphore until a license check settles. onStatusChanged releases one
 * permit for UNKNOWN, NONE, NOT_AVAILABLE or VALID, and records every status for getState. Other
 * statuses, such as PROGRESS, are recorded without a release, so a waiter acquiring one permit
 * resumes on the first such status.
 */
package com.avast.android.billing.internal.licensing;

import java.util.concurrent.Semaphore;

public class SemaphoreLicensingCallback implements LicensingCallback2 {

	private Semaphore semaphore;
	private String sku;
	private boolean verified;
	
	private LicenseCheckResult state;
	
	public SemaphoreLicensingCallback(Semaphore semaphore) {
		this.semaphore = semaphore;
	}
	
	@Override
	public void onStatusChanged(LicenseCheckResult status, String sourcePackage) {
		if (status == LicenseCheckResult.UNKNOWN ||
				status == LicenseCheckResult.NONE ||
				status == LicenseCheckResult.NOT_AVAILABLE ||
				status == LicenseCheckResult.VALID) {
			semaphore.release();
		}
		
		state = status;
	}
	
	public LicenseCheckResult getState() {
		return state;
	}

	@Override
	public void setTimestamp(long timestamp) {
		
	}

	@Override
	public void onFinished(boolean verified) {
		this.verified = verified;
	}

	@Override
	public void onMessage(String permissionSku) {
		this.sku = permissionSku;
	}

}
