package com.avast.android.generic.command;

import android.content.Context;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

/**
 * A command that changes settings: {@link #handleCommand(String)} reads the sub-command (the first word
 * of the parameters) and its values into a state, then {@link #applySettings} applies them to the
 * account settings. uiToll tells that the change comes from the app's own screens (no reply sent).
 */
public abstract class CommandTask extends Command {
	protected CommandState mState;
	protected String mParameter;
	private final boolean uiToll;
	private boolean handled = false;

	protected CommandTask(Context context, CommandParams params, boolean uiToll) {
		super(context, params);
		this.uiToll = uiToll;
	}

	protected CommandParams getCommandReader() {
		return getParams();
	}

	protected void sendReply(int messageResId) {
		reply(messageResId);
	}

	@Override
	protected void onBeforeRun() {
		try {
			handled = handleCommand(getCommandReader().readToken(TokenType.SPACED_STRING));
		} catch (Exception e) {
			handled = false;
		}
	}

	@Override
	protected void execute() {
		if (!handled) {
			return;
		}
		try {
			applySettings(ServiceLocator.getService(getContext(), AccountSettings.class), uiToll, mState, mParameter);
		} catch (Exception e) {
			reportErrorMessage(e.toString(), com.avast.commandresult.ErrorCode.NONE);
		}
	}

	@Override
	public String getSummary() {
		return getClass().getSimpleName() + " " + getStateName();
	}

	@Override
	protected boolean isRootRequired() {
		return false;
	}

	@Override
	protected boolean isDeepScan() {
		return false;
	}

	@Override
	protected boolean isCancellable() {
		return false;
	}

	/**
	 * @return whether the command was read; false after an error was reported
	 */
	protected abstract boolean handleCommand(String command) throws Exception;

	protected abstract void applySettings(AccountSettings settings, boolean uiToll, CommandState state, String code) throws Exception;

	public abstract String getStateName();
}
