/*
 * Backs a selectable list of backup items for one request type. loadData reads and sorts the items
 * into BrowseItem wrappers and sums their sizes; onDataLoaded appends them to the wrapped
 * ArrayAdapter and reports empty/non-empty changes. getView builds each row's label, summary,
 * colours and check state once, then marks the wrapper pinned and queues it on an ItemLoaderTask.
 * That task calls onItemLoaded with icons, which are stored on the wrapper and forwarded to the
 * ItemsListener. Toggle clicks reach the ItemCheckListener through ApkToggleListener and
 * SettingsToggleListener. resetSelections and reload unpin rows so they are rebuilt.
 */
package com.avast.android.backup.app.selectbackup;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ToggleButton;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BrowseItem;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.common.format.DurationFormatter;
import com.avast.android.generic.ui.adapter.AsyncCachingAdapter;
import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.backup.BackupItemList;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.commandresult.DataRequestType;

import java.util.LinkedList;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class SelectItemsAdapter extends AsyncCachingAdapter implements ItemLoadedListener {

    private BackupSettingsApi backup;

    private DataRequestType backupType;

    private ItemsListener listener;

    private ErrorHandler errorHandler;

    /**
     * Wrappers built by the last loadData. onDataLoaded copies them into the wrapped adapter, and
     * every other method reads rows from that adapter instead.
     */
    private List<BrowseItem> items;

    private SizeFormatter sizeFormatter;

    /**
     * Colour for inactive rows. getTextColor also returns it while the adapter is disabled.
     */
    private int disabledColor;

    /**
     * Colour for rows that carry a warning note, such as not backed up or too large.
     */
    private int warningColor;

    private String notBackedUpText;

    private String apkNotBackedUpText;

    private String settingsNotBackedUpText;

    private String apkAndSettingsNotBackedUpText;

    /**
     * Size-limit note for non-APK rows. It is rebuilt in notifyDataSetChanged so a changed limit
     * appears in rows built afterwards.
     */
    private String itemSizeNotOkText;

    private String apkSizeNotOkText;

    private String copyProtectedText;

    /**
     * Last empty/non-empty state reported. It starts false, so a first load that yields items
     * reports true to the listener.
     */
    private boolean hasItems;

    /**
     * When true, getView makes every row non-clickable. Non-APK rows are then dimmed, and APK rows
     * too when settingsEnabled is also true.
     */
    private boolean itemsEnabled = true;

    /**
     * When true, the settings toggle of APK rows is disabled (expanded false). Together with
     * itemsEnabled, it also dims APK rows and their icons.
     */
    private boolean settingsEnabled = true;

    /**
     * Makes every row non-clickable and dimmed, and switches getTextColor to the disabled colour.
     */
    private boolean disabled = false;

    /**
     * Fallback icon for items whose own drawable is null. It is one instance shared by all such
     * rows, so the alpha last set on it applies to all of them.
     */
    private Drawable enabledIcon = null;

    /**
     * Placeholder put on every wrapper by loadData until onItemLoaded replaces it; all wrappers
     * share this one instance.
     */
    private Drawable emptyIcon = null;

    /**
     * Single view returned by createPendingView for every pending position.
     */
    private View loadingView = null;

    /**
     * Sum of getSize(false) over the last loaded items; the fragment shows it as an approximate
     * size.
     */
    private long totalSize = 0;

    /**
     * Icon loader started by the first loadData and kept until cancelLoading clears it. getView
     * queues rebuilt rows into it.
     */
    private ItemLoaderTask loadTask = null;

    /**
     * Package-visible so both toggle click listeners can read it. While it is null, toggle clicks
     * are dropped.
     */
    ItemCheckListener checkListener = null;

    /**
     * One listener instance shared by every APK toggle. The clicked row is identified by the Long
     * position tag that getView sets on the button.
     */
    private View.OnClickListener apkClickListener = new ApkToggleListener(this);

    private View.OnClickListener settingsClickListener = new SettingsToggleListener(this);

    private boolean isDisabled() {
        return disabled;
    }

    private boolean getItemsEnabled() {
        return itemsEnabled;
    }

    public void setItemsEnabled(boolean enabled) {
        itemsEnabled = enabled;
    }

    private boolean getSettingsEnabled() {
        return settingsEnabled;
    }

    public void setSettingsEnabled(boolean enabled) {
        settingsEnabled = enabled;
    }

    /**
     * Wraps an ArrayAdapter over an empty list that onDataLoaded fills later. The loading row,
     * colours, icons and all row notes are resolved once here, with the current size limit
     * formatted into both size notes.
     */
    public SelectItemsAdapter(Context context, BackupSettingsApi backup, DataRequestType backupType,
            ErrorHandler errorHandler) {
        super(context, new ArrayAdapter<BrowseItem>(context, R.layout.item_row,
                android.R.id.text1, new LinkedList<BrowseItem>()));
        loadingView = LayoutInflater.from(context).inflate(R.layout.item_row_loading, null);
        this.backup = backup;
        this.backupType = backupType;
        this.listener = null;
        this.errorHandler = errorHandler;
        sizeFormatter = new SizeFormatter(context);

        disabledColor = context.getResources().getColor(R.color.text_disabled);
        warningColor = context.getResources().getColor(R.color.text_warning);
        notBackedUpText = context.getString(R.string.l_item_not_backed_up);
        apkNotBackedUpText = context.getString(R.string.l_apk_not_backed_up);
        settingsNotBackedUpText = context.getString(R.string.l_settings_not_backed_up);
        apkAndSettingsNotBackedUpText = context.getString(R.string.l_apk_and_settings_not_backed_up);
        itemSizeNotOkText = context.getString(R.string.l_item_size_not_ok,
                sizeFormatter.formatSize(backup.getSizeLimit()));
        apkSizeNotOkText = context.getString(R.string.l_item_apk_size_not_ok,
                sizeFormatter.formatSize(backup.getSizeLimit()));
        copyProtectedText = context.getString(R.string.l_item_copyProtected);
        hasItems = false;

        enabledIcon = getContext().getResources().getDrawable(R.drawable.ic_menu_items_enabled);
        emptyIcon = getContext().getResources().getDrawable(R.drawable.ic_empty);
    }

    /**
     * Opens file with system specified handler (for videos, images, etc.) or launches the app
     * 
     * @param item - file path or package name of the item to open
     */
    public void showItemDetail(String item) {
        // Other request types do nothing. For these four a MIME type is chosen, though only the
        // file branch below uses it.
        if (backupType == DataRequestType.GET_IMAGES || backupType == DataRequestType.GET_VIDEOS
                || backupType == DataRequestType.GET_AUDIO || backupType == DataRequestType.GET_APKS) {
            Intent intent = new Intent();
            String mime = "";
            switch (backupType) {
                case GET_IMAGES:
                    mime = "image/*";
                    break;
                case GET_VIDEOS:
                    mime = "video/*";
                    break;
                case GET_AUDIO:
                    mime = "audio/*";
                    break;
                case GET_APKS:
                    mime = "application/*";
                    break;
                default:
                    break;
            }

            if ((backupType == DataRequestType.GET_APKS)) {
                try {
                    // These two packages are started through a fixed component and custom action
                    // instead of their launch intent. The two flags are separate bits, so adding
                    // them equals OR-ing them.
                    if (item.equals("com.avast.android.at_play")
                            || item.equals("com.avast.android.antitheft")) {
                        intent.setComponent(new ComponentName(item,
                                "com.avast.android.antitheft.app.AlwaysAvailableStartupActivity"));
                        intent.setAction("com.avast.android.antitheft.LAUNCH");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        // Any exception while resolving or starting the app ends in the error
                        // toast below.
                        intent = getContext().getPackageManager().getLaunchIntentForPackage(item);
                    }
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), getContext().getString(R.string.l_error_launching_app),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://" + item), mime);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            getContext(),
                            getContext().getString(R.string.l_error_opening_file_no_activity_found,
                                    item), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * The new listener is told the current state at once, so it must not be null. After that it is
     * only called when onDataLoaded sees the state change.
     */
    public void setListener(ItemsListener listener) {
        this.listener = listener;
        listener.onHasItemsChanged(hasItems);
    }

    @Override
    protected View createPendingView(ViewGroup parent) {
        // Every pending row reuses the one view inflated in the constructor.
        return loadingView;
    }

    @Override
    protected boolean loadData() throws BackupException {
        // Reset because the size sum below is rebuilt from scratch on every load.
        totalSize = 0;
        BackupItemList data = new BackupItemList(getContext(), backupType, DatabaseContract.contentUri, true);
        // Images and videos are ordered by date; all other types are ordered by name.
        if (backupType == DataRequestType.GET_IMAGES || backupType == DataRequestType.GET_VIDEOS) {
            data.sortByDate();
        } else {
            data.sortByName();
        }
        items = new LinkedList<BrowseItem>();
        for (BackupItem item : data) {
            totalSize += item.getSize(false);
            BrowseItem cached = new BrowseItem();
            cached.data = item;
            // Every wrapper starts with the shared placeholder icon until onItemLoaded replaces
            // it.
            cached.icon = emptyIcon;
            items.add(cached);
        }

        // The loader is started only once. Later loads reuse it until cancelLoading clears the
        // field, after which the next load starts a new one.
        if (loadTask == null) {
            loadTask = new ItemLoaderTask(getContext(), this);
            AsyncHelper.executeTask(loadTask);
        }

        return false;
    }

    @Override
    protected void onDataLoaded() {
        boolean nowHasItems;

        ArrayAdapter<BrowseItem> data = (ArrayAdapter<BrowseItem>) getWrappedAdapter();

        // The new wrappers are appended to whatever the wrapped adapter already holds; nothing is
        // cleared here.
        if (items != null) {
            for (BrowseItem item : items) {
                data.add(item);
            }
        }

        if (data.getCount() > 0) {
            nowHasItems = true;
        } else {
            nowHasItems = false;
        }

        // The listener hears only transitions. For example, a reload that still yields items sends
        // nothing, while going from 3 rows to 0 sends false.
        if (nowHasItems != hasItems) {
            hasItems = nowHasItems;
            if (listener != null) {
                listener.onHasItemsChanged(hasItems);
            }
        }
    }

    @Override
    protected boolean onCacheError(View progressBar, Exception e) {
        // The error is logged first in every case.
        LogUtil.error("AvastBackup", "Exception reading restore data", e);

        // Without a handler, a long toast is shown and false is returned. With a handler, the
        // handler's result is returned unchanged.
        if (errorHandler == null) {
            Toast.makeText(getContext(),
                    getContext().getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(backup.getContext(), e)),
                    Toast.LENGTH_LONG).show();
        } else {
            return errorHandler.handleError(getContext(), this, e);
        }
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BackupItem item = null;

        // Positions past the wrapped items belong to the base adapter, which supplies the pending
        // loading row.
        if (position >= getWrappedAdapter().getCount()) {
            return super.getView(position, convertView, parent); // loading view
        } else {

            View view;
            Object data;
            BrowseItem dataItem;
            boolean copyProtected;
            {
                // create/reuse temporary view
                if (convertView == null) {
                    // APK rows with APK settings enabled get an icon layout with two toggles.
                    // Other APK rows and image or video rows get an icon with a checkbox, and all
                    // other types get a plain checkbox row.
                    View root;
                    if (backupType == DataRequestType.GET_APKS) {
                        if (backup.isApkSettingsEnabled()) {
                            root = LayoutInflater.from(getContext()).inflate(
                                    R.layout.item_row_icon_app, null);
                        } else {
                            root = LayoutInflater.from(getContext()).inflate(
                                    R.layout.item_row_icon_checkbox, null);
                        }
                    } else if (backupType == DataRequestType.GET_IMAGES
                            || backupType == DataRequestType.GET_VIDEOS) {
                        root = LayoutInflater.from(getContext()).inflate(R.layout.item_row_icon_checkbox,
                                null);
                    } else {
                        root = LayoutInflater.from(getContext()).inflate(R.layout.item_row_checkbox, null);
                    }

                    ImageView icon = (ImageView) root.findViewById(R.id.row_icon);
                    if (icon != null) {
                        icon.setFocusable(false);
                    }

                    // Toggle click listeners are attached only when a row is inflated. Reused rows
                    // keep theirs and only receive a new position tag further down.
                    if (backupType == DataRequestType.GET_APKS && backup.isApkSettingsEnabled()) {
                        ToggleButton apk = (ToggleButton) root.findViewById(R.id.check_apk);
                        ToggleButton settings = (ToggleButton) root.findViewById(R.id.check_settings);
                        if (apk != null) {
                            apk.setOnClickListener(apkClickListener);
                        }

                        if (settings != null) {
                            settings.setOnClickListener(settingsClickListener);
                        }
                    }

                    view = root;
                } else {
                    view = convertView;
                }

                BrowseItem cached = (BrowseItem) getWrappedAdapter().getItem(position);

                data = cached.data;
                dataItem = cached;

                // A pinned wrapper already holds its label, summary, colours and icon state. Only
                // the selection and enabled flags are refreshed here from the current item and
                // adapter state, and nothing is queued for icon loading.
                if (cached.pinned) {
                    if (data instanceof BackupItem) {
                        copyProtected = false;

                        BackupItem itemData = (BackupItem) data;

                        if (backupType == DataRequestType.GET_APKS) {
                            // copyProtected is read only for APK rows; other pinned rows keep it
                            // false.
                            copyProtected = ((AppBackupItem) itemData).isForcedDirect();

                            // select APK
                            if (((AppBackupItem) itemData).isFlagged()) {
                                dataItem.selected = true;
                            } else {
                                dataItem.selected = false;
                            }
                            // select settings
                            if (((AppBackupItem) itemData).isDataIncluded()) {
                                // hidden holds the data-included state and later sets the settings
                                // toggle's checked state.
                                dataItem.hidden = true;
                            } else {
                                dataItem.hidden = false;
                            }
                        } else { // not an app backup item
                            if (itemData.isFlagged()) {
                                dataItem.selected = true;
                            } else {
                                dataItem.selected = false;
                            }
                        }

                        boolean sizeIsOk = itemData.hasEnoughSpace(false);
                        // A row is clickable only when it is not copy-protected, itemsEnabled is
                        // false, the item fits the size limit and the adapter is not disabled.
                        if (copyProtected || getItemsEnabled() || !sizeIsOk || isDisabled()) {
                            dataItem.clickable = false;
                        } else {
                            dataItem.clickable = true;
                        }
                        // expanded enables the settings toggle, so it is true only while
                        // settingsEnabled is false.
                        if ((backupType == DataRequestType.GET_APKS && backup.isApkSettingsEnabled())) {
                            if (getSettingsEnabled()) {
                                dataItem.expanded = false;
                            } else {
                                dataItem.expanded = true;
                            }
                        }
                    }
                } else { // fresh item
                    // A fresh wrapper gets everything computed once here. It is then pinned and
                    // reused until resetSelections or reload clears pinned.
                    if (data instanceof BackupItem) {
                        BackupItem itemData = (BackupItem) data;
                        boolean sizeIsOk = itemData.hasEnoughSpace(false);

                        if (backupType == DataRequestType.GET_APKS) {
                            AppBackupItem appItem = (AppBackupItem) itemData;
                            copyProtected = appItem.isForcedDirect();

                            // also setup alpha for indicating the state
                            if (dataItem.icon != null) {
                                Drawable icon = dataItem.icon;
                                // Drawable alpha runs from 0 to 255, so 127 draws the icon at
                                // about half opacity. This happens when items and settings are
                                // both enabled or the adapter is disabled.
                                if ((getItemsEnabled() && getSettingsEnabled()) || isDisabled()) {
                                    icon.setAlpha(127);
                                } else {
                                    icon.setAlpha(255);
                                }
                                // Rows without an icon hide the image view entirely (GONE), so it
                                // takes no space.
                                dataItem.visibility = View.VISIBLE;
                            } else {
                                dataItem.visibility = View.GONE;
                            }

                            // disable or display
                            if ((getItemsEnabled() && getSettingsEnabled()) || isDisabled()) {
                                // The title colour is read from position and the summary colour
                                // from textColor. Dimmed rows set both to the disabled colour,
                                // while active rows set -1 and -5920339. Warnings below may still
                                // overwrite textColor.
                                dataItem.position = dataItem.textColor = disabledColor;
                            } else {
                                dataItem.position = -1;
                                dataItem.textColor = -5920339;
                            }

                            // Example: app label Maps with version 2.1 gives "Maps (2.1)". An
                            // empty label becomes "N/A", and a null version adds nothing.
                            String itemTitle = appItem.getAppLabel();
                            if (TextUtils.isEmpty(itemTitle)) {
                                itemTitle = "N/A";
                            }
                            dataItem.label = itemTitle
                                    + (appItem.getVersionName() != null ? " (" + appItem.getVersionName()
                                            + ")" : "");

                            long size = appItem.getSize(false);
                            // Special items show a fixed system-settings text instead of their
                            // size.
                            String about = appItem.isSpecial() ? getContext().getString(
                                    R.string.l_system_settings) : sizeFormatter.formatSize(size);

                            copyProtected = appItem.isForcedDirect();
                            String nLine = "";

                            // set up text color
                            if (backup.isApkSettingsEnabled()) {
                                // With APK settings enabled, a label or a special item without a
                                // settings file id warns about settings (not backed up for special
                                // items). A settings file id with no label on a non-special item
                                // warns about the APK. Neither part warns about both (not backed
                                // up for special items).
                                if ((appItem.getLabel() != null) || (appItem.getSettingsRawFileId() != null)) {
                                    if ((appItem.getLabel() != null) || appItem.isSpecial()) {
                                        if (appItem.getSettingsRawFileId() == null) {
                                            dataItem.textColor = getTextColor();

                                            nLine += (appItem.isSpecial() ? notBackedUpText
                                                    : settingsNotBackedUpText);
                                        }
                                    } else {
                                        dataItem.textColor = getTextColor();

                                        nLine += apkNotBackedUpText;
                                    }
                                } else {
                                    dataItem.textColor = getTextColor();

                                    nLine += (appItem.isSpecial() ? notBackedUpText
                                            : apkAndSettingsNotBackedUpText);
                                }
                            } else {
                                // With APK settings disabled, only a missing label adds a warning.
                                if (appItem.getLabel() == null) {
                                    dataItem.textColor = getTextColor();

                                    nLine += (appItem.isSpecial() ? notBackedUpText
                                            : apkNotBackedUpText);
                                }
                            }
                            // set up text color
                            if (copyProtected && !appItem.isSpecial()) {
                                // Copy protection is never reported for special items. Like the
                                // size note below, it is joined to earlier warnings with ", ", and
                                // each warning turns the summary colour through getTextColor.
                                dataItem.textColor = getTextColor();
                                nLine += (TextUtils.isEmpty(nLine) ? "" : ", ") + copyProtectedText;
                            }
                            if (!sizeIsOk) {
                                dataItem.textColor = getTextColor();
                                nLine += (TextUtils.isEmpty(nLine) ? "" : ", ") + apkSizeNotOkText;
                            }

                            // Example: settings missing, copy-protected and over the limit gives
                            // about + " (" + settings note + ", " + copy-protected note + ", " +
                            // size note + ")". With no warnings, the summary is just about.
                            dataItem.summary = about
                                    + (TextUtils.isEmpty(nLine) ? "" : " (" + nLine + ")");
                            // The APK toggle follows the flagged state; the settings toggle
                            // follows the data-included state.
                            if (appItem.isFlagged()) {
                                dataItem.selected = true;
                            } else {
                                dataItem.selected = false;
                            }
                            // select settings
                            if (appItem.isDataIncluded()) {
                                dataItem.hidden = true;
                            } else {
                                dataItem.hidden = false;
                            }
                            // Same clickability rule as for pinned rows.
                            if (copyProtected || getItemsEnabled() || !sizeIsOk || isDisabled()) {
                                dataItem.clickable = false;
                            } else {
                                dataItem.clickable = true;
                            }
                            if (getSettingsEnabled()) {
                                dataItem.expanded = false;
                            } else {
                                dataItem.expanded = true;
                            }

                            // Only fresh APK rows and image or video rows set item, so only they
                            // are queued for icon loading below.
                            item = itemData;
                        } else {
                            if (backupType == DataRequestType.GET_IMAGES
                                    || backupType == DataRequestType.GET_VIDEOS) {

                                if (dataItem.icon != null) {
                                    Drawable icon = dataItem.icon;
                                    // Non-APK icons dim on itemsEnabled alone, without the
                                    // settingsEnabled condition used for APK rows.
                                    if (getItemsEnabled() || isDisabled()) {
                                        icon.setAlpha(127);
                                    } else {
                                        icon.setAlpha(255);
                                    }
                                    dataItem.visibility = View.VISIBLE;
                                } else {
                                    dataItem.visibility = View.GONE;
                                }

                                item = itemData;
                            }

                            if (getItemsEnabled() || isDisabled()) {
                                dataItem.position = dataItem.textColor = disabledColor;
                            } else {
                                dataItem.position = -1;
                                dataItem.textColor = -5920339;
                            }
                            // Non-APK rows have no settings toggle, so both settings flags are
                            // cleared.
                            dataItem.hidden = false;
                            dataItem.expanded = false;

                            String itemTitle = itemData.getFileName();
                            if (TextUtils.isEmpty(itemTitle)) {
                                itemTitle = "N/A";
                            }
                            dataItem.label = itemTitle;

                            long size = itemData.getSize(false);
                            String about = sizeFormatter.formatSize(size);

                            if (backupType == DataRequestType.GET_IMAGES
                                    || backupType == DataRequestType.GET_VIDEOS) {
                                // Images and videos put a relative creation time before the size,
                                // giving "<time>, <size>".
                                about = DurationFormatter.formatRelative(getContext(),
                                        itemData.getCreationTime(),
                                        131093) + ", " + about;
                            }

                            String nLine = "";
                            // An item whose isExcluded() returns false is noted as not backed up.
                            // A size problem then appends its note after ", ".
                            if (!itemData.isExcluded()) {
                                dataItem.textColor = getTextColor();

                                nLine = notBackedUpText;
                            }

                            if (!sizeIsOk) {
                                dataItem.textColor = getTextColor();

                                nLine += (TextUtils.isEmpty(nLine) ? "" : ", ") + itemSizeNotOkText;
                            }

                            dataItem.summary = about
                                    + (TextUtils.isEmpty(nLine) ? "" : " (" + nLine + ")");

                            if (itemData.isFlagged()) {
                                dataItem.selected = true;
                            } else {
                                dataItem.selected = false;
                            }
                            // Same rule as APK rows, without the copy-protection condition.
                            if (getItemsEnabled() || !sizeIsOk || isDisabled()) {
                                dataItem.clickable = false;
                            } else {
                                dataItem.clickable = true;
                            }
                        }
                    } else {
                        // Data that is not a BackupItem gets only a placeholder label, yet the
                        // wrapper is still pinned below.
                        dataItem.label = "Invalid type";
                    }

                    dataItem.pinned = true;
                }
            }

            // show here
            TextView title = (TextView) view.findViewById(android.R.id.text1);
            TextView subtitle = (TextView) view.findViewById(R.id.l_subtitle);
            ImageView icon = (ImageView) view.findViewById(R.id.row_icon);

            // The title takes its visibility from checkedCount, and the subtitle takes its
            // visibility from iconRes. Text is replaced only when non-null, so a reused view
            // otherwise keeps its earlier text.
            if (title != null) {
                if (dataItem.label != null) {
                    title.setText(dataItem.label);
                }
                title.setTextColor(dataItem.position);
                title.setVisibility(dataItem.checkedCount);
            }
            if (subtitle != null) {
                if (dataItem.summary != null) {
                    subtitle.setText(dataItem.summary);
                }
                subtitle.setTextColor(dataItem.textColor);
                subtitle.setVisibility(dataItem.iconRes);
            }
            if (icon != null) {
                if (dataItem.icon != null) {
                    icon.setImageDrawable(dataItem.icon);
                }
                // The icon visibility comes from the wrapper, which is GONE when a fresh APK,
                // image or video row had no icon.
                icon.setVisibility(dataItem.visibility);
            }

            // Each toggle carries the position as a Long tag, which the click listeners cast back.
            // The APK toggle mirrors selected and clickable; the settings toggle mirrors hidden
            // and expanded.
            if ((backupType == DataRequestType.GET_APKS && backup.isApkSettingsEnabled())) { // configure
                                                                                             // toggle
                                                                                             // buttons
                                                                                             // for
                                                                                             // apks
                ToggleButton apk = (ToggleButton) view.findViewById(R.id.check_apk);
                ToggleButton settings = (ToggleButton) view.findViewById(R.id.check_settings);
                if (apk != null) {
                    apk.setChecked(dataItem.selected);
                    apk.setSelected(dataItem.selected);
                    apk.setEnabled(dataItem.clickable);
                    apk.setTag(Long.valueOf(position));
                }
                if (settings != null) {
                    settings.setChecked(dataItem.hidden);
                    settings.setSelected(dataItem.hidden);
                    settings.setEnabled(dataItem.expanded);
                    settings.setTag(Long.valueOf(position));
                }
            } else {
                // Checkbox rows only mirror selection and clickability; they get no tag or click
                // listener here.
                CheckBox check = (CheckBox) view.findViewById(R.id.check);

                if (check != null) {
                    check.setChecked(dataItem.selected);
                    check.setSelected(dataItem.selected);
                    check.setEnabled(dataItem.clickable);
                }
            }

            // queue the item for icon loading
            if (loadTask != null && item != null) {
                // Queued only when this call rebuilt an APK, image or video row and a loader
                // exists, which is not the case after cancelLoading.
                loadTask.enqueue(position, item);
            }

            return view;
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Every position, including the pending loading row, is reported to the list as enabled.
        return true;
    }

    /**
     * Marks all items to be set up again on next display
     */
    public void resetSelections() {
        // Only pinned is cleared. Selection and texts are recomputed on the next getView, and
        // nothing is redrawn here.
        int itemCount = getWrappedAdapter().getCount();
        if (itemCount != 0) {
            Object tmp;

            BrowseItem cached;

            for (int i = 0; i < itemCount; i++) {
                tmp = getWrappedAdapter().getItem(i);
                if (tmp instanceof BrowseItem) {
                    cached = (BrowseItem) tmp;
                    cached.pinned = false;
                }
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilt before notifying, so rows rebuilt afterwards show the current size limit.
        itemSizeNotOkText = getContext().getString(R.string.l_item_size_not_ok,
                sizeFormatter.formatSize(backup.getSizeLimit()));

        super.notifyDataSetChanged();
    }

    /**
     * Silent refresh of user's selection
     */
    public void reload() {
        // Each item's flagged state is re-read through BackupUploader.isSelectedByBackup, and its
        // wrapper is unpinned. No change notification is sent, so rows update on their next
        // redraw.
        int itemCount = getWrappedAdapter().getCount();
        if (itemCount != 0) {
            Object tmp;

            BrowseItem cached;
            Object innerTmp;

            for (int i = 0; i < itemCount; i++) {
                tmp = getWrappedAdapter().getItem(i);
                if (tmp instanceof BrowseItem) {
                    cached = ((BrowseItem) tmp);
                    cached.pinned = false;

                    innerTmp = cached.data;

                    if (innerTmp instanceof BackupItem) {
                        BackupItem item = (BackupItem) innerTmp;
                        item.setFlagged(BackupUploader.isSelectedByBackup(DatabaseContract.contentUri, item,
                                getContext()));
                    }
                }
            }
        }
    }

    /**
     * Sets listener notified when an item's toggle buttons are clicked
     */
    public void setCheckListener(ItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void cancelLoading() {
        // Cancels the loader with interruption and clears the field so the next loadData starts a
        // new one. Any exception from cancelling is ignored.
        try {
            if (loadTask != null) {
                loadTask.cancel(true);
                loadTask = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemLoaded(int position, BackupItem item) {
        // Results for null items or for positions beyond the current rows are dropped.
        if (item != null && position < getWrappedAdapter().getCount()) {
            Object tmp = getWrappedAdapter().getItem(position);
            if (tmp != null) {
                BrowseItem cached = (BrowseItem) tmp;

                if (cached != null) {
                    // The item's own drawable replaces the placeholder, or the shared enabledIcon
                    // when it returns null. In both cases alpha follows the same rule as fresh APK
                    // rows.
                    cached.icon = item.getDrawable(getContext());

                    if (cached.icon != null) {
                        Drawable icon = cached.icon;
                        if ((getItemsEnabled() && getSettingsEnabled()) || isDisabled()) {
                            icon.setAlpha(127);
                        } else {
                            icon.setAlpha(255);
                        }
                    } else {
                        Drawable defaultIcon = enabledIcon;
                        cached.icon = defaultIcon;
                        if ((getItemsEnabled() && getSettingsEnabled()) || isDisabled()) {
                            defaultIcon.setAlpha(127);
                        } else {
                            defaultIcon.setAlpha(255);
                        }
                    }
                    // The icon is made visible even if getView had hidden it for this row.
                    cached.visibility = View.VISIBLE;

                    if (listener != null) {
                        // The listener receives position + 1; for example, the first row is
                        // reported as 1.
                        listener.onItemLoaded(position + 1, cached);
                    }
                }
            }
        }
    }

    private int getTextColor() {
        // Warning colour for rows with notes, switched to the disabled colour while the adapter is
        // disabled.
        int retVal = warningColor;
        if (isDisabled()) {
            retVal = disabledColor;
        }
        return retVal;
    }
}
