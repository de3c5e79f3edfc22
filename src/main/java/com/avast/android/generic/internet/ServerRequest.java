package com.avast.android.generic.internet;

import android.os.Bundle;

import com.avast.antitheft.protocol.DriveApi;

/**
 * A request for the server as the service sends it: the request message, whether it is urgent,
 * and the extras of the event that caused it.
 */
public class ServerRequest {

	private final DriveApi request;

	private final boolean urgent;

	private Bundle extras;

	public ServerRequest(DriveApi request, boolean urgent) {
		this.request = request;
		this.urgent = urgent;
	}

	public DriveApi getRequest() {
		return request;
	}

	public boolean isUrgent() {
		return urgent;
	}

	public Bundle getExtras() {
		return extras;
	}

	public void setExtras(Bundle extras) {
		this.extras = extras;
	}
}
