/*
 * Shows the ongoing progress notification of one backup run, and then its final result. The
 * constructor clears earlier notifications and posts a new one at 0 of 100. updateProgress
 * relabels it by data type, and showFinished turns it into a dismissible result that opens the
 * home activity with the outcome. Each step builds the notification under
 * BackupNotificationHelper.lock and hands posting to a runnable on the main thread, which reads
 * this object's package-private fields when it runs.
 */
package com.avast.android.genericbackup.notify;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.notification.AvastNotification;
import com.avast.android.generic.notification.AvastPendingIntent;
import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.generic.notification.IntentType;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.service.backup.DataType;

public class BackupNotifier {

	/**
	 * The one notification the constructor creates; every later method changes it and posts it
	 * again.
	 */
	public AvastNotification notification;	
	NotificationHelper baseNotification;
	AvastService service;
    /**
     * Opens the home activity; it is created once and gets extras only in showFinished.
     */
    Intent intent;
    SizeFormatter formatter;
    AvastPendingIntent pendingIntent;
	
	   /**
	    * Clearing first removes any earlier job's notification before the new ongoing one starts.
	    */
	   @SuppressLint("NewApi")
	public BackupNotifier(AvastService service) {
	        baseNotification = ServiceLocator.getService(service, NotificationHelper.class);
			synchronized (BackupNotificationHelper.lock) {
				formatter = new SizeFormatter(service);
				intent = new Intent();
				intent.setComponent(new ComponentName(service.getPackageName(), service.getPackageName() + ".app.home.HomeActivity"));
				this.service = service;
	
				baseNotification.clear();
	
				final String notifTicker = service.getString(BackupStrings.progressTitle);
				final String notifMessage = service.getString(BackupStrings.progressPreparing);
				
				notification = new AvastNotification(BackupItem.progressId, notifTicker);
				notification.setMax(100L);
				notification.setProgress(0L);
				
                pendingIntent = new AvastPendingIntent(IntentType.ACTIVITY, intent);
  	
				notification.setContent(notifTicker, notifMessage, pendingIntent);
	
				// startOngoing runs on the main thread and keeps the notification ongoing until
				// FinishNotificationRunnable calls stopOngoing.
				service.runOnMainThread(new StartNotificationRunnable(this));	        	
	        }
	   }
	
	   /**
	    * Picks the label by type. APKS, FILES and DOWNLOAD include the formatted addedSize only
	    * when it is above 0: FILES with 0 gives the plain files label, and FILES with 2048 gives
	    * filesWithSize with the formatted size. Types without a case keep progressTitle.
	    */
	   public void updateProgress(int progress, int max, DataType type, long addedSize) {
	        synchronized (BackupNotificationHelper.lock) {
		
	        String typeString = service.getString(BackupStrings.progressTitle);	        
			switch (type) {
			case APKS:
			    if (addedSize > 0) {
			        String size = formatter.formatSize(addedSize);
			        typeString = service.getString(BackupStrings.apksWithSize, "", size);
			    } else
			        typeString = service.getString(BackupStrings.apks);
				break;
			case CONTACTS:
				typeString = service.getString(BackupStrings.contacts);
				break;
			case SMS:
				typeString = service.getString(BackupStrings.sms);
				break;
			case CALLS:
				typeString = service.getString(BackupStrings.callLog);
				break;
			case FILES:
				 if (addedSize > 0) {
				        String size = formatter.formatSize(addedSize);
				        typeString = service.getString(BackupStrings.filesWithSize, "", size);
				    } else
				        typeString = service.getString(BackupStrings.files);
			    break;
			case DOWNLOAD:
                if (addedSize > 0) {
                    String size = formatter.formatSize(addedSize);
                    typeString = service.getString(BackupStrings.downloadsWithSize, "", size);
                } else
                    typeString = service.getString(BackupStrings.downloads);
                break;
			default:
				break;
			}
	        
	        if (max < 0)
	            notification.setProgress(progress);
	        else
	            notification.setProgress(max);        
	        
	        notification.setContent(service.getString(BackupStrings.progressTitle), typeString, pendingIntent);
	        
	        // show posts again without changing the ongoing state set at the start.
	        service.runOnMainThread(new UpdateNotificationRunnable(this));
	        }
	    }
	   
	    /**
	     * baseSd must not be null, because equals is called on it; an empty string leaves out the
	     * sdcard extra.
	     */
	    @SuppressLint("NewApi")
		public void showFinished(String resultMessage, String baseSd) {
	        synchronized (BackupNotificationHelper.lock) {
	            
	        baseNotification.clear();

	        // Progress and max are both reset to 0 before the final post.
	        notification.setProgress(0L);
	        notification.setMax(0L);
	                    
	        // On KitKat and later, if this app is the current default SMS app and the account
	        // settings hold a different originalSmsApp, the system prompt to switch the default
	        // back to that package is started.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	            String app = Telephony.Sms.getDefaultSmsPackage(service);
	            if (app != null &&  TextUtils.equals(app, service.getPackageName())) {
	                // get the original SMS app
	                String current =  ServiceLocator.getService(service, AccountSettings.class).getString("originalSmsApp", null);
	                if (current != null && !TextUtils.equals(current, service.getPackageName())) {
	                    new Intent();
	                    Intent it = new Intent();
	                    it.setAction(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
	                    it.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, current);
	                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                    service.startActivity(it);
	                }
	            }
	        }
	        
	        intent.putExtra("status", "finished");
	        intent.putExtra("msg", resultMessage);
	        if (!baseSd.equals("")) intent.putExtra("sdcard", baseSd);
	        // A new pending intent is built so that the notification carries the extras just
	        // added.
	        pendingIntent = new AvastPendingIntent(IntentType.ACTIVITY, intent);
	        notification.setContent(service.getString(BackupStrings.finishedTitle), resultMessage, pendingIntent);
	        
	        // FinishNotificationRunnable ends the ongoing state and posts the result as
	        // dismissible.
	        service.runOnMainThread(new FinishNotificationRunnable(this));
	        }
	    }
	
}
