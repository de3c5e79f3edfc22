package start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ActionMenuView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.backup.RestoreTask;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.stubs.licensing.LicenceServer;
import com.avast.android.stubs.store.StoreBillingService;

import standin.AccountServer;
import standin.BackupServer;
import standin.ConfigServer;
import standin.DriveServer;
import standin.FeedbackServer;

/**
 * The host's part of the start, no more: the stand-in servers on 127.0.0.1 with the app's
 * settings pointed at them, what a device has (a Google account, the installed package's signing
 * certificate), the launcher intent, and following each activity that the app starts.
 */
public class Device {
	public static final String GOOGLE_ACCOUNT = "owner@example.com";

	public final Application app;
	public final DriveServer drive = new DriveServer();
	public final BackupServer backup = new BackupServer(drive);
	public final AccountServer accounts = new AccountServer();
	public final FeedbackServer feedback = new FeedbackServer();
	public final ConfigServer config = new ConfigServer();
	public final LicenceServer licences;
	private Activity shown;
	private int smsShown;
	private final List<Object> senders = new ArrayList<Object>();
	/** The shown activities that were started for a result, and the request code of each. */
	private final Map<Activity, Integer> requestCodes = new HashMap<Activity, Integer>();
	private final Map<String, Service> services = new HashMap<String, Service>();
	/** The activities started and not yet finished, the shown one last, as Android's back stack. */
	private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> stack =
			new ArrayList<org.robolectric.android.controller.ActivityController<? extends Activity>>();

	public Device(boolean certificate) throws Exception {
		drive.start();
		System.setProperty("backup.drive.rootUrl", drive.rootUrl());
		backup.start();
		System.setProperty("backup.server.url", backup.url());
		accounts.start();
		System.setProperty("account.server.url", accounts.url());
		feedback.start();
		System.setProperty("com.avast.android.generic.feedback.url", feedback.feedbackUrl());
		config.start();
		System.setProperty("com.avast.android.shepherd.url", config.url());
		licences = new LicenceServer(new File("stubs/licence-offers.json"));
		licences.start();
		Shepherd.BillingConfig.setServerUrl(licences.getUrl());
		// the store app's in-app billing service, bound by its action as Android would; it is there
		// before the app starts (with @LazyApplication, the app is created only below)
		Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
		Method bind = instrumentation.getClass().getDeclaredMethod("setComponentNameAndServiceForBindServiceForIntent",
				Intent.class, ComponentName.class, IBinder.class);
		bind.setAccessible(true);
		bind.invoke(instrumentation,
				new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				new ComponentName("com.android.vending", StoreBillingService.class.getName()), StoreBillingService.getInstance());
		app = RuntimeEnvironment.getApplication();
		// the store's service as Android creates it when the app binds it (it starts its screens from its own context)
		Robolectric.setupService(StoreBillingService.class).onBind(null);
		shadowOf(AccountManager.get(app)).addAccount(new Account(GOOGLE_ACCOUNT, "com.google"));
		// a phone: it can send SMS (DeviceSmsManager)
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		DeviceSmsManager.SENT.clear();
		makeUpData();
		if (certificate) {
			PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
			info.signatures = new Signature[] { new Signature(certificate()) };
			info.signingInfo = new SigningInfo();
			shadowOf(info.signingInfo).setSignatures(info.signatures);
		}
	}

