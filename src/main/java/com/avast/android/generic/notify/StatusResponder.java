package com.avast.android.generic.notify;

import com.avast.android.generic.service.AvastService;
import com.avast.commandresult.ErrorCode;

/**
 * A response telling the server a state of the client by its error code.
 */
public class StatusResponder extends Responder {

	private final ErrorCode errorCode;

	private StatusResponder(AvastService service, String requestId, String accountId, String text,
			ErrorCode errorCode, String clientInfo) {
		super(service, requestId, accountId, text, clientInfo);
		this.errorCode = errorCode;
	}

	public static StatusResponder create(AvastService service, String requestId, String accountId, String text,
			ErrorCode errorCode, String clientInfo) {
		StatusResponder responder = new StatusResponder(service, requestId, accountId, text, errorCode, clientInfo);
		responder.setActive(false);
		return responder;
	}

	@Override
	protected int getCode() {
		return errorCode.getNumber();
	}
}
