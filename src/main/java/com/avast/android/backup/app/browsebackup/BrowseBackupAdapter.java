/*
 * Pages backed-up items of one data type from the backup service into a list of checkable rows.
 * loadData fetches the next page, starting at the number of rows already shown, and turns each
 * entry into a BrowseItem; for media, contacts, SMS and calls it also checks whether the entry
 * still exists on the device. onDataLoaded then appends that page to the wrapped ArrayAdapter and
 * tells the CheckStateListener when the list turns empty or non-empty. getView builds a row's
 * label, summary and warning colour once per item, stores them on the item, and binds them to the
 * row view. Load errors go to the ErrorHandler, or to a toast when there is none.
 */
package com.avast.android.backup.app.browsebackup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.sync.BackupSettingsSync;
import com.avast.android.common.format.DurationFormatter;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.ui.adapter.AsyncCachingAdapter;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.generic.util.StorageHelper;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.stats.BackupStats;
import com.avast.android.genericbackup.stats.ExistenceState;
import com.avast.commandresult.CallLogEntry;
import com.avast.commandresult.CallType;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.commandresult.DataRequestType;
import com.avast.commandresult.Report;
import com.avast.commandresult.ScanReport;
import com.avast.protocol.backup.model.sms.SmsMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The wrapped ArrayAdapter holds every row loaded so far; getView hands positions at or past its
 * count to the superclass, which uses the shared loading view from createPendingView.
 */
@SuppressLint("UseSparseArrays")
public class BrowseBackupAdapter extends AsyncCachingAdapter {
    /**
     * Shared by the call, SMS and APK rows; the locale is the device default at the time the class
     * is loaded.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.getDefault());

    /**
     * Used only as the host for the Drive-not-installed dialog; everything else works through the
     * application context.
     */
    private Activity activity;

    private BackupSettingsApi backupInfo;

    /**
     * Set only in the constructor. It chooses the page size, which report list is read, the row
     * layout and the formatting branch, so a recycled row view always has the layout this adapter
     * needs.
     */
    private DataRequestType dataType;

    private ErrorHandler errorHandler;

    private PackageManager packageManager;

    /**
     * Holds the page built by the latest loadData call, which onDataLoaded appends to the wrapped
     * adapter; it is null before the first load.
     */
    private List<BrowseItem> items;

    private String privateNumberLabel;

    private String incomingLabel;

    private String missedLabel;

    private String outgoingLabel;

    private String naLabel;

    private String apkAndSettingsLabel;

    private String unknownStateLabel;

    private String apkOnlyLabel;

    private String apkOnlySimpleLabel;

    private String settingsOnlyLabel;

    private String systemSettingsLabel;

    private String installedLabel;

    private String olderVersionLabel;

    private String newerVersionLabel;

    private String itemExistingLabel;

    private String itemNotExistingLabel;

    private SizeFormatter sizeFormatter;

    /**
     * Text colour for rows whose entry is missing on the device or whose installed version differs
     * from the backup.
     */
    private int warningColor;

    /**
     * Stays false until a loadData call gets past the device check. Its negation is passed to
     * listBackupItems, so only requests made before the first success carry true.
     */
    private boolean loaded;

    /**
     * Records whether the wrapped adapter had any rows at the last onDataLoaded call; the listener
     * is told only when this value changes.
     */
    private boolean hasVisibleItems;

    private CheckStateListener listener;

    /**
     * Fetched from storageHelper for the first media entry that needs a file check, then reused
     * for every later page.
     */
    private List<String> storagePaths;

    private StorageHelper storageHelper;

    /**
     * firstTotal, secondTotal and thirdTotal are set only by GET_APKS pages, from the report's
     * sequence, duration and expiry values; for other types they stay 0.
     */
    private long firstTotal;

    private long secondTotal;

    private long thirdTotal;

    private View loadingView;

    /**
     * Holds the result of backupHelper.isSameAccount(backupInfo), which is passed to every contact
     * existence check.
     */
    private boolean backupFlag;

