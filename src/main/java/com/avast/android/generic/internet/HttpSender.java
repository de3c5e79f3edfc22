package com.avast.android.generic.internet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.account.AndroidMessageSender;
import com.avast.android.generic.notify.Responder;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.LogUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Sends the service's requests and responses to the account server over HTTP, one after another
 * on its own thread, in the order they are due; failed ones are tried again later, and while
 * there is no network they wait for it.
 */
public class HttpSender {

	/** Attempts before a message is given up. */
	static final int MAX_ATTEMPTS = 5;

	/** Wait before the next attempt, times the attempts made so far. */
	static final long RETRY_DELAY = 30 * 1000L;

	/** When the settings last reached the server with a request. */
	static final String KEY_LAST_SYNC = "lastSyncServer";

	final Context context;
	final Context appContext;
	final Object lock = new Object();
	final PriorityQueue<HttpDescriptor> queue = new PriorityQueue<HttpDescriptor>();
	volatile Thread thread;
	volatile boolean stopping;
	private volatile boolean connected = true;
	private HttpStatusChangedBroadcastReceiver receiver;

	public HttpSender(Context context) {
		this.context = context;
		this.appContext = context.getApplicationContext();
	}

	/** Listens for network changes: sending resumes when the network comes back. */
	public void start() {
		synchronized (lock) {
			if (receiver == null) {
				receiver = new HttpStatusChangedBroadcastReceiver(this);
				appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			}
		}
	}

	/** Stops listening and ends the sending thread (forwarding what may go by SMS). */
	public void stop() {
		synchronized (lock) {
			if (receiver != null) {
				appContext.unregisterReceiver(receiver);
				receiver = null;
			}
		}
		new Thread(new HttpSenderStopper(this)).start();
	}

	/** Queues a response for the server. */
	public void send(Responder response, boolean urgent) {
		HttpDescriptor descriptor = new HttpDescriptor(this);
		descriptor.response = response;
		queue(descriptor, urgent);
	}

	/** Queues a request for the server. */
	public void send(ServerRequest request) {
		HttpDescriptor descriptor = new HttpDescriptor(this);
		descriptor.request = request;
		descriptor.message = request.getRequest();
		descriptor.extras = request.getExtras();
		queue(descriptor, request.isUrgent());
	}

	private void queue(HttpDescriptor descriptor, boolean urgent) {
		if (urgent) {
			descriptor.sendTime = 0;
		}
		synchronized (queue) {
			queue.add(descriptor);
		}
		LogUtil.logWithPackage("AppComms", context, "HTTP sender queued " + descriptor.describe());
		wake();
	}

	/** Starts the sending thread unless it runs already. */
	private void wake() {
		synchronized (lock) {
			if (connected && (thread == null || !thread.isAlive())) {
				stopping = false;
				thread = new Thread(new HttpSenderThread(this), "HttpSender");
				thread.start();
			}
		}
	}

	/** Number of messages waiting to be sent. */
	public int getQueueSize() {
		synchronized (queue) {
			return queue.size();
		}
	}

	/**
	 * Sends each message that is due and ready; the ones that fail wait for their next attempt.
	 */
	void processQueue() {
		long now = new Date().getTime();
		List<HttpDescriptor> due = new ArrayList<HttpDescriptor>();
		synchronized (queue) {
			for (HttpDescriptor descriptor : queue) {
				if (descriptor.sendTime <= now && !descriptor.sending
						&& (descriptor.response == null || !descriptor.response.isActive())) {
					descriptor.sending = true;
					due.add(descriptor);
				}
			}
		}
		for (HttpDescriptor descriptor : due) {
			boolean sent = false;
			descriptor.attempts++;
			AccountSettings settings = ServiceLocator.getService(appContext, AccountSettings.class);
			long syncTime = new Date().getTime();
			try {
				if (descriptor.request != null) {
					ServiceLocator.getService(appContext, DriveServiceFactory.class).fillChangedSettings((AvastService) context,
							settings, settings, descriptor.message, descriptor.attempts, settings.getLong(KEY_LAST_SYNC, 0L));
				}
				byte[] body = descriptor.response != null ? descriptor.response.toMessage().toByteArray()
						: descriptor.message.build().toByteArray();
				sent = new AndroidMessageSender(appContext).send(body) == HttpURLConnection.HTTP_OK;
				if (sent && descriptor.request != null) {
					settings.putLong(KEY_LAST_SYNC, syncTime);
				}
			} catch (Exception e) {
				LogUtil.logError("AppComms", "Cannot send " + descriptor.describe(), e);
			}
			synchronized (queue) {
				queue.remove(descriptor);
				descriptor.sending = false;
				if (!sent && descriptor.attempts < MAX_ATTEMPTS) {
					descriptor.retryCount++;
					descriptor.sendTime = new Date().getTime() + RETRY_DELAY * descriptor.attempts;
					queue.add(descriptor);
				}
			}
		}
	}

	/**
	 * Sends a response by SMS to the account's recovery number, as it cannot go by HTTP.
	 */
	void forward(HttpDescriptor descriptor) {
		AccountSettings settings = ServiceLocator.getService(appContext, AccountSettings.class);
		String number = settings.getRecoveryNumber();
		if (TextUtils.isEmpty(number) || descriptor.response == null) {
			return;
		}
		SmsManager sms = SmsManager.getDefault();
		sms.sendMultipartTextMessage(number, null, sms.divideMessage(descriptor.response.getText()), null, null);
		descriptor.forwarded = true;
	}

	void onConnected() {
		connected = true;
		wake();
	}

	void onDisconnected() {
		connected = false;
	}

	/** Hands network changes to the sender, off the main thread. */
	static class HttpStatusChangedBroadcastReceiver extends BroadcastReceiver {
		final HttpSender sender;

		HttpStatusChangedBroadcastReceiver(HttpSender sender) {
			this.sender = sender;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			new Thread(new NetworkStatusChangeHandler(this, intent)).start();
		}
	}
}
