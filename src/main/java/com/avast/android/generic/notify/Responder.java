package com.avast.android.generic.notify;

import com.avast.android.generic.internet.message.ResponseMessage;
import com.avast.android.generic.service.AvastService;
import com.google.protobuf.ByteString;

/**
 * A response the service sends to the account server: to the request of the given id ("-1" when
 * it answers no request), for the account, with a text and a result code.
 */
public abstract class Responder {

	private final AvastService service;
	private final String requestId;
	private final String accountId;
	private final String text;
	private final String clientInfo;
	private boolean silent;
	private boolean urgent;
	private volatile boolean active = true;

	protected Responder(AvastService service, String requestId, String accountId, String text, String clientInfo) {
		this.service = service;
		this.requestId = requestId;
		this.accountId = accountId;
		this.text = text;
		this.clientInfo = clientInfo;
	}

	/** The result code the response carries. */
	protected abstract int getCode();

	public AvastService getService() {
		return service;
	}

	public String getText() {
		return text;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setUrgent(boolean urgent) {
		this.urgent = urgent;
	}

	public boolean isUrgent() {
		return urgent;
	}

	/** Whether the response is still being worked on (not yet ready to be sent). */
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** What decides how the response travels: the responder itself. */
	public Responder getHandler() {
		return this;
	}

	/** Whether the response may go by SMS when it cannot go by HTTP: only answers to a request. */
	public boolean isForwardable() {
		return !"-1".equals(requestId);
	}

	/** The response as the message posted to the server. */
	public ResponseMessage toMessage() {
		return ResponseMessage.newBuilder()
				.setKey(ByteString.copyFromUtf8(requestId))
				.setTag(accountId != null ? accountId : "")
				.setMessage(text != null ? text : "")
				.setCode(getCode())
				.setSource(clientInfo != null ? clientInfo : "")
				.setLevel(urgent)
				.build();
	}
}