    private ClientInfo backupHelper;

    /**
     * Fallback icon for image and video rows whose report carries no thumbnail.
     */
    private Drawable clearIcon;

    /**
     * Generic picture for contacts that have no contact id.
     */
    private Drawable contactIcon;

    /**
     * The superclass gets a new ArrayAdapter over an empty list, and only onDataLoaded adds rows
     * to it. All labels, the size formatter and the warning colour are read once here, so getView
     * does no resource lookups per row.
     */
    public BrowseBackupAdapter(Activity activity, BackupSettingsApi backupInfo, DataRequestType dataType,
            ErrorHandler errorHandler, ClientInfo backupHelper) {
        super(activity.getApplicationContext(), new ArrayAdapter<BrowseItem>(activity.getApplicationContext(),
                R.layout.item_row, android.R.id.text1, new LinkedList<BrowseItem>()));

        loaded = false;
        clearIcon = null;
        contactIcon = null;
        storageHelper = new StorageHelper();
        storagePaths = null;
        loadingView = null;
        firstTotal = 0;
        secondTotal = 0;
        thirdTotal = 0;
        Context context = activity.getApplicationContext();
        // Inflated once; createPendingView returns this same instance every time.
        loadingView = LayoutInflater.from(context).inflate(R.layout.item_row_loading, null);

        this.activity = activity;
        this.backupHelper = backupHelper;
        this.backupInfo = backupInfo;
        this.dataType = dataType;
        this.listener = null;
        this.errorHandler = errorHandler;
        packageManager = context.getPackageManager();

        privateNumberLabel = context.getString(R.string.l_number_private);
        incomingLabel = context.getString(R.string.l_incoming);
        missedLabel = context.getString(R.string.l_missed);
        outgoingLabel = context.getString(R.string.l_outgoing);
        naLabel = context.getString(R.string.l_na);
        apkAndSettingsLabel = context.getString(R.string.l_apkandsettings);
        unknownStateLabel = context.getString(R.string.l_unknown_state);
        apkOnlyLabel = context.getString(R.string.l_apkonly);
        apkOnlySimpleLabel = context.getString(R.string.l_apkonly_simple);
        settingsOnlyLabel = context.getString(R.string.l_settingsonly);
        systemSettingsLabel = context.getString(R.string.l_system_settings);
        installedLabel = context.getString(R.string.l_installed);
        olderVersionLabel = context.getString(R.string.l_older_version_installed);
        newerVersionLabel = context.getString(R.string.l_newer_version_installed);
        itemExistingLabel = context.getString(R.string.l_item_existing);
        itemNotExistingLabel = context.getString(R.string.l_item_not_existing);
        sizeFormatter = new SizeFormatter(context);
        warningColor = context.getResources().getColor(R.color.text_warning);
        hasVisibleItems = false;

        backupFlag = backupHelper.isSameAccount(backupInfo);

        clearIcon = getContext().getResources().getDrawable(R.drawable.ic_clear_normal);
        contactIcon = getContext().getResources().getDrawable(R.drawable.ic_contact_picture);
    }

    /**
     * Reports the current state at once, so a listener that is set after data has loaded still
     * starts with the right value; the listener must not be null.
     */
    public void setListener(CheckStateListener listener) {
        this.listener = listener;
        listener.onCheckStateChanged(hasVisibleItems);
    }

    @Override
    protected View createPendingView(ViewGroup parent) {
        return loadingView;
    }

