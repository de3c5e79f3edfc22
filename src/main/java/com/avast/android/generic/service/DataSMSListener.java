package com.avast.android.generic.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryHelper;
import com.avast.android.generic.messaging.SmsDispatcher;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SecurityActions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Receives data SMS on the accepted ports, re-assembles multi-part messages and
 * dispatches the ones that carry a correct code.
 * <p>
 * Each part starts with a 4 byte header: message reference (2 bytes, little
 * endian), part number and part count, followed by the part's data.
 */

public class DataSMSListener extends BroadcastReceiver {
	// ============================== GLOBAL VARIABLES ======================================= //
	/**
	 * Incomplete messages, keyed by sender and message reference
	 */
	@SuppressLint("UseSparseArrays")
	private static HashMap<String, PendingSmsParts> pendingMessages = new HashMap<String, PendingSmsParts>();

	// ============================== CODE ================================================== //
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		LogUtil.logWithPackage("AvastComms", context, "Received intent in DATA SMS received listener: " + action);

		Context smsContext = context.getApplicationContext();
		Bundle bundle = intent.getExtras();

		if (action.equals("android.intent.action.DATA_SMS_RECEIVED")) {
			Uri target = intent.getData();

			if (target != null) {
				LogUtil.logWithPackage("AvastComms", smsContext, "Target URI: " + target);

				int port = target.getPort();

				// check if the port is supported
				boolean matched = false;
				for (int p : getAcceptedPorts()) {
					if (p == port) {
						matched = true;
						break;
					}
				}

				if (!matched) {
					// not our destination port, let the others parse it ;-)
					LogUtil.logWithPackage("AvastComms", smsContext, "Breaking because port "
							+ port + " was not found");
					return;
				}

				if (bundle != null) {
					// 1 SmsMessage per PDU
					Object[] pdus = (Object[]) bundle.get("pdus");
					// Re-assemble the message fragment(s)
					for (int i = 0; i < pdus.length; i++) {
						SmsMessage msg = SmsMessage.createFromPdu((byte[]) pdus[i]);
						ByteArrayInputStream userData = null;
						try {
							String sourcePhone = msg.getOriginatingAddress();

							if (null == sourcePhone) {
								return;
							}

							byte[] fullUserData = msg.getUserData();
							userData = new ByteArrayInputStream(fullUserData);
							// header, first 4 bytes
							byte[] udh = new byte[4];
							userData.read(udh);
							// actual data part
							byte[] dataLeft = new byte[fullUserData.length - 4];
							userData.read(dataLeft);
							// message reference from the first two header bytes
							short messageReferenceId = (short) ((udh[0] & 0xFF) | (udh[1] << 8));

							// unique key
							if (messageReferenceId < Short.MIN_VALUE || messageReferenceId > Short.MAX_VALUE) {
								return;
							}
							String messageKey = sourcePhone + "_" + messageReferenceId;
							int partNumber = new Byte(udh[2]).intValue();
							int partsCount = new Byte(udh[3]).intValue();

							if (partsCount > 10 || partsCount <= 0) {
								return;
							}
							if (partNumber > 10 || partNumber <= 0) {
								return;
							}
							if (partNumber > partsCount) {
								return;
							}

							// append message content to binary stream
							if (pendingMessages.containsKey(messageKey)) {
								PendingSmsParts m = pendingMessages.get(messageKey);
								m.parts[partNumber - 1] = dataLeft;
							} else {
								PendingSmsParts m = new PendingSmsParts(this, sourcePhone, partsCount);
								m.parts[partNumber - 1] = dataLeft;
								pendingMessages.put(messageKey, m);
							}
						} catch (Exception e) {
							LogUtil.logError("AvastGeneric", "Error parsing DATA SMS", e);
							return;
						} finally {
							if (userData != null) {
								try {
									userData.close();
								} catch (IOException e) {}
							}
						}
					}
					// broadcast messages
					dispatchCompletedMessages(smsContext);
				}
			}
		}
	}

	/**
	 * Searches all incomplete messages and dispatches the ones that have their data filled in.
	 * @param context
	 */
	private void dispatchCompletedMessages(Context context) {
		List<String> completedMessages = new LinkedList<String>();
		// see if we have a completed message
		for (String key : pendingMessages.keySet()) {
			PendingSmsParts m = pendingMessages.get(key);

			try {
				// check if all parts were filled in
				boolean done = true;
				for (int x = 0; x < m.parts.length; x++) {
					if (m.parts[x] == null) {
						done = false;
						break;
					}
				}
				if (done) {
					String phone = m.address;
					String command = null;
					if (m.partCount == 1) {
						try {
							command = new String(m.parts[0], "UTF-8");
						} catch (UnsupportedEncodingException ignored) {}
						dispatchSms(context, phone, command);
					} else if (m.partCount > 1) {
						// put data together
						ByteArrayOutputStream os = null;
						try {
							os = new ByteArrayOutputStream();
							for (int i = 0; i < m.partCount; i++) {
								os.write(m.parts[i]);
							}
							byte bytes[] = os.toByteArray();
							try {
								command = new String(bytes, "UTF-8");
							} catch (UnsupportedEncodingException ignored) {}
							dispatchSms(context, phone, command);
						} finally {
							if (os != null) {
								os.close();
							}
						}
					}
					completedMessages.add(key);
				}
			} catch (Exception e) {
				LogUtil.logError("AvastGeneric", "Error parsing DATA SMS", e);
				// in case of an error, treat this message as handled
				// as we don't want it to stay in the list and error
				// with every new SMS
				completedMessages.add(key);
			}
		}

		// remove all completed messages
		for (String key : completedMessages) {
			pendingMessages.remove(key);
		}
	}

	protected void dispatchSms(Context context, String sourcePhone, String command) {
		AccountSettings accountSettings = ServiceLocator.getService(context, PrimarySettings.class);

		if (command != null && sourcePhone != null && !command.equals("")) {
			command = command.trim();
			sourcePhone = sourcePhone.trim();
			LogUtil.logReceived(context, "SMS", "DATA SMS received from " + sourcePhone);
			int posSpace = command.indexOf(" ");

			String pin;
			if (posSpace > -1) {
				// pin command
				pin = command.substring(0, posSpace);
			} else {
				pin = command;
			}

			// pin can be a stolen pin for this phone passed via paramter
			boolean hasCorrectCode = accountSettings.isPinCorrect(pin);

			// pin can be our guest pin when enabled
			if (!hasCorrectCode && accountSettings.isGuestPinEnabled()
					&& accountSettings.getGuestPin().equals(pin)) {
				hasCorrectCode = true;
			}

			// pin can be a password recovery PIN
			// checked last so that we don't verify the code unnecessarily
			if (!hasCorrectCode && PasswordRecoveryHelper.isRecoveryCode(context, pin)) {
				hasCorrectCode = true;
			}

			if (hasCorrectCode) {
				// PIN codes seem good, bring phone live if needed
				SecurityActions.wakeUpDevice(context);

				// all in all, this seems ok
				LogUtil.logMessage(context, "SMS has correct code, will be dispatched");

				// everything ok, send the SMS to be handled elsewhere
				Intent i = new Intent();
				i.setAction("com.avast.android.generic.service.action.SMS_RECEIVED");
				i.putExtra("number", sourcePhone);
				i.putExtra("text", command);
				i.putExtra("binary", true);
				SmsDispatcher.dispatch(context, i, sourcePhone, null, command, true);
				LogUtil.logWithPackage("AvastComms", context, "Broadcast aborting...");
				this.abortBroadcast();
				LogUtil.logWithPackage("AvastComms", context, "Broadcast aborted");
			}
		}
	}

	/**
	 * Returns array of port numbers on which this BroadcastReceiver is listening.
	 */
	protected int[] getAcceptedPorts() {
		return new int[] { 15874 };
	}
}