	/**
	 * What a used device holds, made up for the run: contacts, SMS, call log entries, and image,
	 * audio and video files, each known to the device's providers as Android's would know them.
	 */
	private void makeUpData() throws Exception {
		for (String authority : new String[] { ContactsContract.AUTHORITY, CallLog.AUTHORITY, "sms", MediaStore.AUTHORITY }) {
			Robolectric.setupContentProvider(SystemProvider.class, authority);
		}
		ContentResolver resolver = app.getContentResolver();
		String[][] people = { { "Alice Smith", "+420601000001" }, { "Bob Jones", "+420601000002" }, { "Carol White", "+420601000003" } };
		long now = System.currentTimeMillis();
		for (int i = 0; i < people.length; i++) {
			ContentValues raw = new ContentValues();
			raw.put(ContactsContract.RawContacts.CONTACT_ID, i + 1);
			raw.put(ContactsContract.RawContacts.DELETED, 0);
			raw.put(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google");
			raw.put(ContactsContract.RawContacts.ACCOUNT_NAME, GOOGLE_ACCOUNT);
			long rawId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw));
			ContentValues contact = new ContentValues();
			contact.put(ContactsContract.Contacts.DISPLAY_NAME, people[i][0]);
			contact.put(ContactsContract.Contacts.LOOKUP_KEY, "lookup" + (i + 1));
			contact.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
			resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact);
			ContentValues name = new ContentValues();
			name.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
			name.put(ContactsContract.Data.CONTACT_ID, i + 1);
			name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
			name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, people[i][0]);
			name.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, people[i][0].split(" ")[0]);
			name.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, people[i][0].split(" ")[1]);
			resolver.insert(ContactsContract.Data.CONTENT_URI, name);
			ContentValues phone = new ContentValues();
			phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
			phone.put(ContactsContract.Data.CONTACT_ID, i + 1);
			phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, people[i][1]);
			phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
			resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
			ContentValues email = new ContentValues();
			email.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
			email.put(ContactsContract.Data.CONTACT_ID, i + 1);
			email.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
			email.put(ContactsContract.CommonDataKinds.Email.ADDRESS, people[i][0].toLowerCase().replace(' ', '.') + "@example.com");
			email.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME);
			resolver.insert(ContactsContract.Data.CONTENT_URI, email);

			ContentValues sms = new ContentValues();
			sms.put("address", people[i][1]);
			sms.put("body", "Hello from " + people[i][0]);
			sms.put("date", now - (i + 1) * 3600000L);
			sms.put("type", i % 2 == 0 ? 1 : 2);
			sms.put("read", 1);
			sms.put("thread_id", i + 1);
			resolver.insert(Uri.parse("content://sms"), sms);

			ContentValues call = new ContentValues();
			call.put(CallLog.Calls.NUMBER, people[i][1]);
			call.put(CallLog.Calls.CACHED_NAME, people[i][0]);
			call.put(CallLog.Calls.DATE, now - (i + 1) * 7200000L);
			call.put(CallLog.Calls.DURATION, 60 * (i + 1));
			call.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE + i % 3);
			call.put(CallLog.Calls.NEW, 0);
			resolver.insert(CallLog.Calls.CONTENT_URI, call);
		}
		File storage = Environment.getExternalStorageDirectory();
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		media(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(storage, "DCIM/Camera/IMG_0001.jpg"), "image/jpeg", now);
		media(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(storage, "DCIM/Camera/IMG_0002.jpg"), "image/jpeg", now);
		media(resolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new File(storage, "Music/song.mp3"), "audio/mpeg", now);
		media(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(storage, "DCIM/Camera/VID_0001.mp4"), "video/mp4", now);
	}

	/** A media file with made-up content, and its row in the media provider. */
	private static void media(ContentResolver resolver, Uri table, File file, String mimeType, long now) throws Exception {
		file.getParentFile().mkdirs();
		byte[] content = new byte[64 * 1024]; // photos and songs are larger than the 5 KB the backup skips as thumbnails
		new java.util.Random(file.getName().hashCode()).nextBytes(content);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(content);
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getPath());
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
		values.put(MediaStore.MediaColumns.TITLE, file.getName());
		values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
		values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
		values.put(MediaStore.MediaColumns.DATE_TAKEN, now);
		resolver.insert(table, values);
	}

	/** A signing certificate made for this run by the JDK's keytool. */
	private static byte[] certificate() throws Exception {
		File store = File.createTempFile("start", ".jks");
		store.delete();
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
				"-genkeypair", "-alias", "app", "-keyalg", "RSA", "-dname", "CN=Backup", "-validity", "3650",
				"-keystore", store.getPath(), "-storepass", "android", "-keypass", "android")
				.redirectErrorStream(true).start();
		keytool.getInputStream().readAllBytes();
		if (keytool.waitFor() != 0) {
			throw new IllegalStateException("keytool failed");
		}
		KeyStore keyStore = KeyStore.getInstance("JKS");
		try (FileInputStream in = new FileInputStream(store)) {
			keyStore.load(in, "android".toCharArray());
		}
		store.delete();
		return keyStore.getCertificate("app").getEncoded();
	}

	/** Sends the launcher intent as Android would and follows the activities the app starts. */
	public Activity launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, PackageManager.MATCH_ALL);
		launcher.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		show(launcher);
		return follow();
	}

	/** Delivers an intent of one of the app's activities as Android would (a link, a notification, another screen). */
	public Activity open(Intent intent) throws Exception {
		show(intent);
		return follow();
	}

	@SuppressWarnings("unchecked")
	private void show(Intent intent) throws Exception {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		org.robolectric.android.controller.ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (below != null) {
			below.pause();
		}
		org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		stack.add(controller);
		shown = controller.get();
		if (below != null) {
			// the one below is hidden now: stopped, and destroyed when it finished
			below.stop();
			if (below.get().isFinishing()) {
				below.destroy();
				stack.remove(below);
			}
		}
		settle();
	}

	private Activity follow() throws Exception {
		for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;) {
			if (next.getComponent() == null) {
				// an implicit intent goes to the activity that Android resolves it to
				ResolveInfo found = app.getPackageManager().resolveActivity(next, 0);
				if (found != null) {
					next.setClassName(found.activityInfo.packageName, found.activityInfo.name);
				}
			}
			if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
				ShadowActivity.IntentForResult forResult = shadowOf(app).getNextStartedActivityForResult();
				Activity starter = shown;
				int requestCode = forResult != null ? forResult.requestCode : -1;
				ShadowActivity.IntentSenderRequest sender = starter != null ? shadowOf(starter).getLastIntentSenderRequest() : null;
				if (sender != null && !senders.contains(sender)) {
					// started through a pending intent (the store's buy intent) for a result
					senders.add(sender);
					requestCode = sender.requestCode;
				}
				show(next);
				if (requestCode >= 0 && shown.isFinishing() && starter != null && !starter.isFinishing()) {
					// the finished activity's result goes back to the one that asked for it
					Activity done = shown;
					shown = starter;
					shadowOf(starter).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
					settle();
				} else if (requestCode >= 0) {
					requestCodes.put(shown, requestCode);
				}
			}
		}
		// a shown activity that finished goes, and the one below comes back (with its result, when it asked for one)
		while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
			Activity done = stack.remove(stack.size() - 1).pause().stop().destroy().get();
			Integer requestCode = requestCodes.remove(done);
			if (!stack.isEmpty()) {
				shown = stack.get(stack.size() - 1).restart().get();
				if (requestCode != null) {
					shadowOf(shown).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
				}
				stack.get(stack.size() - 1).resume();
			}
			settle();
		}
		return shown;
	}

	public static void settle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the looper settle for a while as the app's own threads work, then follows what they started. */
	public Activity await(long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			settle();
		}
		return follow();
	}

	/** Lets background work (tasks, the servers) go on, following the activities it starts, until done or the time is up. */
	public boolean await(java.util.function.BooleanSupplier done, long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean(); Thread.sleep(10)) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			settle();
			follow();
		}
		return true;
	}

	/**
	 * Taps the view that shows this text, in the dialog on top or else in the shown activity; else
	 * the account of this name in Android's account chooser that the app opened; else the item of
	 * this title in the shown activity's options menu (the action bar's ⋮ button opens it).
	 */
	public Activity tap(String text) throws Exception {
		View view = find(top(), text);
		if (view == null && chooser(shadowOf(shown).peekNextStartedActivityForResult())
				&& Arrays.asList(AccountManager.get(app).getAccountsByType("com.google")).contains(new Account(text, "com.google"))) {
			return pickAccount(text);
		}
		if (view == null) {
			return tapMenuItem(text);
		}
		view = touched(view, false);
		if (!view.isClickable() && view.getParent() instanceof AbsListView) {
			// a row of a list: the list calls its item click for that row
			AbsListView list = (AbsListView) view.getParent();
			int position = list.getPositionForView(view);
			list.performItemClick(view, position, list.getItemIdAtPosition(position));
		} else {
			view.performClick();
		}
		settle();
		return follow();
	}

	/**
	 * A long press on the view that shows this text, in the dialog on top or else in the shown
	 * activity: for a row of a list, the list's item long click for that row; else the long click of
	 * the view or of its nearest long-clickable parent.
	 */
	public Activity hold(String text) throws Exception {
		View view = find(top(), text);
		if (view == null) {
			throw new IllegalStateException("Nothing shows \"" + text + "\"\n" + describe());
		}
		view = touched(view, true);
		if (!view.isLongClickable() && view.getParent() instanceof AbsListView) {
			AbsListView list = (AbsListView) view.getParent();
			int position = list.getPositionForView(view);
			if (list.getOnItemLongClickListener() != null) {
				list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
			}
		} else {
			view.performLongClick();
		}
		settle();
		return follow();
	}

	/**
	 * Where a touch on the view goes: the view, or else its nearest (long-)clickable parent, or else
	 * the row of a list that it lies in.
	 */
	private static View touched(View view, boolean hold) {
		for (View around = view; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
			if ((hold ? around.isLongClickable() : around.isClickable()) || around.getParent() instanceof AbsListView) {
				return around;
			}
		}
		return view;
	}

	/** Opens the shown activity's options menu (the action bar's ⋮ button) and taps its item of this title. */
	private Activity tapMenuItem(String text) throws Exception {
		View bar = first(shown.getWindow().getDecorView(), v -> v instanceof ActionMenuView);
		Menu menu = bar == null ? null : ((ActionMenuView) bar).getMenu();
		for (int i = 0; menu != null && i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.isVisible() && item.isEnabled() && text.equalsIgnoreCase(String.valueOf(item.getTitle()).trim())) {
				// the item's own click path, as the open menu runs it when its row is tapped
				menu.performIdentifierAction(item.getItemId(), 0);
				settle();
				return follow();
			}
		}
		throw new IllegalStateException("Nothing shows \"" + text + "\"\n" + describe());
	}

	private View top() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : shown.getWindow().getDecorView();
	}

	/**
	 * Types the text as a user does: into the focused text field of the dialog on top or else of
	 * the shown activity while it is empty, or else into the first empty one, which takes the focus;
	 * a screen with no text field (the PIN screen's keypad) gets the digits as key presses.
	 */
	public Activity type(String text) throws Exception {
		View focused = top().findFocus();
		View field = focused instanceof EditText && ((EditText) focused).length() == 0 ? focused
				: first(top(), v -> v instanceof EditText && v.isEnabled() && ((EditText) v).length() == 0);
		if (field == null && top() == shown.getWindow().getDecorView() && first(top(), v -> v instanceof EditText) == null
				&& text.matches("[0-9]+")) {
			for (char digit : text.toCharArray()) {
				shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
				shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0 + digit - '0'));
			}
			// the PIN screen checks the digits half a second after the last
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
			return follow();
		}
		if (field == null) {
			throw new IllegalStateException("No empty text field to type \"" + text + "\" in\n" + describe());
		}
		field.requestFocus();
		for (char key : text.toCharArray()) {
			// a key at a time, as the keyboard sends them (the field's filters see each)
			((EditText) field).append(String.valueOf(key));
		}
		settle();
		return follow();
	}

	/** The visible text view that shows this text, in the tree under the view. */
	public static View find(View view, String text) {
		return first(view, v -> v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim()));
	}

	/** The first visible view of the tree under the view that is the one looked for. */
	private static View first(View view, Predicate<View> which) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (which.test(view)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = first(((ViewGroup) view).getChildAt(i), which);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static boolean chooser(ShadowActivity.IntentForResult asked) {
		return asked != null && asked.intent.getComponent() != null
				&& asked.intent.getComponent().getClassName().endsWith("ChooseTypeAndAccountActivity");
	}

	/** Android's account chooser, started by the shown activity for a result: the user picks this account. */
	public Activity pickAccount(String name) throws Exception {
		ShadowActivity.IntentForResult asked = shadowOf(shown).getNextStartedActivityForResult();
		if (!chooser(asked)) {
			throw new IllegalStateException("No account chooser open: " + (asked == null ? null : asked.intent));
		}
		shadowOf(shown).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
				.putExtra(AccountManager.KEY_ACCOUNT_NAME, name).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
		settle();
		return follow();
	}

	public Activity shown() {
		return shown;
	}

	/** The shown activity (and dialog) with their visible texts. */
	public String describe() {
		StringBuilder out = new StringBuilder("Activity: " + shown.getClass().getName()
				+ (shown.isFinishing() ? " (finished)" : "") + "\n");
		for (String text : texts(shown.getWindow().getDecorView())) {
			out.append("  ").append(text).append('\n');
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("Dialog:\n");
			for (String text : texts(dialog.getWindow().getDecorView())) {
				out.append("  ").append(text).append('\n');
			}
		}
		return out.toString();
	}

	/** The app's notifications as the shade shows them: title and text of each. */
	public String notifications() {
		StringBuilder out = new StringBuilder();
		for (Notification notice : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			out.append(out.length() == 0 ? "Notifications:\n" : "").append("  ").append(notice.extras.getCharSequence(Notification.EXTRA_TITLE))
					.append(": ").append(notice.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
		}
		return out.toString();
	}

	/** The text messages that the app sent since the last call: number and text of each. */
	public String sentSms() {
		StringBuilder out = new StringBuilder();
		for (; smsShown < DeviceSmsManager.SENT.size(); smsShown++) {
			String[] sms = DeviceSmsManager.SENT.get(smsShown);
			out.append(out.length() == 0 ? "SMS sent:\n" : "").append("  ").append(sms[0]).append(": ").append(sms[1]).append('\n');
		}
		return out.toString();
	}

	/** The code (the last group of digits) in the last text message that the app sent, as its receiver reads it. */
	public String sentCode() {
		String text = DeviceSmsManager.SENT.isEmpty() ? "" : DeviceSmsManager.SENT.get(DeviceSmsManager.SENT.size() - 1)[1];
		return text.replaceAll(".*?([0-9]+)[^0-9]*$", "$1");
	}

	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	/** Writes the screen (the shown activity, and a dialog on top) as a PNG. */
	public void screenshot(File file) throws Exception {
		View root = shown.getWindow().getDecorView();
		int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View top = dialog.getWindow().getDecorView();
			canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
			top.draw(canvas);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Starts the app's services that it asked for, as Android would: each created once, then given
	 * its start commands in turn; lets the looper settle as their threads work, for a while.
	 */
	public void serve(long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			for (Intent next; (next = shadowOf(app).getNextStartedService()) != null;) {
				ResolveInfo found = app.getPackageManager().resolveService(next, 0);
				if (found == null || !found.serviceInfo.packageName.equals(app.getPackageName())) {
					continue;
				}
				Service service = services.get(found.serviceInfo.name);
				if (service == null) {
					@SuppressWarnings("unchecked")
					Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.serviceInfo.name);
					service = Robolectric.buildService(type, next).create().get();
					services.put(found.serviceInfo.name, service);
				}
				service.onStartCommand(next, 0, 1);
			}
			Thread.sleep(20);
			settle();
		}
	}

	/**
	 * Runs the app's services as Android would (as {@link #serve}) until none is asked for and no
	 * backup or restore runs, or the time is up; then follows the activities they started.
	 */
	public Activity serveUntilIdle(long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; (shadowOf(app).peekNextStartedService() != null
				|| BackupTask.isRunning() || RestoreTask.isRunning()) && System.currentTimeMillis() < end;) {
			serve(200);
		}
		return follow();
	}

	public void stop() {
		licences.stop();
		config.stop();
		feedback.stop();
		accounts.stop();
		backup.stop();
		drive.stop();
	}
}