    /**
     * Requests one page: 15 entries for APKs, images and videos, and 30 for other types. Builds
     * BrowseItems into items without touching the adapter. Returns true when the wrapped count
     * plus 5 is below the total from getTimestamp(). That count does not yet include this page.
     * For example, 0 rows with a total of 20 gives 5 < 20, which is true; 30 rows with a total of
     * 35 gives 35 < 35, which is false.
     */
    @Override
    protected boolean loadData() throws Exception {
        boolean result = false;
        ArrayAdapter<BrowseItem> realAdapter = (ArrayAdapter<BrowseItem>) getWrappedAdapter();
        ScanReport scanReport;
        if (dataType == DataRequestType.GET_APKS) {
            scanReport = BackupSettingsSync.listBackupItems(getContext(), backupInfo, dataType, realAdapter.getCount(), 15, !loaded,
                    backupHelper, true);
        } else if (dataType == DataRequestType.GET_IMAGES || dataType == DataRequestType.GET_VIDEOS) {
            scanReport = BackupSettingsSync.listBackupItems(getContext(), backupInfo, dataType, realAdapter.getCount(), 15,
                    !loaded, backupHelper, true);
        } else {
            scanReport = BackupSettingsSync.listBackupItems(getContext(), backupInfo, dataType, realAdapter.getCount(), 30,
                    !loaded, backupHelper, true);
        }

        // Aborts with the device-not-found message before loaded is set, so the next attempt again
        // sends true as the first-request flag.
        if (scanReport.hasEnabled()) {
            if (scanReport.getEnabled()) {
                throw new Exception(getContext().getString(R.string.msg_device_not_found));
            }
        }

        if (dataType == DataRequestType.GET_APKS) {
            firstTotal = scanReport.getSequence();
            secondTotal = scanReport.getDuration();
            thirdTotal = scanReport.getExpiry();
        }

        loaded = true;

        // A fresh list on every call, so items never holds more than the current page.
        items = new LinkedList<BrowseItem>();
        if (dataType == DataRequestType.GET_APKS || dataType == DataRequestType.GET_IMAGES
                || dataType == DataRequestType.GET_AUDIO || dataType == DataRequestType.GET_VIDEOS) {
            for (Report entry : scanReport.getTagList()) {
                BrowseItem item = new BrowseItem();
                item.data = entry;
                // A media entry that has a version string and a size is resolved as a file against
                // the storage paths. It is enabled only if that file exists with exactly the
                // backed-up size, so a 1000-byte backup against a 999-byte file stays disabled.
                // APK entries skip this check; getView compares them with installed packages
                // instead.
                if (dataType != DataRequestType.GET_APKS && entry.hasVersion() && entry.hasSize()) {
                    if (storagePaths == null) {
                        storagePaths = storageHelper.getStoragePaths();
                    }
                    String path = entry.getVersion();
                    path = AppBackupItem.resolvePath(storagePaths, path);
                    File file = new File(path);
                    item.enabled = file.exists() && file.length() == entry.getSize();
                }

                if (entry.hasDigest()) { // icon from thumbnail
                    item.icon = BackupItem.drawableFrom(getContext(), entry.getDigest());
                }
                if (dataType == DataRequestType.GET_IMAGES || dataType == DataRequestType.GET_VIDEOS) {
                    if (item.icon == null) {
                        /*
                         * if no thumbnail found, use the clear icon
                         */
                        item.icon = clearIcon;
                    }
                }

                // Stored so getView can set it as the tag of the row's icon view.
                item.tag = entry.getPath();
                items.add(item);
            }
        } else if (dataType == DataRequestType.GET_CONTACTS) {
            for (ContactEntry entry : scanReport.getEntryList()) {
                BrowseItem item = new BrowseItem();
                item.data = entry;
                // The ExistenceState stored here is what getView turns into a summary suffix and a
                // warning colour.
                item.details = BackupStats.checkExistingContact(getContext(), entry, backupFlag);

                // An entry with a contact id gets its own picture; any other contact gets the
                // generic icon.
                if (entry.hasContactId()) {
                    item.icon = BackupItem.drawableFrom(getContext(), entry.getContactId());
                } else {
                    item.icon = contactIcon;
                }

                items.add(item);
            }
        } else if (dataType == DataRequestType.GET_SMS) {
            for (SmsMessage entry : scanReport.getGroupList()) {
                BrowseItem item = new BrowseItem();
                item.data = entry;
                // For SMS and call entries the existence result is stored in enabled, which
                // getView turns into the not-existing suffix.
                item.enabled = BackupStats.smsExists(getContext(), entry);
                items.add(item);
            }
        } else if (dataType == DataRequestType.GET_CALLS) {
            for (CallLogEntry entry : scanReport.getRecordList()) {
                BrowseItem item = new BrowseItem();
                item.data = entry;
                item.enabled = BackupStats.callLogExists(getContext(), entry);
                items.add(item);
            }
        }

        long totalCount = scanReport.getTimestamp();
        if (getWrappedAdapter().getCount() + 5 < totalCount) {
            result = true;
        }

        return result;
    }

