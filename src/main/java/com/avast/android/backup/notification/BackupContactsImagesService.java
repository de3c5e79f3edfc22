/*
 * Decides which backup prompt to post, if any. Nothing runs when advisory notifications are
 * disabled or a backup happened within the last eight days. Otherwise the newest image is tried
 * first: if it was modified within the last seven days, it is decoded at screen width and shown.
 * Failing that, photos of changed contacts are packed into a collage that needs at least eight
 * decodable pictures. If neither path yields a bitmap, no notification is posted.
 */
package com.avast.android.backup.notification;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.WindowManager;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.util.AnalyticsTracker;
import com.avast.android.backup.util.NotificationEvent;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.notification.AvastPendingIntent;
import com.avast.android.generic.util.ContactInfo;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.backup.BackupItemList;
import com.avast.android.genericbackup.contacts.ContactsBackup;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.DataRequestType;

import java.util.Collections;
import java.util.LinkedList;

/**
 * Service which looks for pictures added within the last week or for enough new contact pictures.
 * It prompts the user to back them up with a notification.
 */
public class BackupContactsImagesService extends IntentService {
	/**
	 * Starts the service with an explicit intent that carries no action or extras; onHandleIntent
	 * reads none.
	 */
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context.getApplicationContext(), BackupContactsImagesService.class);
		context.startService(intent);
	}

	public BackupContactsImagesService() {
		super("BackupContactsImagesService");
	}

	@SuppressLint("NewApi")
	@Override
	protected void onHandleIntent(Intent intent) {
		final BackupSettingsApi backupSettings = ServiceLocator.getService(this, BackupSettingsApi.class);
		
		// At least eight days (691200000 ms) must have passed since the last backup; a backup on
		// day 0 qualifies from day 8 on.
		if (!backupSettings.isDisableAdvisoryNotifications() && backupSettings.getLastBackupTime() + 691200000L <= System.currentTimeMillis()) {
			Bitmap notificationBitmap = null;
			int contactsCount = 0;
			BackupItem item = null;
			
			LinkedList<ContactInfo> contactList = ContactsBackup.collectChangedContacts(DatabaseContract.contentUri, this, true);
			
			// A null list leaves contactsCount at 0, which skips the collage branch.
			if (contactList != null) {
				contactsCount = contactList.size();
			}
			
			try {
				BackupItemList lastChangedImages = new BackupItemList(this, DataRequestType.GET_IMAGES, DatabaseContract.contentUri, false, SelectionState.ALL);

				if ((lastChangedImages != null) && (lastChangedImages.size() > 0)) {
					// ImageAgeComparator orders newest first, so index 0 is the most recently
					// modified image.
					Collections.sort(lastChangedImages, new ImageAgeComparator(this));
					item = lastChangedImages.get(0);
					DebugLog.nonStopLog("lastModified=" + item.getFile().lastModified());
					DebugLog.nonStopLog("currentTimeMillis=" + System.currentTimeMillis());
					DebugLog.nonStopLog("weekAgo=" + (System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000));
					// 7 * 24 * 60 * 60 * 1000 is 604800000 ms and still fits in an int. An image
					// older than a week clears item, leaving only the contacts path.
					if (item.getFile().lastModified() < (System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000)) {
						DebugLog.nonStopLog("No new images, only old ones found");
						item = null;
					}
				} else {
					DebugLog.nonStopLog("No new images");
					item = null;
				}
				
			} catch (BackupException e) {
				// A failure building the image list is treated the same as finding no new images.
				item = null;
			}
			
			if (item != null) { // notify about new image first
				DebugLog.nonStopLog("Showing notification with latest image");
				notificationBitmap = loadScaledBitmap(item.getFile().getAbsolutePath());
				
				// If the image cannot be decoded, control falls through to the contacts collage
				// instead of returning.
				if (notificationBitmap != null) {
					showNotification(notificationBitmap);
					return;
				}
			}
				
			if (contactsCount > 0) { // notify about contact pictures next
				DebugLog.nonStopLog("Showing notification with contact pictures if enough pictures found");
				notificationBitmap = createContactsCollage(contactList);
				if (notificationBitmap != null) {
					showNotification(notificationBitmap);
					return;
				}
			}
			
			DebugLog.nonStopLog("No new contacts or pictures");
		}
	}

	/**
	 * Decodes in two passes: the first reads only the bounds to pick an integer subsample that
	 * brings the width near screen width, and the second decodes the pixels. Example: a 3000 px
	 * image on a 1080 px screen gets inSampleSize 2 (3000 / 1080 truncated). The decoder yields
	 * 1500 px, still too wide, so it is rescaled to 1080 px with the aspect ratio kept. Returns
	 * null when the file cannot be decoded.
	 */
	private Bitmap loadScaledBitmap(String path) {
		DebugLog.nonStopLog("Showing notification with latest image");
		int screenWidth = 0;
		Bitmap notificationBitmap = null;
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		
		if (options.outWidth != -1) { // -1 means that was not possible to decode the bitmap image
			screenWidth = getScreenWidth();
			if (options.outWidth > screenWidth) {
				options.inSampleSize = options.outWidth / screenWidth;
			}
			options.inJustDecodeBounds = false;
			notificationBitmap = BitmapFactory.decodeFile(path, options);
			
			if (notificationBitmap != null && notificationBitmap.getWidth() > screenWidth) { // still not scaled correctly?
				Bitmap original = notificationBitmap;
				float scaleRatio = (float) notificationBitmap.getWidth() / screenWidth;
				notificationBitmap = Bitmap.createScaledBitmap(original, screenWidth,
						(int) (original.getHeight() / scaleRatio), false);
				// The full-size decode is recycled once the scaled copy exists.
				original.recycle();
			}
		}
		
		return notificationBitmap;
	}
	
	/**
	 * Makes two passes over the contacts and decodes each photo twice: the first pass only
	 * measures and the second draws. Missing or undecodable photos are skipped in both passes.
	 * Returns null unless at least eight photos decode.
	 */
	private Bitmap createContactsCollage(LinkedList<ContactInfo> contactList) {
		Bitmap notificationBitmap = null;
		if ((contactList != null) && !contactList.isEmpty()) {
			int collageHeight = 0;
			int collageWidth = 0;
			int picturesCount = 0;
			int screenWidth = getScreenWidth();
			int maxNotificationHeight = getResources().getDimensionPixelSize(R.dimen.rich_notification_big_image_height);
			
			for (ContactInfo info : contactList) {
				byte[] data;
				Bitmap bitmap = null;
				try {
					data = info.getPhoto();
					if (data != null) {
						bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					} else {
						continue;
					}
					
					if (bitmap == null) {
						continue;
					}
					picturesCount++;
					// Height tracks the tallest photo, and width sums every photo's width, to size
					// a two-row layout.
					collageHeight = ((bitmap.getHeight() > collageHeight) ? bitmap.getHeight() : collageHeight);
					collageWidth += bitmap.getWidth();
				} finally {
					if (bitmap != null) {
						bitmap.recycle();
					}
				}
			}
			
			if (picturesCount >= 8) { // enough pictures to make a collage?
				// Half the summed width plus one, capped at screen width; ten 96 px photos sum to
				// 960 and give 481 px.
				collageWidth = ((int)Math.floor((collageWidth / 2) + 1)) > screenWidth ? screenWidth : ((int)Math.floor((collageWidth / 2) + 1));
				// Two rows of the tallest photo, capped at the notification image-height resource;
				// a tallest photo of 96 gives 192 unless the cap is lower.
				collageHeight = ((2 * collageHeight) > maxNotificationHeight ? maxNotificationHeight : 2 * collageHeight);
				notificationBitmap = Bitmap.createBitmap(collageWidth, collageHeight, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(notificationBitmap);
				
				float deltaX = 0.0f;
				float deltaY = 0.0f;
				for (ContactInfo info : contactList) {
					byte[] data;
					Bitmap bitmap = null;
					try {
						data = info.getPhoto();
						if (data != null) {
							bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
						} else {
							continue;
						}
						
						if (bitmap == null) {
							continue;
						}
						// A photo that would overflow the row starts a new row half the collage
						// height lower, provided that row's top stays under the maximum height;
						// otherwise drawing stops.
						if ((bitmap.getWidth() + deltaX) > collageWidth) { // row filled, moving to next one?
							if ((collageHeight / 2 + deltaY) < maxNotificationHeight) { // stop if max height was reached
								deltaX = 0.0f;
								deltaY += (collageHeight / 2);
							} else {
								break;
							}
						}
						
						int drawnWidth = bitmap.getWidth();
						// Photos taller than half the collage height are scaled to that height
						// with their aspect ratio kept, and the scaled width advances the cursor.
						// Example: a 120×120 photo with a half-height of 96 is drawn at 96×96.
						if (bitmap.getHeight() <= (collageHeight / 2)) {
							canvas.drawBitmap(bitmap, deltaX, deltaY, null);
						} else {
							int scaledWidth = (int) ((float) bitmap.getWidth() * (collageHeight / 2) / bitmap.getHeight());
							drawnWidth = scaledWidth;
							Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, (collageHeight / 2), false);
							canvas.drawBitmap(scaledBitmap, deltaX, deltaY, null);
							scaledBitmap.recycle();
						}
						
						deltaX += drawnWidth;
					} finally {
						if (bitmap != null) {
							bitmap.recycle();
						}
					}
				}
			}
		}
		return notificationBitmap;
	}

	@SuppressLint("NewApi")
	private int getScreenWidth() {
		int screenWidth = 0;
		WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point screenSize = new Point();    
			windowManager.getDefaultDisplay().getSize(screenSize);
			screenWidth = screenSize.x;
		} else {
			screenWidth = windowManager.getDefaultDisplay().getWidth();
		}
		
		return screenWidth;
	}

	/**
	 * Builds the prompt with three actions routed to BackupContactsImagesActivity. Tapping and the
	 * Backup button share the tapped intent, swiping the notification away sends the dismissed
	 * action, and Never sends the never action. The bitmap becomes the big picture, and the shown
	 * event is tracked.
	 */
	private void showNotification(Bitmap notificationBitmap) {
		if (notificationBitmap != null) {
			Intent intent = new Intent("intent.action.BACKUP_CONTACTS_IMAGES_TAPPED");
			intent.setClass(getApplicationContext(), BackupContactsImagesActivity.class);
			AvastPendingIntent backupPendingIntent = AvastPendingIntent.create(intent, true);

			intent = new Intent("intent.action.BACKUP_CONTACTS_IMAGES_DISMISSED");
			intent.setClass(getApplicationContext(), BackupContactsImagesActivity.class);
			AvastPendingIntent dismissPendingIntent = AvastPendingIntent.create(intent, true);
			
			intent = new Intent("intent.action.BACKUP_CONTACTS_IMAGES_NEVER");
			intent.setClass(getApplicationContext(), BackupContactsImagesActivity.class);
			AvastPendingIntent neverPendingIntent = AvastPendingIntent.create(intent, true);
			
			com.avast.android.generic.notification.NotificationData notification =  new com.avast.android.generic.notification.NotificationData(
					R.id.backup_contacts_images_notification,
					getString(R.string.l_notification_backup_contacts_images));
			
			notification.setContentTitle(getString(R.string.l_notification_backup_contacts_images));
			notification.setContentText(getString(R.string.l_notification_backup_contacts_images_desc));
			notification.setContentIntent(backupPendingIntent);
			notification.setDeleteIntent(dismissPendingIntent);
			// auto cancel
			notification.addFlags(16);
			
			notification.addAction(R.drawable.ic_action_notification_backup, getString(R.string.l_backup), backupPendingIntent);
			notification.addAction(R.drawable.ic_action_notification_discard, getString(R.string.l_never), neverPendingIntent);
			
			notification.setBigStyle(notificationBitmap,((BitmapDrawable) getResources().getDrawable(R.drawable.ic_launcher)).getBitmap(),
					getString(R.string.l_notification_backup_contacts_images),
					getString(R.string.l_notification_backup_contacts_images_desc));
			
			BackupContactsImagesNotification backupContactsImagesNotification = ServiceLocator.getService(this, BackupContactsImagesNotification.class);
			backupContactsImagesNotification.show(notification);
			
			AnalyticsTracker.getInstance(this).trackNotificationEvent(NotificationEvent.SHOWN);
		}
	}
}
