package com.avast.android.generic.internet;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.service.AvastService;

/**
 * Text of the response that hands the account server the device's push registration.
 */
public class C2dmMessageBuilder {

	public static String buildText(AvastService service, AccountSettings settings, String registration) {
		return "registration=" + registration + "&deviceId=" + settings.getDeviceId() + "&package="
				+ service.getPackageName();
	}
}