    /**
     * Appends the page from loadData to the wrapped adapter, then calls the listener only if
     * emptiness changed. For example, a first page of 10 rows flips the state from false to true
     * once, and later pages send nothing.
     */
    @Override
    protected void onDataLoaded() {
        ArrayAdapter<BrowseItem> arrayAdapter = (ArrayAdapter<BrowseItem>) getWrappedAdapter();

        if (items != null) {
            for (BrowseItem item : items) {
                arrayAdapter.add(item);
            }
        }

        boolean newHasVisibleItems = arrayAdapter.getCount() > 0;
        if (newHasVisibleItems != hasVisibleItems) {
            hasVisibleItems = newHasVisibleItems;
            if (listener != null) {
                listener.onCheckStateChanged(hasVisibleItems);
            }
        }
    }

    /**
     * Logs the exception first. Without an ErrorHandler it shows a long toast, with the message
     * formatted through backupInfo's context, and returns false. Otherwise it returns whatever the
     * handler decides.
     */
    @Override
    protected boolean onCacheError(View row, Exception e) {
        boolean result = false;

        LogUtil.error("AvastBackup", "Exception reading restore data", e);

        if (errorHandler == null) {
            Toast.makeText(
                    getContext(),
                    getContext().getString(R.string.l_error_getting_data,
                            ErrorMessageFormatter.format(backupInfo.getContext(), e)), Toast.LENGTH_LONG).show();
        } else {
            result = errorHandler.handleError(getContext(), this, e);
        }

        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // positions beyond the loaded items are handled by the superclass
        if (position >= getWrappedAdapter().getCount()) {
            convertView = super.getView(position, convertView, parent);
        } else {
            // Inflates a new view only when none is recycled. The layout depends only on dataType,
            // so a recycled view already has the right one.
            if (convertView == null) {
                boolean loadIcon = false;

                if (dataType == DataRequestType.GET_APKS || dataType == DataRequestType.GET_IMAGES
                        || dataType == DataRequestType.GET_VIDEOS || dataType == DataRequestType.GET_CONTACTS) {
                    loadIcon = true;
                }

                // APK, image, video and contact rows get the layout with an icon; SMS, call and
                // audio rows get the checkbox-only layout.
                if (loadIcon) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_row_icon_checkbox,
                            null);
                } else {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_row_checkbox, null);
                }

