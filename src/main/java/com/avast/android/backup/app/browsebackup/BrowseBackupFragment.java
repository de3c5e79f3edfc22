/*
 * Shows what a chosen device backup holds, as one row per data type (calls, contacts, SMS, images,
 * audio, videos, apps), and starts restores from it. onResume calls startUpdate, which marks every
 * row as processing and runs DeviceInfoLoader on its own thread. setRowCount, setRowCountWithSize,
 * updateRestoreAllButton, showNotAvailable and showError are the entry points for filling the rows
 * and buttons in afterwards. The device button loads the device list once through LoadDevicesTask,
 * keeps it in deviceService and offers a sorted picker. showRestoreDialog builds the restore
 * confirmation, with static helpers deriving checkbox and spinner states from the call, contact
 * and SMS counts, and computeRestoreSize reads the spinner position against backupModes, which
 * onCreate fills.
 */
package com.avast.android.backup.app.browsebackup;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockListFragment;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.RowImage;
import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SizeFormatter;
import com.avast.android.generic.util.ga.TrackedFragment;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.android.genericbackup.service.sync.RestoreType;
import com.avast.commandresult.DataRequestType;
import com.avast.commandresult.DeviceInfo;
import com.avast.commandresult.Payload;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BrowseBackupFragment extends TrackedFragment {
	RowImage callsRow;
	RowImage contactsRow;
	RowImage smsRow;
	RowImage imagesRow;
	RowImage audioRow;
	RowImage videosRow;
	RowImage apksRow;

	Button deviceButton;
	Button restoreAllButton;

	Handler handler;

	/**
	 * Stops overlapping loads; it is read and written only under updateLock, set by startUpdate
	 * and cleared in this class only when starting the load fails.
	 */
	boolean updating = false;
	Object updateLock = new Object();
	
	private ProgressDialog progressDialog;
	private LoadDevicesTask deviceQuery;
	private SizeFormatter sizeFormatter;
	BackupSettingsApi api;

	/**
	 * Static and rebuilt by every onCreate; the index is the restore type spinner position.
	 */
	static RestoreType[] backupModes;

	@Override
	public String getTrackingName() {
		return "/backup/browse";
	}
	
	@Override
	public int getTitleResId() {
		return R.string.pref_browse_backup;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sizeFormatter = new SizeFormatter(getActivity());

		this.api = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);

		handler = new Handler();
		// Keeps this instance across configuration changes, so deviceService and backupInfo
		// survive a rotation.
		setRetainInstance(true);

		// Position order 0 APPS_ONLY, 1 SETTINGS_ONLY, 2 APPS_AND_SETTINGS, 3 AS_AVAILABLE matches
		// the selections configureSpinnerOptions makes, and computeRestoreSize indexes this array,
		// so reordering it changes what each spinner position means.
		backupModes = new RestoreType[] { RestoreType.APPS_ONLY,
				RestoreType.SETTINGS_ONLY, RestoreType.APPS_AND_SETTINGS,
				RestoreType.AS_AVAILABLE };

		backupInfo = new ClientInfo(getActivity(), api);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_browse_backup, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		deviceButton = (Button) view.findViewById(R.id.b_device);
		restoreAllButton = (Button) view.findViewById(R.id.b_restoreAll);
		callsRow = (RowImage) view.findViewById(R.id.r_calls);
		contactsRow = (RowImage) view.findViewById(R.id.r_contacts);
		smsRow = (RowImage) view.findViewById(R.id.r_shortMessages);
		imagesRow = (RowImage) view.findViewById(R.id.r_images);
		audioRow = (RowImage) view.findViewById(R.id.r_audio);
		videosRow = (RowImage) view.findViewById(R.id.r_videos);
		apksRow = (RowImage) view.findViewById(R.id.r_apks);

		deviceButton.setOnClickListener(new ShowOptionsClickListener(this));
		restoreAllButton.setOnClickListener(new RestoreClickListener(this));

		// Each extra image stays hidden until setRowText sees a count above zero or
		// showNotAvailable shows it.
		callsRow.setOnClickListener(new CallsClickListener(this));
		callsRow.setExtraImageVisible(false);
		
		contactsRow.setOnClickListener(new ContactsClickListener(this));
		contactsRow.setExtraImageVisible(false);
		
		smsRow.setOnClickListener(new SmsClickListener(this));
		smsRow.setExtraImageVisible(false);

		imagesRow.setOnClickListener(new ImagesClickListener(this));
		imagesRow.setExtraImageVisible(false);

		audioRow.setOnClickListener(new AudioClickListener(this));
		audioRow.setExtraImageVisible(false);

		videosRow.setOnClickListener(new VideosClickListener(this));
		videosRow.setExtraImageVisible(false);

		apksRow.setOnClickListener(new AppsClickListener(this));
		apksRow.setExtraImageVisible(false);
	}

	/**
	 * The test-and-set of updating under updateLock is what keeps a second load from starting
	 * while one is flagged.
	 */
	final synchronized void startUpdate() {
		synchronized (this.updateLock) {
			// The flag stays set when this method returns normally, so later calls do nothing
			// until it is cleared.
			if (this.updating)
				return;

			this.updating = true;
		}

		try {
			// Rows show the processing text and are disabled, and both buttons are disabled, while
			// the device info loads.
			callsRow.setSubtitle(getString(R.string.l_processing));
			callsRow.setEnabled(false);
			contactsRow.setSubtitle(getString(R.string.l_processing));
			contactsRow.setEnabled(false);
			smsRow.setSubtitle(getString(R.string.l_processing));
			smsRow.setEnabled(false);
			imagesRow.setSubtitle(getString(R.string.l_processing));
			imagesRow.setEnabled(false);
			audioRow.setSubtitle(getString(R.string.l_processing));
			audioRow.setEnabled(false);
			videosRow.setSubtitle(getString(R.string.l_processing));
			videosRow.setEnabled(false);
			apksRow.setSubtitle(getString(R.string.l_processing));
			apksRow.setEnabled(false);
			restoreAllButton.setEnabled(false);
			restoreAllButton.setBackgroundResource(R.drawable.xml_btn_gray);
			deviceButton.setEnabled(false);

			// The loader runs on a plain new thread, so view changes from it must reach the UI
			// thread, as showError does.
			new Thread(new DeviceInfoLoader(this)).start();
		} catch (Exception ex) {
			LogUtil.error("AvastBackup",
					"Error in starting update of item infos", ex);
			// On any failure while setting up, rows fall back to not-available and the flag is
			// cleared so a later onResume can try again.
			showNotAvailable();

			synchronized (this.updateLock) {
				this.updating = false;
			}
		}
	}

	/**
	 * Rows stay clickable and show their extra image, while restore-all stays disabled and gray;
	 * exceptions from the views are swallowed.
	 */
	final void showNotAvailable() {
		try {
			callsRow.setSubtitle(getString(R.string.l_na));
			callsRow.setEnabled(true);
			callsRow.setExtraImageVisible(true);
			contactsRow.setSubtitle(getString(R.string.l_na));
			contactsRow.setEnabled(true);
			contactsRow.setExtraImageVisible(true);
			smsRow.setSubtitle(getString(R.string.l_na));
			smsRow.setEnabled(true);
			smsRow.setExtraImageVisible(true);
			imagesRow.setSubtitle(getString(R.string.l_na));
			imagesRow.setEnabled(true);
			imagesRow.setExtraImageVisible(true);
			audioRow.setSubtitle(getString(R.string.l_na));
			audioRow.setEnabled(true);
			audioRow.setExtraImageVisible(true);
			videosRow.setSubtitle(getString(R.string.l_na));
			videosRow.setEnabled(true);
			videosRow.setExtraImageVisible(true);
			apksRow.setSubtitle(getString(R.string.l_na));
			apksRow.setEnabled(true);
			apksRow.setExtraImageVisible(true);
			restoreAllButton.setEnabled(false);
			restoreAllButton.setBackgroundResource(R.drawable.xml_btn_gray);
			deviceButton.setEnabled(true);
		} catch (Exception ignore) {
		}
	}

	Payload deviceService = null;
	ClientInfo backupInfo = null;
	long restoreSize = 0;
	long restoreBytes = 0;
	long restoreCount = 0;

	void showError(Exception ex) {
		// Can be called from any thread: ErrorDisplayRunnable shows the error on the UI thread,
		// and nothing happens once the fragment is detached.
		if (this.isAdded())
			getActivity().runOnUiThread(new ErrorDisplayRunnable(this, ex));
	}

	void setRowCount(RowImage rowImage, int resource,
			long count) {
		// The count, cast to int, picks the plural form and is also the first format argument;
		// e.g. count 3 picks the resource's form for 3 and fills in 3.
		String str = getResources().getQuantityString(resource, (int) count,
				count);
		setRowText(rowImage, str, count);
	}

	void setRowCountWithSize(RowImage rowImage,
			int resource, long count, long size) {
		// The formatted size is the second format argument after the count, so the resource needs
		// both placeholders in that order.
		String str = getResources().getQuantityString(resource, (int) count,
				count, sizeFormatter.formatSize(size));
		setRowText(rowImage, str, count);
	}

	private void setRowText(RowImage rowImage, String text,
			long count) {
		// A failure setting the text is ignored so the enabled state below is still applied.
		try {
			rowImage.setSubtitle(text);
		} catch (Exception ex) {
		}
		// Count 0 leaves the row disabled with its extra image hidden; any positive count enables
		// it.
		rowImage.setEnabled(count > 0);
		rowImage.setExtraImageVisible(count > 0);
	}

	void updateRestoreAllButton(long bytes) {
		// Green and enabled only for a positive byte total, 0 gives a disabled gray button; the
		// device button is enabled either way.
		restoreAllButton.setEnabled(bytes > 0);
		restoreAllButton
				.setBackgroundResource(bytes > 0 ? R.drawable.xml_btn_green
						: R.drawable.xml_btn_gray);
		deviceButton.setEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Rows are disabled here even when startUpdate returns early because a load is already
		// flagged.
		if (isAdded()) {
			callsRow.setEnabled(false);
			contactsRow.setEnabled(false);
			smsRow.setEnabled(false);
			imagesRow.setEnabled(false);
			audioRow.setEnabled(false);
			videosRow.setEnabled(false);
			apksRow.setEnabled(false);

			startUpdate();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops any device-list progress dialog so it does not outlive the fragment.
		dismissProgress();
	}

	public static void showRestoreDialog(final Context context,
			final BackupSettingsApi api, final boolean showControls,
			String verb, DataRequestType requestType,
			final RestoreAction restoreAction, 
			final long callsCount, final long contactsCount, final long smsCount)
	{
		try {
			// Media restores get a plain confirmation with no options, handled by
			// RestoreAsAvailableClickListener.
			if (requestType == DataRequestType.GET_IMAGES
					|| requestType == DataRequestType.GET_AUDIO
					|| requestType == DataRequestType.GET_VIDEOS) {
				DialogHelper.showDialog(context,
						context.getString(R.string.msg_really_restore), verb,
						context.getString(R.string.l_cancel),
						new RestoreAsAvailableClickListener(restoreAction));
			} else {

				// Other types, including a null requestType, get the dialog_restore layout
				// inflated against a themed context.
				Context themedContext = ContextUtils.getThemedContext(context);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						themedContext);
				LayoutInflater inflater = LayoutInflater.from(themedContext);

				View layout = inflater.inflate(R.layout.dialog_restore, null,
						false);
				final CheckBoxRow checkboxRow = (CheckBoxRow) layout
						.findViewById(R.id.r_skip);
				// The skip checkbox starts checked; the branch with the full controls may
				// overwrite that from the counts.
				checkboxRow.setChecked(true);
				final CheckBoxRow rootModeRow = (CheckBoxRow) layout
						.findViewById(R.id.r_root_mode);
				final PatchedSpinner spinner = (PatchedSpinner) layout
						.findViewById(R.id.r_restore_type);
				final CheckBoxRow downgradeRow = (CheckBoxRow) layout
						.findViewById(R.id.r_allow_downgrade);

				final RestoreModeAdapter adapter = new RestoreModeAdapter(
						themedContext);
				// Root mode, restore type and downgrade controls show only for an apps restore
				// with SMS or contacts above zero or advanced restore enabled.
				if ((smsCount > 0 || contactsCount > 0 || api.isAdvancedRestoreEnabled())
						&& requestType == DataRequestType.GET_APKS) {
					// E.g. calls 5, contacts 0, sms 0 (with advanced restore on) unchecks root
					// mode and disables the spinner; calls 0, contacts 5, sms 0 disables root
					// mode, spinner and skip, and unchecks skip.
					rootModeRow.setChecked(isRootModeAllowed(callsCount, contactsCount, smsCount));
					rootModeRow.setEnabled(isSmsRowEnabled(callsCount, contactsCount, smsCount));
					spinner.setEnabled(isSpinnerEnabled(callsCount, contactsCount, smsCount));
					checkboxRow.setChecked(isContactsRowEnabled(callsCount, contactsCount, smsCount));
					checkboxRow.setEnabled(isCallsRowEnabled(callsCount, contactsCount, smsCount));
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner.setAdapter(adapter);
					// Downgrade starts unchecked and is enabled only if root mode is checked at
					// this point.
					downgradeRow.setChecked(false);
					downgradeRow
							.setEnabled(isRowChecked(rootModeRow));			
					// Runs after the adapter is attached, so the selection it sets lands on an
					// existing item.
					configureSpinnerOptions(callsCount, contactsCount, smsCount, adapter, spinner);
					builder.setPositiveButton(verb,
							new RestoreSpinnerClickListener(spinner,
									restoreAction, checkboxRow, rootModeRow,
									downgradeRow));
				} else {
					// Without the controls, root mode and downgrade are hidden and forced
					// unchecked before the positive listener gets them; the spinner is only
					// hidden.
					rootModeRow.setVisibility(View.GONE);
					rootModeRow.setChecked(false);
					spinner.setVisibility(View.GONE);
					downgradeRow.setVisibility(View.GONE);
					downgradeRow.setChecked(false);
					builder.setPositiveButton(verb,
							new RestoreCheckBoxClickListener(
									restoreAction, checkboxRow, rootModeRow,
									downgradeRow));
				}

				builder.setView(layout);
				builder.setNegativeButton(R.string.l_cancel,
						new NoOpClickListener());

				final AlertDialog dlg = builder.create();
				// Back dismisses the dialog without firing either button listener.
				dlg.setCancelable(true);

				// Listeners that react to root mode and spinner changes are attached only for apps
				// restores.
				if (requestType == DataRequestType.GET_APKS) {
					rootModeRow
							.setChangeListener(new RowCheckedListener(spinner,
									callsCount, contactsCount, smsCount,
									downgradeRow, adapter, showControls,
									themedContext, dlg));
					
					spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(showControls,
							callsCount, contactsCount, smsCount, spinner, rootModeRow, themedContext,
							dlg, checkboxRow));
				}

				dlg.show();
			}
		} catch (Exception ex) {
			// Any failure building or showing the dialog is only printed, and no dialog appears.
			ex.printStackTrace();
		}
	}

	   /**
	    * Calls only enables just the apps option (position 0); contacts only just settings (1);
	    * SMS only the first three, selecting 2; calls and contacts without SMS all but
	    * apps-and-settings, selecting 3; any other mix, or all zero, enables all four and selects
	    * 3.
	    */
	   public static void configureSpinnerOptions(final long callsCount, final long contactsCount, final long smsCount, final RestoreModeAdapter adapter, final PatchedSpinner spinner)
	    {
	        if (callsCount > 0 && contactsCount == 0 && smsCount == 0)
	        {
	            adapter.setApkOnlyEnabled(true);
	            adapter.setSettingsOnlyEnabled(false);
	            adapter.setApkAndSettingsEnabled(false);
	            adapter.setAsAvailableEnabled(false);
	            spinner.setSelection(0);
	        }
	        else if (callsCount == 0 && contactsCount > 0 && smsCount == 0)
	        {
	            adapter.setApkOnlyEnabled(false);
	            adapter.setSettingsOnlyEnabled(true);
	            adapter.setApkAndSettingsEnabled(false);
	            adapter.setAsAvailableEnabled(false);
	            spinner.setSelection(1);
	        }
	        else if (callsCount == 0 && contactsCount == 0 && smsCount > 0)
	        {
	            adapter.setApkOnlyEnabled(true);
	            adapter.setSettingsOnlyEnabled(true);
	            adapter.setApkAndSettingsEnabled(true);
	            adapter.setAsAvailableEnabled(false);
	            spinner.setSelection(2);
	        }
	        else if (callsCount > 0 && contactsCount > 0 && smsCount == 0)
	        {
	            adapter.setApkOnlyEnabled(true);
	            adapter.setSettingsOnlyEnabled(true);
	            adapter.setApkAndSettingsEnabled(false);
	            adapter.setAsAvailableEnabled(true);
	            spinner.setSelection(3);
	        }
	        else if ((callsCount > 0 && contactsCount == 0 && smsCount > 0)
	                || (callsCount == 0 && contactsCount > 0 && smsCount > 0)
	                || (callsCount > 0 && contactsCount > 0 && smsCount > 0))
	        {
	            adapter.setApkOnlyEnabled(true);
	            adapter.setSettingsOnlyEnabled(true);
	            adapter.setApkAndSettingsEnabled(true);
	            adapter.setAsAvailableEnabled(true);
	            spinner.setSelection(3);
	        }
	        else
	        {
	            adapter.setApkOnlyEnabled(true);
	            adapter.setSettingsOnlyEnabled(true);
	            adapter.setApkAndSettingsEnabled(true);
	            adapter.setAsAvailableEnabled(true);
	            spinner.setSelection(3);
	        }
	    }

	final void restoreAll(long callsCount, long contactsCount, long smsCount) {

		// An enabled apps row gives GET_APKS, a disabled one null and the plain dialog with only
		// the skip checkbox; showControls is passed as true either way.
		boolean showControls = apksRow.isEnabled();
		showRestoreDialog(getActivity(), api, true,
				getString(R.string.l_restore_all),
				showControls ? DataRequestType.GET_APKS : null,
				new RestoreRequestListener(this), callsCount, contactsCount, smsCount);
	}
	
	final void startDeviceQuery() {
		// The list is fetched once; while deviceService holds a result, later taps go straight to
		// the picker.
		if (deviceService == null) {
			deviceQuery = new LoadDevicesTask(this);
			AsyncHelper.executeTask(deviceQuery, new String[0]);
		} else
			showDevicePicker(getActivity());
	}

	void showProgress(LoadDevicesTask task) {
		// Clears any earlier dialog so only one is tracked; cancelling this one hands the task to
		// CancelTaskListener.
		dismissProgress();
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(true);
		progressDialog
				.setOnCancelListener(new CancelTaskListener(this, task));
		progressDialog.setMessage(getString(R.string.l_query_device_list));
		progressDialog.show();
	}

	final void dismissProgress() {
		try {
			if (progressDialog != null) {
				// The reference is dropped even when detached, where dismiss is skipped.
				if (isAdded())
					progressDialog.dismiss();

				progressDialog = null;
			}
		} catch (Exception ex) {
		}
	}

	void showDevicePicker(Context context) {
		// Returns quietly when detached or before any device list is stored.
		if (!isAdded() || deviceService == null)
			return;

		if (deviceService.getItemCount() == 0) {
			Toast.makeText(getActivity(), getString(R.string.l_no_device),
					Toast.LENGTH_LONG).show();
		} else {
			List<ClientInfo> backups = new LinkedList<ClientInfo>();

			for (int i = 0; i < deviceService.getItemCount(); i++) {
				DeviceInfo info = deviceService.getItem(i);
				// Only devices with both a name and a status message are offered; if none qualify,
				// a different toast than for an empty list is shown.
				if (info.hasName() && info.hasMessage())
					backups.add(new ClientInfo(context, info));
			}

			if (backups.size() == 0) {
				Toast.makeText(getActivity(),
						getString(R.string.l_no_appropriate_device),
						Toast.LENGTH_LONG).show();
			} else {
				// Labels are built from the sorted list, so a chosen index matches backups as
				// passed to BackupChoiceListener.
				Collections.sort(backups, new BackupItemComparator(this));

				String[] strings = new String[backups.size()];
				for (int i = 0; i < backups.size(); i++) {
					ClientInfo backup = backups.get(i);
					// E.g. displayName Tablet and statusText OK give the label Tablet (OK).
					strings[i] = backup.displayName + " (" + backup.statusText
							+ ")";
				}

				DialogHelper.showListDialog(getActivity(),
						getString(R.string.l_select_device), strings,
						new BackupChoiceListener(this, backups));
			}
		}
	}

	/**
	 * Shows the backup's name and status only when the account id in asc is set and differs from
	 * the backup's; otherwise the generic browse title is used. asc must not be null.
	 */
	public static void updateTitle(SherlockFragment fragment, AccountSettings asc,
			ClientInfo backupInfo) {
		if (fragment != null && fragment.isAdded()) {
			if (asc.getAccountId() != null
					&& !asc.getAccountId()
							.equals(backupInfo.accountId))
				fragment.getSherlockActivity().getSupportActionBar()
						.setTitle(
								backupInfo.displayName + " ("
										+ backupInfo.statusText + ")");
			else
				fragment.getSherlockActivity().getSupportActionBar()
						.setTitle(R.string.pref_browse_backup);
		}
	}
	
	/**
	 * Same rule as the SherlockFragment overload, for list fragments.
	 */
	public static void updateTitle(SherlockListFragment fragment, AccountSettings asc,
			ClientInfo backupInfo) {
		if (fragment != null && fragment.isAdded()) {
			if (asc.getAccountId() != null
					&& !asc.getAccountId()
							.equals(backupInfo.accountId))
				fragment.getSherlockActivity().getSupportActionBar()
						.setTitle(
								backupInfo.displayName + " ("
										+ backupInfo.statusText + ")");
			else
				fragment.getSherlockActivity().getSupportActionBar()
						.setTitle(R.string.pref_browse_backup);
		}
	}

	 /**
	  * False only for contacts alone, e.g. (0, 5, 0); any call or SMS, or no positive contact
	  * count, gives true. The contacts and SMS variants use the same expression.
	  */
	 public static boolean isCallsRowEnabled(final long callsCount, final long contactsCount, final long smsCount)
	    {
	        return callsCount != 0 || contactsCount <= 0 || smsCount != 0;
	    }

	    public static boolean isContactsRowEnabled(final long callsCount, final long contactsCount, final long smsCount)
	    {
	        return callsCount != 0 || contactsCount <= 0 || smsCount != 0;
	    }

	    public static boolean isSmsRowEnabled(final long callsCount, final long contactsCount, final long smsCount)
	    {
	            return callsCount != 0 || contactsCount <= 0 || smsCount != 0;
	    }
	    
	    /**
	     * False only for calls alone, e.g. (5, 0, 0), which leaves root mode unchecked in
	     * showRestoreDialog.
	     */
	    public static boolean isRootModeAllowed(final long callsCount, final long contactsCount, final long smsCount)
	    {
	        return callsCount <= 0 || contactsCount != 0 || smsCount != 0;
	    }
	    
	    public static boolean isRowChecked(CheckBoxRow rootModeRow)
	    {
	            return rootModeRow.isChecked();
	    }
	    /**
	     * Combines the two rules above: disabled for calls alone or contacts alone, e.g. (5, 0, 0)
	     * or (0, 5, 0), and enabled otherwise, including all zero.
	     */
	    public static boolean isSpinnerEnabled(final long callsCount, final long contactsCount, final long smsCount)
	    {
	            return (callsCount <= 0 || contactsCount != 0 || smsCount != 0)
	            		&& (callsCount != 0 || contactsCount <= 0 || smsCount != 0);
	    }

	// Number of items restored for the restore type selected in the spinner.
	public static long computeRestoreSize(final long callsCount, final long contactsCount, final long smsCount,
			final PatchedSpinner spinner, final boolean showControls) {
		// Needs backupModes filled by onCreate and a selected position from 0 to 3. With calls 3,
		// contacts 2, sms 4: apps-only gives 7, settings-only 6, apps-and-settings 4 with
		// showControls or 0 without, as-available 9 with showControls or 7 without.
		long restoreSize = 0;
		final int selectedItemPosition = spinner.getSelectedItemPosition();
		RestoreType rType = backupModes[selectedItemPosition];
		if (rType == RestoreType.SETTINGS_ONLY)
			restoreSize = restoreSize + contactsCount + smsCount;
		else if (rType == RestoreType.APPS_ONLY)
			restoreSize = restoreSize + callsCount + smsCount;
		else if (rType == RestoreType.APPS_AND_SETTINGS) {
			if (showControls)
				restoreSize = restoreSize + smsCount;
		} else if (rType == RestoreType.AS_AVAILABLE) {
			if (showControls)
				restoreSize = restoreSize + callsCount + contactsCount
						+ smsCount;
			else
				restoreSize = restoreSize + callsCount + smsCount;
		} else
			restoreSize = 0;
		
		return restoreSize;
	}
}
