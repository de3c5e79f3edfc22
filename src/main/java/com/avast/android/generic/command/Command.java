package com.avast.android.generic.command;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.telephony.sms.SmsSender;
import com.avast.android.generic.util.LogUtil;
import com.avast.commandresult.ErrorCode;

/**
 * A remote command (received by data SMS). {@link #run()} prepares and executes it; the command answers
 * the number it came from by SMS. A command that goes on in the background calls {@link #startAsync()}
 * and ends with a final reply.
 */
public abstract class Command implements ErrorReporter {
	private final Context context;
	private final CommandParams params;
	private boolean async = false;
	private boolean finished = false;

	protected Command(Context context, CommandParams params) {
		this.context = context;
		this.params = params;
	}

	protected Command(Context context) {
		this(context, null);
	}

	public Context getContext() {
		return context;
	}

	public CommandParams getParams() {
		return params;
	}

	/**
	 * @return id of the data SMS the command came in, or null
	 */
	public String getExtensionDataSmsUid() {
		return params == null ? null : params.getSmsUid();
	}

	/**
	 * Prepares and executes the command.
	 */
	public final void run() {
		onBeforeRun();
		execute();
		if (!async) {
			finished = true;
		}
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Marks the command as going on after {@link #execute()}; it ends with a final reply.
	 */
	protected final void startAsync() {
		async = true;
	}

	public void reply(int messageResId) {
		reply(context.getString(messageResId), false);
	}

	public void reply(int messageResId, boolean last) {
		reply(context.getString(messageResId), last);
	}

	public void reply(String message, boolean last) {
		send(message);
		if (last) {
			finished = true;
		}
	}

	public void replyError(int messageResId, ErrorCode code) {
		replyError(context.getString(messageResId), code, false);
	}

	public void replyError(int messageResId, ErrorCode code, boolean last) {
		replyError(context.getString(messageResId), code, last);
	}

	public void replyError(String message, ErrorCode code, boolean last) {
		send(message + " (" + code.getNumber() + ")");
		if (last) {
			finished = true;
		}
	}

	@Override
	public void reportError(int messageResId, ErrorCode code) {
		replyError(messageResId, code, true);
	}

	@Override
	public void reportErrorMessage(String message, ErrorCode code) {
		replyError(message, code, true);
	}

	private void send(String message) {
		LogUtil.logMessage(context, "Command reply: " + message);
		String number = params == null ? null : params.getSourceNumber();
		if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(message)) {
			SmsSender.getInstance(context).send(number, message);
		}
	}

	protected abstract void onBeforeRun();

	public abstract String getSummary();

	protected abstract void execute();

	protected abstract boolean isRootRequired();

	protected abstract boolean isDeepScan();

	protected abstract boolean isCancellable();
}
