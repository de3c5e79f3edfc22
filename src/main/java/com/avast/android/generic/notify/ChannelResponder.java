package com.avast.android.generic.notify;

import com.avast.android.generic.service.AvastService;

/**
 * A response telling the server the push channel of the client (its registration).
 */
public class ChannelResponder extends Responder {

	private final int resultCode;

	private ChannelResponder(AvastService service, String requestId, String accountId, String text,
			int resultCode, String clientInfo) {
		super(service, requestId, accountId, text, clientInfo);
		this.resultCode = resultCode;
	}

	public static ChannelResponder create(AvastService service, String requestId, String accountId, String text,
			int resultCode, String clientInfo) {
		ChannelResponder responder = new ChannelResponder(service, requestId, accountId, text, resultCode, clientInfo);
		responder.setActive(false);
		return responder;
	}

	@Override
	protected int getCode() {
		return resultCode;
	}
}