                ImageView icon = (ImageView) convertView.findViewById(R.id.row_icon);
                if (icon != null) {
                    // A focusable child in a list row keeps the row itself from receiving item
                    // clicks, so the icon is made non-focusable.
                    icon.setFocusable(false);
                }
            }

            BrowseItem item = (BrowseItem) getWrappedAdapter().getItem(position);
            Object entry = item.data;

            if (!item.pinned) { // fill item once
                // The contact icon is shown only when loadData produced a drawable for it.
                if (entry instanceof ContactEntry) {
                    if (item.icon != null) {
                        item.visibility = View.VISIBLE;
                    } else {
                        item.visibility = View.GONE;
                    }

                    ContactEntry contact = (ContactEntry) entry;
                    // The label falls back from the display name to the first phone, then the
                    // first email, and finally "N/A".
                    String label = contact.getDisplayName();

                    if (TextUtils.isEmpty(label) && contact.getPhoneCount() > 0) {
                        label = contact.getPhone(0);
                    }
                    if (TextUtils.isEmpty(label) && contact.getEmailCount() > 0) {
                        label = contact.getEmail(0);
                    }
                    item.label = TextUtils.isEmpty(label) ? "N/A" : label;

                    String summary = "";
                    if (contact.getPhoneCount() > 0) {
                        for (String phone : contact.getPhoneList()) {
                            if (!TextUtils.isEmpty(phone)) {
                                if (!TextUtils.isEmpty(summary)) {
                                    summary += ", ";
                                }
                                summary += phone;
                            }
                        }
                    }
                    if (contact.getEmailCount() > 0) {
                        for (String email : contact.getEmailList()) {
                            if (!TextUtils.isEmpty(email)) {
                                if (!TextUtils.isEmpty(summary)) {
                                    summary += ", ";
                                }
                                summary += email;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(summary)) {
                        summary = naLabel;
                    }

                    // Longer summaries are cut to 50 characters plus "...", so a 60-character list
                    // shows 53 characters.
                    if (summary.length() > 50) {
                        summary = summary.substring(0, 50) + "...";
                    }

                    // A null or SAME_EXISTING state adds nothing. NEWER and OLDER add their
                    // version label and the warning colour. Any other state is shown as not
                    // existing.
                    if (item.details == null) {
                        item.summary = summary;
                    } else if (item.details == ExistenceState.SAME_EXISTING) {
                        item.summary = summary;
                    } else if (item.details == ExistenceState.NEWER_EXISTING) {
                        item.summary = summary + " (" + newerVersionLabel + ")";
                        item.textColor = warningColor;
                    } else if (item.details == ExistenceState.OLDER_EXISTING) {
                        item.summary = summary + " (" + olderVersionLabel + ")";
                        item.textColor = warningColor;
                    } else {
                        item.summary = summary + " (" + itemNotExistingLabel + ")";
                        item.textColor = warningColor;
                    }
                } else if (entry instanceof CallLogEntry) {
                    CallLogEntry callLog = (CallLogEntry) entry;

                    // A call's label falls back from the contact name to the number, then to
                    // "N/A".
                    String label = callLog.getContactName();
                    if (TextUtils.isEmpty(label) && callLog.hasNumber()) {
                        label = callLog.getNumber();
                    }
                    if (TextUtils.isEmpty(label)) {
                        label = "N/A";
                    }

                    // "-2" marks a private number
                    if (!TextUtils.isEmpty(label) && label.equals("-2")) {
                        label = privateNumberLabel;
                    }

                    item.label = label;
                    String direction = callTypeLabel(callLog.getCallType());
                    // Here enabled is the call-log existence result from loadData; false adds the
                    // not-existing suffix and the warning colour.
                    if (item.enabled) {
                        item.summary = direction + ", " + DATE_FORMAT.format(callLog.getDate()) + ", "
                                + formatDuration(getContext(), callLog.getDuration());
                    } else {
                        item.summary = direction + ", " + DATE_FORMAT.format(callLog.getDate()) + ", "
                                + formatDuration(getContext(), callLog.getDuration()) + " ("
                                + itemNotExistingLabel + ")";
                        item.textColor = warningColor;
                    }
                } else if (entry instanceof SmsMessage) {
                    SmsMessage sms = (SmsMessage) entry;
                    // Unlike calls, the SMS label tries the address before the contact name.
                    String label = sms.getAddress();
                    if (TextUtils.isEmpty(label) && sms.hasContactName()) {
                        label = sms.getContactName();
                    }
                    if (TextUtils.isEmpty(label)) {
                        label = "N/A";
                    }
                    item.label = label;

                    // A missing body and an empty body both become naLabel before the 50-character
                    // cut.
                    String body = null;
                    if (sms.hasBody()) {
                        body = sms.getBody();
                    } else {
                        body = naLabel;
                    }
                    if (TextUtils.isEmpty(body)) {
                        body = naLabel;
                    }

                    if (body.length() > 50) {
                        body = body.substring(0, 50) + "...";
                    }

                    // getIncoming chooses only between the incoming and outgoing labels, so an SMS
                    // row never reads as missed.
                    String direction = directionLabel(sms.getIncoming());
                    if (item.enabled) {
                        item.summary = direction + ", " + DATE_FORMAT.format(sms.getDate()) + ", " + body;
                    } else {
                        item.summary = direction + ", " + DATE_FORMAT.format(sms.getDate()) + ", " + body + " ("
                                + itemNotExistingLabel + ")";
                        item.textColor = warningColor;
                    }
                } else if (entry instanceof Report) {
                    Report report = (Report) entry;

                    // Icon visibility is set only for image, video and APK rows; audio rows keep
                    // whatever visibility the item already has.
                    if (dataType == DataRequestType.GET_IMAGES || dataType == DataRequestType.GET_VIDEOS
                            || dataType == DataRequestType.GET_APKS) {
                        if (item.icon != null) {
                            item.visibility = View.VISIBLE;
                        } else {
                            item.visibility = View.GONE;
                        }
                    }

                    if (dataType == DataRequestType.GET_APKS) { // special handling of APKs
                        // A checksum beginning with the special prefix marks a system entry. With
                        // settings only, it is labelled as system settings, and when not installed
                        // it is never flagged as missing.
                        boolean systemAppCategory = false;
                        if (report.hasChecksum()) {
                            String checksum = report.getChecksum();
                            systemAppCategory = checksum.startsWith("com.avast.android.backup.special.");
                        }

                        String accessedTime = DATE_FORMAT.format(report.getAccessedAt());

                        String createdTime = null;
                        // When there is no start offset, or it is -1 or less, createdTime stays
                        // null and the accessed time is shown instead.
                        if (report.hasStartOffset() && (report.getStartOffset() > -1)) {
                            createdTime = DATE_FORMAT.format(report.getStartOffset());
                        }

                        // The label is the report's getMimeType value, or "N/A", followed by the
                        // getAuthor value in parentheses when there is one.
                        String author = report.getMimeType();
                        if (TextUtils.isEmpty(author)) {
                            author = "N/A";
                        }

                        StringBuilder prefix = new StringBuilder();
                        prefix.append(author);

                        if (report.hasAuthor()) {
                            prefix.append(" (").append(report.getAuthor()).append(")");
                        }

                        item.label = prefix.toString();

                        boolean installed = false;
                        boolean older = false;
                        boolean newer = false;

                        PackageInfo packageInfo = null;
                        try {
                            // The checksum is used as the package name. NameNotFoundException
                            // leaves packageInfo null, which means not installed.
                            packageInfo = packageManager.getPackageInfo(report.getChecksum(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // not installed
                        }

                        if (packageInfo != null) {
                            installed = true;

                            // Compares the installed versionCode with the backed-up value from
                            // getFlags. Installed 5 against backed-up 7 counts as older, 9 against
                            // 7 as newer, and equal values or no flags as neither.
                            if (report.hasFlags()) {
                                int installedCode = packageInfo.versionCode;
                                int backedUpCode = report.getFlags();
                                if (installedCode < backedUpCode) {
                                    older = true;
                                } else if (installedCode > backedUpCode) {
                                    newer = true;
                                }
                            }
                        }

                        // Adds getSize when a path is present and getEndOffset when an owner is
                        // present; 2000 and 300 give 2300 before formatting.
                        long totalSize = 0;

                        if (report.hasPath() && report.hasSize()) {
                            totalSize += report.getSize();
                        }
                        if (report.hasOwner() && report.hasEndOffset()) {
                            totalSize += report.getEndOffset();
                        }
                        String sizeString = sizeFormatter.formatSize(totalSize);

                        // A path plus an owner gives the APK-and-settings label. An owner alone
                        // gives the system or plain settings label. A path alone gives one of two
                        // APK-only labels, depending on whether APK settings are enabled. Neither
                        // keeps the unknown label.
                        String category = unknownStateLabel;
                        if (report.hasPath() && report.hasOwner()) {
                            category = apkAndSettingsLabel;
                        } else if (report.hasOwner()) {
                            if (systemAppCategory) {
                                category = systemSettingsLabel;
                            } else {
                                category = settingsOnlyLabel;
                            }
                        } else if (report.hasPath()) {
                            if (backupInfo.isApkSettingsEnabled()) {
                                category = apkOnlyLabel;
                            } else {
                                category = apkOnlySimpleLabel;
                            }
                        }

                        // Installed rows show the size, the category and any version mismatch. A
                        // new line follows with the created time when the entry has an owner and a
                        // created time, and the accessed time otherwise.
                        if (installed) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(sizeString).append(" (").append(category);
                            if (newer) {
                                sb.append(", ").append(newerVersionLabel);
                                item.textColor = warningColor;
                            } else if (older) {
                                sb.append(", ").append(olderVersionLabel);
                                item.textColor = warningColor;
                            }
                            sb.append(")\n");

                            if (report.hasOwner() && (createdTime != null)) {
                                sb.append(createdTime);
                            } else {
                                sb.append(accessedTime);
                            }

                            item.summary = sb.toString();
                        } else {
                            // For entries that are not installed, system entries show only the
                            // size and category in the normal colour. Others add the not-existing
                            // label, the accessed time and the warning colour.
                            StringBuilder sb = new StringBuilder();
                            sb.append(sizeString).append(" (").append(category);
                            if (systemAppCategory) {
                                sb.append(")");
                            } else {
                                sb.append(", ").append(itemNotExistingLabel).append(")");
                                sb.append("\n").append(accessedTime);

                                item.textColor = warningColor;
                            }
                            item.summary = sb.toString();
                        }
                    } else {
                        // The label is the source, or "N/A". Images and videos with a creation
                        // time get that time, formatted as relative, before the size.
                        String source = report.getSource();
                        item.label = TextUtils.isEmpty(source) ? "N/A" : source;

                        long size = report.getSize();
                        if (((dataType == DataRequestType.GET_IMAGES) || (dataType == DataRequestType.GET_VIDEOS))
                                && report.hasCreatedAt()) {
                            item.summary = DurationFormatter.formatRelative(getContext(), report.getCreatedAt(), 131093)
                                    + ", " + sizeFormatter.formatSize(size);
                        } else {
                            item.summary = sizeFormatter.formatSize(size);
                        }

                        // A false enabled flag, which the local file check in loadData can set,
                        // adds the not-existing suffix and the warning colour.
                        if (!item.enabled) {
                            item.summary += " (" + itemNotExistingLabel + ")";
                            item.textColor = warningColor;
                        }
                    }
                } else {
                    item.label = "Invalid type";
                }

                item.pinned = true; // mark as pinned (so that we don't have to fill it next time)
            }

            // This binding runs on every call, and views missing from the inflated layout are
            // skipped. Text is set only when the item has some, but colour and visibility are
            // always applied.
            TextView label = (TextView) convertView.findViewById(android.R.id.text1);
            TextView summary = (TextView) convertView.findViewById(R.id.l_subtitle);
            ImageView image = (ImageView) convertView.findViewById(R.id.row_icon);
            CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.check);

            if (label != null) {
                if (item.label != null) {
                    label.setText(item.label);
                }
                label.setTextColor(item.textColor);
                label.setVisibility(View.VISIBLE);
            }
            if (summary != null) {
                if (item.summary != null) {
                    summary.setText(item.summary);
                }
                summary.setTextColor(item.textColor);
                summary.setVisibility(View.VISIBLE);
            }

            if (image != null) {
                if (item.icon != null) {
                    image.setImageDrawable(item.icon);
                }
                // For media rows the tag is the report path stored by loadData.
                image.setTag(item.tag);
                image.setVisibility(item.visibility);
            }

            // The checked and selected states both mirror item.selected, which uncheckAll clears;
            // clickable decides whether the box is enabled.
            if (checkbox != null) {
                checkbox.setChecked(item.selected);
                checkbox.setSelected(item.selected);
                checkbox.setEnabled(item.clickable);
            }
        }

        return convertView;
    }

    /**
     * Splits seconds into hours, minutes and seconds. Zero hours and zero minutes are left out,
     * but seconds always appear. For example, 3725 gives 1 hour, 2 minutes and 5 seconds, each
     * number followed by its localized unit; 0 gives only 0 seconds.
     */
    public static String formatDuration(Context context, long durationInSeconds) {
        StringBuilder buffer = new StringBuilder();

        int second;
        int minute;
        int hour;

        second = (int) durationInSeconds % 60;
        minute = (int) ((durationInSeconds / 60) % 60);
        hour = (int) (durationInSeconds / 3600);

        if (hour > 0) {
            buffer.append(hour).append(context.getString(R.string.l_hour)).append(" ");
        }

        if (minute > 0) {
            buffer.append(minute).append(context.getString(R.string.l_minute)).append(" ");
        }

        buffer.append(second).append(context.getString(R.string.l_second));

        return buffer.toString();
    }

    /**
     * Any call type other than incoming, missed or outgoing shows "N/A".
     */
    private String callTypeLabel(CallType callType) {
        switch (callType) {
            case INCOMING:
                return incomingLabel;
            case MISSED:
                return missedLabel;
            case OUTGOING:
                return outgoingLabel;
            default:
                return "N/A";
        }
    }

    private String directionLabel(boolean isIncoming) {
        return (isIncoming) ? incomingLabel : outgoingLabel;
    }

    /**
     * Uncheck all items in adapter
     */
    public void uncheckAll(boolean includingAllPending) {
        // Clears selected on every BrowseItem now in the wrapped adapter. Rows show as unchecked
        // when getView next binds them.
        int count = getWrappedAdapter().getCount();
        if (count > 0) {
            int position = 0;
            while (position < count) {
                Object obj = getWrappedAdapter().getItem(position);
                if (obj instanceof BrowseItem) {
                    BrowseItem entry = (BrowseItem) obj;
                    entry.selected = false;
                }
                position++;
            }
        }
    }

    /**
     * Tells the list that every position is enabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * When the Drive app is installed, shows a toast and opens the edit page of the given file id
     * in that app's URL activity; otherwise it shows a dialog. FLAG_ACTIVITY_NEW_TASK is needed
     * because the start goes through getContext(), not through an Activity.
     */
    public void openInGoogleDrive(String id) {
        if (DeviceUtils.isPackageInstalled(getContext(), "com.google.android.apps.docs")) {
            Toast.makeText(getContext(), getContext().getString(R.string.l_show_file_on_gdrive), Toast.LENGTH_LONG)
                    .show();

            String docURL = "https://docs.google.com/file/d/" + id + "/edit";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(new ComponentName("com.google.android.apps.docs",
                    "com.google.android.apps.docs.openurl.OpenUrlActivity"));
            intent.setData(Uri.parse(docURL));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else {
            showGDriveNotInstalledDialog();
        }
    }

    /**
     * Uses the stored Activity as the dialog host and gives this adapter to GDriveDialogListener.
     */
    private void showGDriveNotInstalledDialog() {
        DialogHelper.showDialog(activity, getContext().getString(R.string.msg_gdrive_not_installed),
                getContext().getString(R.string.l_ok), getContext().getString(R.string.l_no),
                new GDriveDialogListener(this));
    }

    /**
     * Stays 0 unless this adapter loads GET_APKS pages.
     */
    public long getFirstTotal() {
        return firstTotal;
    }

    public long getSecondTotal() {
        return secondTotal;
    }

    public long getThirdTotal() {
        return thirdTotal;
    }
}
