/*
 * Shared base for screens that list one kind of backed-up data (chosen by getItemType) and let the
 * user restore all of it or a picked subset. onCreate builds ClientInfo from the launch arguments,
 * and onViewCreated builds a BrowseBackupAdapter from that and wires the list and button
 * listeners. Taps go through ItemClickListener into setItemChecked, which keeps selectedPositions
 * and calls updateButtons. The adapter's select-all callback sets allSelected and clears that
 * list. Long clicks open a details dialog assembled from InfoRow objects by showInfoDialog; the
 * two restore paths both end in BrowseBackupFragment.showRestoreDialog.
 */
package com.avast.android.backup.app.browsebackup;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.ga.TrackedListFragment;
import com.avast.android.genericbackup.api.ClientInfo;
import com.avast.commandresult.CallLogEntry;
import com.avast.protocol.backup.command.result.ContactEntry;
import com.avast.commandresult.DataRequestType;
import com.avast.protocol.backup.model.sms.SmsMessage;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Base class for browse fragments.
 */
public abstract class BrowseItemsFragment extends TrackedListFragment {

	/**
	 * One formatter is created per class load, using the device locale at that moment, and all
	 * detail dialogs share it for timestamps.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
	/**
	 * Holds the hint about what a long click does; its text depends on the item type.
	 */
	private TextView descView;
	/**
	 * Wraps the hint; it is hidden for APK lists, which get no long-click handler.
	 */
	private LinearLayout descContainer;
	private ListView listView;
	private Button restoreAllButton;
	private Button restoreSelectedButton;
	/**
	 * Set in onCreate, then handed to the adapter and to the restore and title helpers.
	 */
	BackupSettingsApi backupService;
	/**
	 * Built in onCreate from the launch arguments and reused for the adapter and the restore
	 * dialogs.
	 */
	ClientInfo backupInfo;
	Handler uiHandler;
	/**
	 * Package-visible so the listener classes can read items and totals from it.
	 */
	BrowseBackupAdapter adapter;

	/**
	 * Package-visible so ErrorDialogCallback can swap the "no data" text for an error message when
	 * the list is empty.
	 */
	TextView emptyView;

	/**
	 * Enables the restore buttons when true.
	 */
	boolean allSelected = false;

	/**
	 * Positions of list items selected by user individually (when there are any) via short click event.
	 */
	List<Integer> selectedPositions = new LinkedList<>();

	/**
	 * @return tracked path of the screen
	 */
	public abstract String getPagePath();

	/**
	 * Screen tracking uses the path supplied by the concrete subclass.
	 */
	@Override
	public String getTrackingName() {
		return getPagePath();
	}


	@Override
	public int getTitleResId() {
		return R.string.pref_browse_backup;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps this instance, with its adapter, backupInfo and selection, across activity
		// re-creation such as rotation, so the data need not be loaded again.
		setRetainInstance(true); // always retain

		uiHandler = new Handler();
		backupService = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);

		// get backup info
		Bundle args;
		// In multi-pane layouts the fragment gets its own arguments; otherwise it reads the
		// hosting activity's intent extras. Both carry the keys that BrowseSmsActivity.call and
		// BrowseVideosActivity.call put.
		if (ContextUtils.isMultiPane(getActivity()))
			args = getArguments();
		else
			args = getActivity().getIntent().getExtras();
		String name = args.getString("name");
		String auid = args.getString("auid");
		String pwd = args.getString("pwd");
		String statusText = args.getString("state");
		// The constructor takes name, account id, token, then status, which is not the order the
		// keys are read in.
		this.backupInfo = new ClientInfo(name, auid, pwd, statusText);

		BrowseBackupFragment.updateTitle(this, backupService, backupInfo);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflate basic list
		View v = inflater.inflate(R.layout.fragment_browse_backup_items, container, false);
		descContainer = (LinearLayout) v.findViewById(R.id.desc_container);
		descView = (TextView) v.findViewById(R.id.desc);

