package com.avast.android.generic.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import android.util.Log;

import com.avast.android.generic.command.Command;
import com.avast.android.generic.command.CommandParams;
import com.avast.android.generic.intent.ActionRegistry;
import com.avast.android.generic.internet.HttpSender;
import com.avast.android.generic.internet.ServerRequest;
import com.avast.android.generic.notify.Responder;
import com.avast.android.generic.task.EventRegistry;
import com.avast.antitheft.protocol.DriveMetadataResponse;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the application's central service: runs its work off the main thread, and checks the
 * signing certificates of the installed application.
 */
public abstract class AvastService extends Service {

	/** Action the service is started with to refresh its state (schedules, settings). */
	public static final String ACTION_REFRESH = "com.avast.android.generic.action.REFRESH";

	private static Boolean validSignatures;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ExecutorService executor;

	private final ActionRegistry actions = new ActionRegistry();

	private EventRegistry events;

	private volatile boolean connected;

	private HttpSender httpSender;

	/**
	 * Reads the signing certificates of this application from the package manager and remembers
	 * whether they are valid: at least one, each a well-formed X.509 certificate.
	 */
	public static synchronized void verifySignatures(Context context) {
		validSignatures = readSignatures(context);
	}

	public static synchronized boolean hasValidSignatures(Context context) {
		if (validSignatures == null) {
			verifySignatures(context);
		}
		return validSignatures;
	}

	private static boolean readSignatures(Context context) {
		Signature[] signatures;
		try {
			PackageManager pm = context.getPackageManager();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
				signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
			} else {
				PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
				signatures = info.signatures;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.w("AvastService", "Cannot read the signatures", e);
			return false;
		}
		if (signatures == null || signatures.length == 0) {
			return false;
		}
		try {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			for (Signature signature : signatures) {
				if (signature == null) {
					return false;
				}
				factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
			}
		} catch (CertificateException e) {
			Log.w("AvastService", "Cannot read the signatures", e);
			return false;
		}
		return true;
	}

	/** Whether this application may send SMS. */
	public static boolean hasSmsPermission(Context context) {
		return context.checkCallingOrSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
	}

	/** Asks the application's service to refresh its state. */
	public static void refresh(Context context) {
		Intent intent = new Intent(ACTION_REFRESH);
		intent.setPackage(context.getPackageName());
		context.startService(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		executor = Executors.newSingleThreadExecutor();
		registerActions(actions);
		events = new EventRegistry(this, actions);
		initialize();
		onStart();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && ACTION_REFRESH.equals(intent.getAction())) {
			execute(new RefreshRunnable(this));
		} else if (intent != null && intent.getAction() != null) {
			new IntentRunnable(this, intent).run();
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		onStop();
		synchronized (this) {
			if (httpSender != null) {
				httpSender.stop();
				httpSender = null;
			}
		}
		executor.shutdown();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/** Runs the work on the service's worker thread. */
	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	/** Runs what the service registered for the action, with the extras, on its worker thread. */
	public void startTask(String action, Bundle extras) {
		new ApplicationBackup(this, action, null, extras).run();
	}

	public void runOnMainThread(Runnable runnable) {
		mainHandler.post(runnable);
	}

	/** Called when the events the service was started for have all been handled. */
	public void onEventsFinished() {
		stopSelf();
	}

	public Context getAppContext() {
		return getApplicationContext();
	}

	/** Hands the event to what the service registered for it. */
	public void sendEvent(String event, Bundle params) {
		if (events == null) {
			return;
		}
		try {
			events.handleEvent(this, event, params);
		} catch (Exception e) {
			Log.w("AvastService", "Cannot handle " + event, e);
		}
	}

	/** The sender of the service's messages to the account server, started on first use. */
	public synchronized HttpSender getHttpSender() {
		if (httpSender == null) {
			httpSender = new HttpSender(this);
			httpSender.start();
		}
		return httpSender;
	}

	/**
	 * Sends a response to the account server.
	 *
	 * @param sms whether the response was asked to go by SMS; it goes over HTTP, and only by SMS
	 *            when the sender stops before it could be sent
	 */
	public void sendResponse(Responder response, boolean sms) {
		getHttpSender().send(response, response.isUrgent());
	}

	/**
	 * Sends a request to the account server; the response, when given, goes after it.
	 */
	public void sendRequest(ServerRequest request, Responder response, boolean sms) {
		getHttpSender().send(request);
		if (response != null) {
			sendResponse(response, sms);
		}
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}

	/** Called after an account was connected (its settings were reset and flagged so). */
	public void onAccountConnected() {
		onAccountReset();
	}

	public void onAccountDisconnected() {
	}

	public void onUiLaunched() {
	}

	/** Registers the classes run for each action the service handles. */
	protected void registerActions(ActionRegistry register) {
	}

	protected void initialize() {
	}

	protected boolean isAutoUploadEnabled() {
		return false;
	}

	public Command createCommand(String action, CommandParams params, boolean isRoot, boolean deepScan) throws Exception {
		throw new Exception("Wrong command");
	}

	public void refreshState() {
	}

	public void requestDriveMetadata(boolean forceRequest) {
	}

	public void onDriveMetadata(DriveMetadataResponse driveMetadata) {
	}

	public boolean shouldNarrowSync() {
		return false;
	}

	public boolean shouldNarrowSyncFor(String appVersion, String apiVersion) {
		return false;
	}

	public boolean isDeepScanBlocked() {
		return false;
	}

	/** The string resource of the prefix of the service's SMS commands; 0 for none. */
	public int getSmsPrefixResId() {
		return 0;
	}

	protected void handleConnectionMetadata(String connectionId, Bundle metadata) {
	}

	protected abstract void onStart();

	public abstract void onStop();

	/** Plans the next scheduled backup again. */
	public abstract void rescheduleBackup();

	/** Called after the account was reset. */
	public abstract void onAccountReset();

	/** Called when the license turned out invalid. */
	public void onLicenseInvalid() {
	}

	private static final class RefreshRunnable implements Runnable {
		private final AvastService service;

		RefreshRunnable(AvastService service) {
			this.service = service;
		}

		@Override
		public void run() {
			service.rescheduleBackup();
		}
	}
}
