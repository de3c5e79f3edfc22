/*
 * Base list screen where the user picks which items of one media kind (images, audio, videos or
 * apps) go into the backup; subclasses supply the kind through getMediaType and the tracked page
 * path through getPagePath. The list header holds either a single select-all check box or, for
 * apps when APK split is enabled, two toggles: one for app files and one for app settings.
 * onCheck, toggleApkItem and toggleSettingItem write an item's flag to the content provider
 * through BackupUploader. The matching update*Mode method then counts flagged rows and stores a
 * SelectionState ordinal in BackupSettingsApi. Only if that stored value changed does it save and
 * call startBackgroundSettings. Header widgets are created in onCreateView and must exist before
 * onViewCreated, which copies their checked state into the new adapter.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BrowseItem;
import com.avast.android.backup.app.settings.BackupRestrictionsActivity;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.purchase.PremiumInfoDialog;
import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.generic.util.ga.TrackedListFragment;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.service.BackupScheduler;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.DataRequestType;
import com.avast.commandresult.MediaType;

public abstract class SelectItemsFragment extends TrackedListFragment {

	
	/**
	 * List that hosts the header row; looked up in onCreateView and used before setListAdapter
	 * runs.
	 */
	protected ListView listView;
	/**
	 * Created in onViewCreated, so it is still null while onCreateView builds the header;
	 * cancelled and cleared in onDestroy.
	 */
	protected SelectItemsAdapter adapter;
	/**
	 * Current header view; showAppHeader removes it from the list before inflating a replacement.
	 */
	protected View headerRow;

	/**
	 * Header widgets bound by addSingleHeader or addDualHeader. checkAll is looked up only in
	 * single-header mode, and apkToggle and settingsToggle only in dual mode, so code touching
	 * them repeats the same GET_APKS plus APK-split test.
	 */
	protected TextView titleView;
	protected TextView subtitleView;
	protected CheckBox checkAll;
	protected ToggleButton apkToggle;
	protected ToggleButton settingsToggle;
	/**
	 * Looked up only for audio, where the header icon is hidden.
	 */
	protected ImageView rowIcon;

	TextView emptyView;
	
	BackupSettingsApi settings;
	/**
	 * Read by updateCheckboxes: true enables the header controls, false disables them.
	 */
	boolean allSelected = false;

	SizeFormatter helper;

	private LinearLayout descContainer;
	private TextView descView;
	
	Object lock = new Object();

	Handler handler = null;

	/**
	 * @return tracked path of the screen
	 */
	public abstract String getPagePath();

	@Override
	public String getTrackingName() {
		return getPagePath();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		settings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);

		helper = new SizeFormatter(getActivity());

		// Keeps this instance across configuration changes, so settings, helper and handler
		// survive while the views and the adapter are rebuilt by onCreateView and onViewCreated.
		setRetainInstance(true);

		handler = new Handler();
	}

	@Override
	public int getTitleResId() {
		return R.string.pref_select_backup;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_select_backup, container, false);

		listView = (ListView) view.findViewById(android.R.id.list);

		// add header row
		if(getMediaType() == DataRequestType.GET_APKS && settings.isApkSplitEnabled()) {
			// Apps with APK split get the two-toggle header; every other case, including apps
			// without split, gets the single check-box header.
			showAppHeader();
		} else {
			// The field is assigned before addSingleHeader runs because that method reads its
			// widgets from this.headerRow, not from its parameter.
			headerRow = LayoutInflater.from(getActivity()).inflate(R.layout.header_row_icon_checkbox, null);
			addSingleHeader(listView, headerRow);
		}

		emptyView = (TextView)view.findViewById(android.R.id.empty);
		emptyView.setText(getString(R.string.msg_no_data_to_select_for_backup_found));

        descContainer = (LinearLayout) view.findViewById(R.id.desc_container);
        descView = (TextView) view.findViewById(R.id.desc);

		setHasOptionsMenu(true);

		return view;
	}

	protected void showAppHeader() {
		// Removing the old header first stops repeated calls from stacking several header rows in
		// the list.
		if(headerRow != null) {
			listView.removeHeaderView(headerRow);
		}
		headerRow = LayoutInflater.from(getActivity()).inflate(R.layout.header_row_icon_app, null);
		addDualHeader(listView, headerRow);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_restrictions, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		// Only the settings item is consumed here; any other id returns whatever the superclass
		// decides.
		if(item.getItemId() == R.id.menu_settings) {
			handled = true;
			openSettings();
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	protected void openSettings() {
		BackupRestrictionsActivity.call(getActivity());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter gets the application context rather than the activity.
		adapter = new SelectItemsAdapter(getActivity().getApplicationContext(), settings, getMediaType(), new FragmentErrorHandler(this));

		// The adapter did not exist when the header was built, so updateAdapterChecked did nothing
		// then; the header's checked states are copied here instead. Example: apkToggle checked
		// and settingsToggle unchecked gives items enabled and settings disabled.
		if(getMediaType() == DataRequestType.GET_APKS && settings.isApkSplitEnabled()) {
			// correctly set initial checked states
			adapter.setItemsEnabled(apkToggle.isChecked());
			adapter.setSettingsEnabled(settingsToggle.isChecked());
		} else {
			adapter.setItemsEnabled(checkAll.isChecked());
		}
		setListAdapter(adapter);

		subtitleView.setText(getString(R.string.l_processing));
		adapter.setListener(new FragmentItemsListener(this));

		listView.setItemsCanFocus(false);
		// Multiple choice lets several rows stay checked at once; rows take no focus, so clicks
		// reach the list itself.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // In dual-header mode rows are not clickable and per-row checks reach AppToggleListener
        // through the adapter; otherwise rows are clickable and routed to ItemClickListener.
        if(getMediaType() == DataRequestType.GET_APKS && settings.isApkSplitEnabled()) {
            showLoadingState();
        } else {
            listView.setClickable(true);
          	listView.setOnItemClickListener(new ItemClickListener(this));
        }

		// Long click is wired in both modes; the description set below differs for apps and for
		// files.
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));

		// set init desc text and show the view
		if(getMediaType() == DataRequestType.GET_APKS) {
			descView.setText(getString(R.string.l_long_click_descr_open_app));
		} else {
			descView.setText(getString(R.string.l_long_click_descr_open_file));
		}
		descContainer.setVisibility(View.VISIBLE);
	}

    protected void showLoadingState() {
        // Disables row clicks and hands per-row check events from the adapter to AppToggleListener
        // instead.
        listView.setClickable(false);
        adapter.setCheckListener(new AppToggleListener(this));
    }

	/*
	 * Enables or disables the check boxes at the top of the list
	 */
	protected void updateCheckboxes() {
		// The same APK-split test as onCreateView decides which widgets were looked up, so only
		// those are touched.
		if(isAdded()) {
			if(allSelected) {
				if(getMediaType() == DataRequestType.GET_APKS && settings.isApkSplitEnabled()) {
					apkToggle.setEnabled(true);
					settingsToggle.setEnabled(true);
				} else {
					checkAll.setEnabled(true);
				}
			} else {
				if(getMediaType() == DataRequestType.GET_APKS && settings.isApkSplitEnabled()) {
					apkToggle.setEnabled(false);
					settingsToggle.setEnabled(false);
				} else {
					checkAll.setEnabled(false);
				}
			}
		}
	}

	/*
	 * DO NOT USE THIS METHOD IN CHILD FRAGMENTS!
	 * Use toggleApkItem and toggleSettingItem for app checkboxes.
	 */
	synchronized void onCheck(int position, boolean value) {
		// Writes the flag and recomputes the stored selection before refreshing header enablement;
		// synchronized, so calls on this fragment run one at a time.
		updateItem(position, value);
		updateCheckboxes();
	}

	/*
	 * This method is for children fragments showing application list.
	 * It toggles state of the check box showing whether the app will be backed up or not.
	 */
	final synchronized void toggleApkItem(int position, boolean includeApkSelected, boolean includeSettingsSelected) {
		// Same sequence as onCheck, but both app flags are passed so the stored record keeps the
		// settings choice.
		applyApkItem(position, includeApkSelected, includeSettingsSelected);
		updateCheckboxes();
	}

	/*
	 * This method is for children fragments showing application list.
	 * It toggles state of the check box showing whether the app's settings will be backed up or not.
	 */
	final synchronized void toggleSettingItem(int position, boolean includeApkSelected, boolean includeSettingsSelected) {
		applySettingItem(position, includeApkSelected, includeSettingsSelected);
		updateCheckboxes();
	}

	/*
	 * Finds item on given position in the list and toggles its "selected" state.
	 */
	private void updateItem(int position, boolean includeInBackup) {

		// A negative position is ignored; a null row or null row data also skips the update.
		if (position >= 0) {
			BackupItem backupItem = null;
			// The row's data must be a BackupItem for the cast to succeed.
			BrowseItem i = (BrowseItem) getListAdapter().getItem(position);
			if(i != null) {
				backupItem = (BackupItem) i.data;
			}

			// update database
			if (backupItem != null) {

				// Sets the item's own flag, then persists the same value to the content provider.
				backupItem.setFlagged(includeInBackup);

				Uri uri = DatabaseContract.contentUri;

				// App rows keep their current data-included value so only the APK flag changes;
				// other media use the simpler record update.
				if(backupItem.getCategory() == MediaType.APK) {
					BackupUploader.updateStoredFileRecord(
							uri,
							backupItem,
							false,
							null,
							null,
							includeInBackup,
							((AppBackupItem) backupItem).isDataIncluded(),
							settings.getContext());

					// isAll carries the single item's new value here; when it is false,
					// updateApkSelectionMode counts flagged APK rows to choose SELECTED or NONE.
					updateApkSelectionMode(includeInBackup);

				} else {
					// update database
					BackupUploader.updateStoredRecord(uri, backupItem, false, null, includeInBackup, settings.getContext());
					// Same rule for images, audio and video; updateMediaSelectionMode returns at
					// once for other types.
					updateMediaSelectionMode(includeInBackup);
				}
			}
		}
	}

	/**
	 * The caller supplies both flags. Only the APK flag is set on the item, but both are written
	 * to the stored record.
	 */
	private void applyApkItem(int position, boolean includeApkSelected, boolean includeSettingsSelected) {

		if (position >= 0) {
			AppBackupItem backupItem = null;
			BrowseItem i = (BrowseItem) getListAdapter().getItem(position);
			if(i != null) {
				backupItem = (AppBackupItem) i.data;
			}

			// update database
			if (backupItem != null) {

				backupItem.setFlagged(includeApkSelected);

				Uri uri = DatabaseContract.contentUri;

				BackupUploader.updateStoredFileRecord(uri, backupItem, false, null, null,
						includeApkSelected, includeSettingsSelected, settings.getContext());
				updateApkSelectionMode(includeApkSelected);
			}
		}
	}

	/**
	 * Mirror of applyApkItem: sets the item's settings flag and updates the stored settings
	 * selection instead of the APK one.
	 */
	private void applySettingItem(int position, boolean includeApkSelected, boolean includeSettingsSelected) {
		if (position >= 0) {
			AppBackupItem backupItem = null;
			BrowseItem i = (BrowseItem) getListAdapter().getItem(position);
			if(i != null) {
				backupItem = (AppBackupItem) i.data;
			}

			// update database
			if (backupItem != null) {

				backupItem.setSettingsIncluded(includeSettingsSelected);
				Uri uri = DatabaseContract.contentUri;

				BackupUploader.updateStoredFileRecord(uri, backupItem, false, null, null,
						includeApkSelected, includeSettingsSelected, settings.getContext());
				updateSettingsMode(includeSettingsSelected);
			}
		}
	}


	protected void addSingleHeader(ListView listView, View headerRow) {

		// Widgets come from the headerRow field, not the parameter; every caller here passes that
		// same view. titleView and subtitleView are rebound on each call.
		titleView = (TextView) this.headerRow.findViewById(android.R.id.text1);
		subtitleView = (TextView) this.headerRow.findViewById(android.R.id.text2);
		checkAll = (CheckBox) this.headerRow.findViewById(R.id.check);

		titleView.setText(getSelectAllTitleRes());
		checkAll.setChecked(isInSelectAllMode());
		// The negation means items become enabled only when the stored selection is ALL. Example:
		// stored ALL gives argument false, and setItemsEnabled(true). This has no effect on first
		// build because the adapter is still null.
		updateAdapterChecked(!isInSelectAllMode());

		this.headerRow.setOnClickListener(new MainCheckClickListener(this));

		if (getMediaType() == DataRequestType.GET_AUDIO) {
			rowIcon = (ImageView) this.headerRow.findViewById(R.id.row_icon);
			rowIcon.setVisibility(View.GONE);
		}

		listView.addHeaderView(headerRow);
	}

	protected void addDualHeader(ListView listView, View headerRow) {

		titleView = (TextView) this.headerRow.findViewById(android.R.id.text1);
		subtitleView = (TextView) this.headerRow.findViewById(android.R.id.text2);
		apkToggle = (ToggleButton) this.headerRow.findViewById(R.id.check_apk);
		settingsToggle = (ToggleButton) this.headerRow.findViewById(R.id.check_settings);

		titleView.setText(getSelectAllTitleRes());
		// this is a toggle button, not a check box
		apkToggle.setChecked(isInSelectAllMode());
		settingsToggle.setChecked(isInSelectAllSettingMode());
		// The argument is true unless both apps and settings are stored as ALL.
		// updateAdapterChecked negates it, so items are enabled only when both are ALL.
		updateAdapterChecked(!isInSelectAllMode() || !isInSelectAllSettingMode());

		apkToggle.setOnClickListener(new ApkCheckClickListener(this));
		settingsToggle.setOnClickListener(new SettingsCheckClickListener(this));

		if (getMediaType() == DataRequestType.GET_AUDIO) {
			rowIcon = (ImageView) this.headerRow.findViewById(R.id.row_icon);
			rowIcon.setVisibility(View.GONE);
		}
		listView.addHeaderView(headerRow);
	}

	/**
	 * Passes the negated flag to setItemsEnabled, clears the adapter's selections and redraws;
	 * does nothing before onViewCreated creates the adapter.
	 */
	protected void updateAdapterChecked(boolean isAllSelected) {
		if(adapter != null) {
			adapter.setItemsEnabled(!isAllSelected);
			adapter.resetSelections();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Unlike updateAdapterChecked, the flags are passed as given.
	 */
	protected void updateAdapterState(boolean apkState, boolean settingsState) {
		if(adapter != null) {
			adapter.setItemsEnabled(apkState);
			adapter.setSettingsEnabled(settingsState);
			adapter.resetSelections();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Compares the stored int with SelectionState.ALL's ordinal, so stored values depend on that
	 * enum's order. Types without a case return false.
	 */
	boolean isInSelectAllMode() {
		boolean allSelected = false;
		DataRequestType type = getMediaType();
		switch (type) {
			case GET_IMAGES:
				allSelected = (settings.getImagesSelection() == SelectionState.ALL.ordinal());
				break;
			case GET_AUDIO:
				allSelected = (settings.getAudioSelection() == SelectionState.ALL.ordinal());
				break;
			case GET_VIDEOS:
				allSelected = (settings.getVideosSelection() == SelectionState.ALL.ordinal());
				break;
			case GET_APKS:
				allSelected = (settings.getApkSelection() == SelectionState.ALL.ordinal());
				break;
		}
		return allSelected;
	}

	/**
	 * Only apps have a settings selection; every other type returns false.
	 */
	boolean isInSelectAllSettingMode() {
		boolean settingsSelected = false;
		DataRequestType type = getMediaType();
		switch (type) {
			case GET_APKS:
				settingsSelected = (settings.getApkSettingsSelection() == SelectionState.ALL.ordinal());
				break;
		}
		return settingsSelected;
	}

	/*
	 * Check if number of selected items is > 0, store it to preferences and start background task to update backup
	 */
	protected void updateSelectionMode(boolean isAll) {

		// Select-all variant: isAll stores ALL; otherwise the flagged count picks SELECTED (above
		// zero) or NONE. Example: images, isAll false, 3 flagged rows, stored NONE: stores
		// SELECTED, saves and refreshes; a second call with the same count changes nothing.
		boolean doRefresh = false;

		int selected = 0;
		if(!isAll) {
			// The IMAGE default is only kept for types without a case below.
			MediaType mediaType = MediaType.IMAGE;
			switch (getMediaType()) {
				case GET_IMAGES:
					mediaType = MediaType.IMAGE;
					break;
				case GET_AUDIO:
					mediaType = MediaType.AUDIO;
					break;
				case GET_VIDEOS:
					mediaType = MediaType.VIDEO;
					break;
				case GET_APKS:
					mediaType = MediaType.APK;
					break;
			}

			// Counting is skipped when isAll is true because ALL does not depend on the count.
			selected = BackupUploader.countSelectedFiles(DatabaseContract.contentUri, mediaType, settings.getContext());
		}

		// update according to current backup type
		switch (getMediaType()) {

			case GET_IMAGES:
				if(isAll) {
					// SPECIAL STATE
					if(settings.getImagesSelection() != SelectionState.ALL.ordinal()) {
						doRefresh = true;
						settings.setImagesSelection(SelectionState.ALL.ordinal());
					}
				} else if(selected > 0) {
					if(settings.getImagesSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setImagesSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getImagesSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setImagesSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case GET_AUDIO:
				if(isAll) {
					// SPECIAL STATE
					if(settings.getAudioSelection() != SelectionState.ALL.ordinal()) {
						doRefresh = true;
						settings.setAudioSelection(SelectionState.ALL.ordinal());
					}
				} else if(selected > 0) {
					if(settings.getAudioSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setAudioSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getAudioSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setAudioSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case GET_VIDEOS:
				if(isAll) {
					// SPECIAL STATE
					if(settings.getVideosSelection() != SelectionState.ALL.ordinal()) {
						doRefresh = true;
						settings.setVideosSelection(SelectionState.ALL.ordinal());
					}
				} else if(selected > 0) {
					if(settings.getVideosSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setVideosSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getVideosSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setVideosSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case GET_APKS:
                // 1. Update: Apk selection
                if(isAll) {
                    // SPECIAL STATE
                    if(settings.getApkSelection() != SelectionState.ALL.ordinal()) {
                        doRefresh = true;
                        settings.setApkSelection(SelectionState.ALL.ordinal());
                    }
                } else if(selected > 0) {
                    if(settings.getApkSelection() != SelectionState.SELECTED.ordinal()) {
                        doRefresh = true;
                        settings.setApkSelection(SelectionState.SELECTED.ordinal());
                    }
                } else {
                    if(settings.getApkSelection() != SelectionState.NONE.ordinal()) {
                        doRefresh = true;
                        settings.setApkSelection(SelectionState.NONE.ordinal());
                    }
                }
				break;
		}

		// 2. SAVE!
		if(doRefresh) {
			// Saving and refreshing happen only when a stored value changed, so repeated calls
			// with the same outcome do not touch the schedule. When detached the save still
			// happens, but the refresh is skipped.
			settings.saveChanges();
			if(isAdded()) {
				startBackgroundSettings(getActivity());
			}
		}
	}

	/**
	 * Settings counterpart of updateSelectionMode for apps; for any other type the switch matches
	 * nothing and nothing is saved.
	 */
	protected void updateSettingsSelectionMode(boolean isAll) {

		boolean doRefresh = false;

		int selected = 0;
		if(!isAll) {
			selected = BackupUploader.countSettingsIncluded(DatabaseContract.contentUri, settings.getContext());
		}

		// update according to current backup type
		switch (getMediaType()) {
			case GET_APKS:

				// 1. Update: settings selection
				if(isAll) {
					// SPECIAL STATE
					if(settings.getApkSettingsSelection() != SelectionState.ALL.ordinal()) {
						doRefresh = true;
						settings.setApkSettingsSelection(SelectionState.ALL.ordinal());
					}
				} else if(selected > 0) {
					if(settings.getApkSettingsSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setApkSettingsSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getApkSettingsSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setApkSettingsSelection(SelectionState.NONE.ordinal());
					}
				}
				break;
		}

		// 2. SAVE!
		if(doRefresh) {
			settings.saveChanges();
			if(isAdded()) {
				startBackgroundSettings(getActivity());
			}
		}
	}

	/*
	 * Check if number of selected items is > 0, store it to preferences and start background task to update backup
	 */
	protected void updateMediaSelectionMode(boolean isAll) {

		// Per-item variant for images, audio and video that stores only SELECTED or NONE, so isAll
		// true maps to SELECTED. Apps and other types return at once without counting or saving.
		boolean doRefresh = false;

		int selected = 0;
		if(!isAll) {
			MediaType mediaType = MediaType.IMAGE;
			switch (getMediaType()) {
				case GET_IMAGES:
					mediaType = MediaType.IMAGE;
					break;
				case GET_AUDIO:
					mediaType = MediaType.AUDIO;
					break;
				case GET_VIDEOS:
					mediaType = MediaType.VIDEO;
					break;
				default: return;
			}
			selected = BackupUploader.countSelectedFiles(DatabaseContract.contentUri, mediaType, settings.getContext());
		}

		// update according to current backup type
		switch (getMediaType()) {

			case GET_IMAGES:
				// Example: audio, the last flagged item unchecked leaves 0 flagged while SELECTED
				// is stored; this stores NONE, saves and refreshes.
				if(isAll || selected > 0) {
					if(settings.getImagesSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setImagesSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getImagesSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setImagesSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case GET_AUDIO:
				if(isAll || selected > 0) {
					if(settings.getAudioSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setAudioSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getAudioSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setAudioSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			case GET_VIDEOS:
				if(isAll || selected > 0) {
					if(settings.getVideosSelection() != SelectionState.SELECTED.ordinal()) {
						doRefresh = true;
						settings.setVideosSelection(SelectionState.SELECTED.ordinal());
					}
				} else {
					if(settings.getVideosSelection() != SelectionState.NONE.ordinal()) {
						doRefresh = true;
						settings.setVideosSelection(SelectionState.NONE.ordinal());
					}
				}
				break;

			default: return;
		}

		// 2. SAVE!
		if(doRefresh) {
			settings.saveChanges();
			if(isAdded()) {
				startBackgroundSettings(getActivity());
			}
		}
	}

	/**
	 * Per-item rule for APK rows: SELECTED or NONE, so a single toggle moves a stored ALL to
	 * SELECTED.
	 */
	protected void updateApkSelectionMode(boolean isAll) {

		boolean doRefresh = false;

		int selected = 0;
		if(!isAll) {
			selected = BackupUploader.countSelectedFiles(DatabaseContract.contentUri, MediaType.APK, settings.getContext());
		}

		// 1. Update: Apk selection
		if(isAll || selected > 0) {
			if(settings.getApkSelection() != SelectionState.SELECTED.ordinal()) {
				doRefresh = true;
				settings.setApkSelection(SelectionState.SELECTED.ordinal());
			}
		} else {
			if(settings.getApkSelection() != SelectionState.NONE.ordinal()) {
				doRefresh = true;
				settings.setApkSelection(SelectionState.NONE.ordinal());
			}
		}

		// 2. SAVE!
		if(doRefresh) {
			settings.saveChanges();
			if(isAdded()) {
				startBackgroundSettings(getActivity());
			}
		}
	}

	/**
	 * Settings counterpart of updateApkSelectionMode, counting rows that include app settings.
	 */
	protected void updateSettingsMode(boolean isAll) {

		boolean doRefresh = false;

		int selected = 0;
		if(!isAll) {
			selected = BackupUploader.countSettingsIncluded(DatabaseContract.contentUri, settings.getContext());
		}

		// 1. Update: settings selection
		if(isAll || selected > 0) {
			if(settings.getApkSettingsSelection() != SelectionState.SELECTED.ordinal()) {
				doRefresh = true;
				settings.setApkSettingsSelection(SelectionState.SELECTED.ordinal());
			}
		} else {
			if(settings.getApkSettingsSelection() != SelectionState.NONE.ordinal()) {
				doRefresh = true;
				settings.setApkSettingsSelection(SelectionState.NONE.ordinal());
			}
		}

		// 2. SAVE!
		if(doRefresh) {
			settings.saveChanges();
			if(isAdded()) {
				startBackgroundSettings(getActivity());
			}
		}
	}

	/**
	 * Maps the media type to the header title string; types with no case yield 0.
	 */
	private int getSelectAllTitleRes() {
		int titleId = 0;

		DataRequestType type = getMediaType();
		switch (type) {
		case GET_IMAGES:
			titleId = R.string.l_backup_all_images;
			break;

		case GET_AUDIO:
			titleId = R.string.l_backup_all_audio;
			break;

		case GET_VIDEOS:
			titleId = R.string.l_backup_all_videos;
			break;

		case GET_APKS:
			titleId = R.string.l_backup_all_apps;
			break;
		}
		return titleId;
	}

	/**
	 * Static, so callers without a fragment instance can use it; a null context does nothing.
	 * Refreshes the backup schedule first, then sends the settings action as a local broadcast,
	 * which only receivers in this process see.
	 */
	public static void startBackgroundSettings(Context context) {

		if(context != null) {
			BackupScheduler.refreshSchedule(context);

			Intent intent = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels the adapter's loading when the fragment is finally destroyed; any exception from
		// that is ignored.
		try {
			if(adapter != null) {
				adapter.cancelLoading();
				adapter = null;
			}
		} catch (Exception e) {}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new RefreshListTask is started on each resume, not only the first, and is given this
		// fragment.
		AsyncHelper.executeTask(new RefreshListTask(this), new Void[] {});
	}

	/**
	 * @return True if the fragment isn't added, or if premium hasn't been activated yet and this fragment requires premium.
	 */
	final boolean needsPremiumUpsell() {
        // && binds tighter than ||, so this is true when detached, or when unlicensed and the type
        // is audio, video or apps. Example: unlicensed images gives false; licensed apps gives
        // false.
        return !isAdded()
				|| !PremiumHelper.isLicensed(getActivity())
				&& (getMediaType() == DataRequestType.GET_AUDIO
					|| getMediaType() == DataRequestType.GET_VIDEOS
					|| getMediaType() == DataRequestType.GET_APKS);
	}

	/**
	 * Show premium info dialog
	 */
	final void showPremiumInfo() {
		// Images have no branch, so nothing is shown for them, which matches needsPremiumUpsell
		// returning false for images.
		if(getMediaType() == DataRequestType.GET_VIDEOS) {
			PremiumInfoDialog.show(getActivity().getSupportFragmentManager(),
                    R.string.l_upsell_videos, FlowEvent.UPSELL_VIDEOS);
		} else if(getMediaType() == DataRequestType.GET_AUDIO) {
			PremiumInfoDialog.show(getActivity().getSupportFragmentManager(),
                    R.string.l_upsell_audio, FlowEvent.UPSELL_AUDIO);
		} else if(getMediaType() == DataRequestType.GET_APKS) {
			PremiumInfoDialog.show(getActivity().getSupportFragmentManager(),
                    R.string.l_upsell_apks, FlowEvent.UPSELL_APKS);
        }
	}

	/**
	 * Prefs category managed by this fragment
	 */
	protected abstract DataRequestType getMediaType();
}