		// bind buttons
		restoreAllButton = (Button) v.findViewById(R.id.b_restoreAll);
		restoreSelectedButton = (Button) v.findViewById(R.id.b_restoreSelected);
		restoreAllButton.setOnClickListener(new RestoreAllClickListener(this));
		restoreSelectedButton.setOnClickListener(new RestoreSelectedClickListener(this));

		listView = (ListView) v.findViewById(android.R.id.list);
		emptyView = (TextView) v.findViewById(android.R.id.empty);
		// Default empty-list text; ErrorDialogCallback may replace it if loading fails.
		emptyView.setText(getString(R.string.msg_no_backup_data_found));

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter is created here rather than in onCreate because the list view and empty view
		// must already exist.
		adapter = new BrowseBackupAdapter(getActivity(), backupService, getItemType(), new ErrorDialogCallback(this), backupInfo);
		setListAdapter(adapter);
		adapter.setListener(new SelectAllListener(this));
		listView.setItemsCanFocus(false);
		// Multiple choice lets several rows be checked at once; the checked set used for restore
		// is kept by hand in selectedPositions.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		listView.setOnItemClickListener(new ItemClickListener(this));

		DataRequestType type = getItemType();
		// APK lists get no long-click details or hint. Images, audio and videos get the "open
		// file" hint, and all other types get the generic details hint.
		if (type != DataRequestType.GET_APKS) {
			listView.setOnItemLongClickListener(new ItemLongClickListener(this));
			if (type == DataRequestType.GET_IMAGES || type == DataRequestType.GET_AUDIO || type == DataRequestType.GET_VIDEOS)
				descView.setText(getString(R.string.l_long_click_descr_open_file));
			else
				descView.setText(getString(R.string.l_long_click_descr));
			descContainer.setVisibility(View.VISIBLE);
		} else {
			descContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Updates restore buttons state.
	 */
	final void updateButtons() {
		// Guards against callbacks that arrive after the fragment is detached, when getString and
		// the buttons can no longer be used.
		if (!isAdded())
			return;
		// Restore All is enabled only while allSelected is true. Restore Selected also needs at
		// least one picked position: for example, three picked rows give the counted label with 3
		// and a green background, while none give the plain label and gray.
		if (allSelected) {
			restoreAllButton.setEnabled(true);
			restoreSelectedButton.setEnabled(selectedPositions.size() > 0);
			if (selectedPositions.size() > 0)
				restoreSelectedButton.setText(getString(R.string.l_restore_selected_count, selectedPositions.size()));
			else
				restoreSelectedButton.setText(getString(R.string.l_restore_selected));
			restoreAllButton.setBackgroundResource(R.drawable.xml_btn_green);
			restoreSelectedButton.setBackgroundResource((selectedPositions.size() > 0) ? R.drawable.xml_btn_green : R.drawable.xml_btn_gray);
		} else {
			restoreAllButton.setEnabled(false);
			restoreSelectedButton.setEnabled(false);
			restoreSelectedButton.setText(getString(R.string.l_restore_selected));
			restoreAllButton.setBackgroundResource(R.drawable.xml_btn_gray);
			restoreSelectedButton.setBackgroundResource(R.drawable.xml_btn_gray);
		}
	}

	/**
	 * Sets/clears checked state of an item on given position.
	 *
	 * @param position item position
	 * @param checked  checked state
	 */
	final synchronized void setItemChecked(int position, boolean checked) {
		// update list of selected items
		if (checked)
			selectedPositions.add(position);
		else
			selectedPositions.remove((Integer) position);

		// Runs after the list changes so the count on the button matches it. The cast above makes
		// List.remove(Object) drop that value instead of the element at that index.
		updateButtons();

		// update underlying BrowseItem object
		BrowseItem item = (BrowseItem) getListAdapter().getItem(position);
		// The adapter may return null for the position; the selection list is still updated in
		// that case.
		if (item != null) {
			item.selected = checked;
		}
	}

	/**
	 * Restores all items.
	 *
	 * @param firstTotal  number of first category items in list
	 * @param secondTotal number of second category items in list
	 * @param thirdTotal  number of third category items in list
	 */
	final void restoreAll(long firstTotal, long secondTotal, long thirdTotal) {
		// The first argument after the activity is false and the title is the plain "restore all"
		// label; RestoreAllListener handles the dialog's answer.
		BrowseBackupFragment.showRestoreDialog(getActivity(), backupService, false, getString(R.string.l_restore_all),
		                       getItemType(), new RestoreAllListener(this), firstTotal, secondTotal, thirdTotal);
	}

	/**
	 * Restores only selected items.
	 *
	 * @param paths       identifiers of items to be restored
	 * @param firstTotal  number of first category items in list
	 * @param secondTotal number of second category items in list
	 * @param thirdTotal  number of third category items in list
	 */
	void restoreSelected(String[] paths, long firstTotal, long secondTotal, long thirdTotal) {
		// The title shows the number of identifiers, and RestoreSelectedListener receives the same
		// array.
		BrowseBackupFragment.showRestoreDialog(getActivity(), backupService, false,
		                       getString(R.string.l_restore_selected_count, paths.length), getItemType(), new RestoreSelectedListener(this, paths),
		                       firstTotal, secondTotal, thirdTotal);
	}

	/**
	 * Shows more info on SMS.
	 *
	 * @param sms sms
	 */
	void showSmsDetails(SmsMessage sms) {
		// Rows are added in a fixed order: name, number, direction, body and time. Each optional
		// field is skipped when absent or empty.
		List<InfoRow> items = new LinkedList<>();

		if (sms.hasContactName() && !TextUtils.isEmpty(sms.getContactName())) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_cached_name);
			row.value = sms.getContactName();
			items.add(row);
		}
		if (sms.hasAddress() && !TextUtils.isEmpty(sms.getAddress())) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_sender_number);
			row.value = sms.getAddress();
			row.isPhone = true;
			items.add(row);
		}
		{
			// The direction row is added unconditionally, so the list is never empty and this
			// method always shows a dialog. A message with no incoming flag counts as outgoing.
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_direction);
			if (sms.hasIncoming() && sms.getIncoming())
				row.value = getString(R.string.l_incoming);
			else
				row.value = getString(R.string.l_outgoing);
			items.add(row);
		}
		if (sms.hasBody() && !TextUtils.isEmpty(sms.getBody())) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_text);
			row.value = sms.getBody();
			items.add(row);
		}
		if (sms.hasDate() && sms.getDate() > 0) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_timestamp);
			// The stored value is passed straight to the formatter, which treats a number as
			// milliseconds since the epoch.
			row.value = dateFormat.format(sms.getDate());
			items.add(row);
		}

		if (items.size() > 0)
			showInfoDialog(items);
	}

	/**
	 * Shows more info on call log entry.
	 *
	 * @param call call log entry
	 */
	void showCallDetails(CallLogEntry call) {
		List<InfoRow> items = new LinkedList<>();

		if (call.hasContactName() && !TextUtils.isEmpty(call.getContactName())) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_cached_name);
			row.value = call.getContactName();
			items.add(row);
		}
		if (call.hasNumber() && !TextUtils.isEmpty(call.getNumber())) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_sender_number);
			// The string "-2" is shown as the private-number label and is not marked as a phone,
			// so the dialog offers no dial action for it.
			if (call.getNumber().equals("-2")) {
				row.value = getString(R.string.l_private_number);
			} else {
				row.value = call.getNumber();
				row.isPhone = true;
			}
			items.add(row);
		}
		{
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_direction);
			// The direction row is always added; only the three listed call types get a label.
			if (call.hasCallType()) {
				switch (call.getCallType()) {
					case INCOMING:
						row.value = getString(R.string.l_incoming);
						break;
					case OUTGOING:
						row.value = getString(R.string.l_outgoing);
						break;
					case MISSED:
						row.value = getString(R.string.l_missed);
						break;
				}
			}
			items.add(row);
		}
		if (call.hasDuration()) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_duration);
			// Duration text comes from the adapter's shared formatter, so the list and the dialog
			// match.
			row.value = BrowseBackupAdapter.formatDuration(getActivity(), call.getDuration());
			items.add(row);
		}
		if (call.hasDate() && call.getDate() > 0) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_timestamp);
			row.value = dateFormat.format(call.getDate());
			items.add(row);
		}

		if (items.size() > 0)
			showInfoDialog(items);
	}

	/**
	 * Shows more info on contact.
	 *
	 * @param contact contact
	 */
	void showContactDetails(ContactEntry contact) {
		// Unlike SMS and calls, a contact with no name and no non-empty phone or email yields no
		// rows, and no dialog opens.
		List<InfoRow> items = new LinkedList<>();

		if (contact.hasDisplayName() && !TextUtils.isEmpty(contact.getDisplayName())) {
			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_cached_name);
			row.value = contact.getDisplayName();
			items.add(row);
		}

		// Each non-empty phone and e-mail becomes its own row, flagged so that a long click can
		// dial or compose.
		for (String phone : contact.getPhoneList()) {
			if (TextUtils.isEmpty(phone))
				continue;

			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_phone_number);
			row.value = phone;
			row.isPhone = true;
			items.add(row);
		}
		for (String email : contact.getEmailList()) {
			if (TextUtils.isEmpty(email))
				continue;

			InfoRow row = new InfoRow(this);
			row.label = getString(R.string.l_email);
			row.value = email;
			row.isEmail = true;
			items.add(row);
		}
		if (items.size() > 0)
			showInfoDialog(items);
	}

	/**
	 * Shows info dialog.
	 *
	 * @param items info rows
	 */
	private void showInfoDialog(List<InfoRow> items) {
		// A themed context is used so the dialog and its inflated rows share the app's style.
		Context c = ContextUtils.themedContext(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		View v = LayoutInflater.from(c).inflate(R.layout.dialog_more_information, null, false);

		// determine if at least one phone number or e-mail is available
		boolean phoneNumbersAvailable = false;
		// If any row is a phone or e-mail, the dialog shows the hint that mentions long clicks;
		// otherwise it shows the short-click-only hint.
		for (InfoRow row : items) {
			if (row.isPhone || row.isEmail)
				phoneNumbersAvailable = true;
		}

		// setup description accordingly
		TextView desc = (TextView) v.findViewById(R.id.desc);
		if (phoneNumbersAvailable)
			desc.setText(getString(R.string.l_long_click_short_click_descr));
		else
			desc.setText(getString(R.string.l_short_click_descr));

		// inflate all lines
		LinearLayout container = (LinearLayout) v.findViewById(R.id.container);
		for (InfoRow row : items) {
			String label = row.label;
			String text = row.value;
			boolean phone = row.isPhone;
			boolean email = row.isEmail;
			View rowView = LayoutInflater.from(c).inflate(R.layout.dialog_more_information_row, null, false);
			((TextView) rowView.findViewById(android.R.id.text1)).setText(label);
			((TextView) rowView.findViewById(android.R.id.text2)).setText(text);
			// A short click on any row copies its text, labelled by the row's label.
			rowView.setOnClickListener(new CopyToClipboardListener(this, label, text));
			// When a phone or e-mail exists, every row gets the long-click listener. For rows that
			// are neither, that listener returns false and does nothing.
			if (phoneNumbersAvailable)
				rowView.setOnLongClickListener(new ContactLongClickListener(this, phone, text, email));
			container.addView(rowView);
		}

		builder.setView(v);
		AlertDialog dialog = builder.create();
		// Back or an outside tap closes it; the dialog has no buttons.
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Chooses what the adapter loads, whether long clicks are enabled, and which hint is shown.
	 */
	protected abstract DataRequestType getItemType();
}
