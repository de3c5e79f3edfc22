/*
 * Shows backup error records as a list, loaded asynchronously through AsyncCachingAdapter around a
 * plain ArrayAdapter of ErrorLogItem. loadData fetches the records from the backup database, sorts
 * them and wraps them into items. onDataLoaded then copies items into the wrapped adapter, and a
 * loading row is shown past its end. getView builds each row's title, subtitle and color once and
 * caches them in the ErrorLogItem. Load failures go to the ErrorCallback, or to a toast when none
 * is given.
 */
package com.avast.android.backup.app.errorlog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.generic.ui.adapter.AsyncCachingAdapter;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.genericbackup.backup.ErrorRecord;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.commandresult.MediaType;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ErrorLogAdapter extends AsyncCachingAdapter {

	/**
	 * Shared by all adapters and fixed to the default locale when the class loads; the pattern
	 * gives year-month-day and 24-hour hours:minutes.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

	/**
	 * Inflated once and returned as the pending row every time, so the same view object is reused.
	 */
	private View loadingView = null;
	private BackupSettingsApi backupSettings;
	/**
	 * Set from whether the wrapped adapter held any rows after the last onDataLoaded.
	 */
	private boolean hasData;

	/**
	 * Resolved once from resources; selected records get problemColor, all others get
	 * warningColor.
	 */
	private int warningColor, problemColor;
	/**
	 * Filled by loadData and copied into the wrapped adapter by onDataLoaded; null until the first
	 * load.
	 */
	private List<ErrorLogItem> items;
	private ErrorCallback errorCallback;

	public ErrorLogAdapter(Context context, BackupSettingsApi backupSettingsService, ErrorCallback errorCallback) {
		// The wrapped ArrayAdapter starts empty; rows only appear once onDataLoaded adds them.
		super(context, new ArrayAdapter<ErrorLogItem>(context, R.layout.item_row_error_log, android.R.id.text1, new LinkedList<ErrorLogItem>()));
		loadingView = LayoutInflater.from(context).inflate(R.layout.item_row_loading, null);
		this.backupSettings = backupSettingsService;
		this.errorCallback = errorCallback;

		Resources resources = context.getResources();
		warningColor = resources.getColor(R.color.text_warning);
		problemColor = resources.getColor(R.color.text_problem);

		hasData = false;
	}

	@Override
	protected View createPendingView(ViewGroup parent) {
		return loadingView;
	}

	/**
	 * Loads the error records and sorts them, newest first.
	 *
	 */
	@Override
	protected boolean loadData() {
		List<ErrorRecord> data;

		data = BackupUploader.getErrorRecords(DatabaseContract.contentUri, getContext());
		items = new LinkedList<ErrorLogItem>();
		// Sorted in place before wrapping, descending by each record's getSize value, so items
		// keeps that order.
		sortItems(data);

		for (ErrorRecord item : data) {
			// Each record is wrapped without rendered text; getView fills in the title and
			// subtitle later.
			ErrorLogItem newError = new ErrorLogItem();
			newError.data = item;
			items.add(newError);
		}

		return false;
	}

	/** {@inheritDoc} **/
	@Override
	protected void onDataLoaded() {

		@SuppressWarnings("unchecked")
		ArrayAdapter<ErrorLogItem> adapter = (ArrayAdapter<ErrorLogItem>) getWrappedAdapter();

		boolean hasDataNow;
		if (items != null) {
			for (ErrorLogItem item : items) {
				adapter.add(item);
			}
		}
		// Counted after adding, so rows added by earlier loads also count.
		hasDataNow = (adapter.getCount() > 0);

		if (hasDataNow != hasData) {
			hasData = hasDataNow;
		}
	}

	/** {@inheritDoc} */
	@Override
	protected boolean onCacheError(View pendingView, Exception e) {
		boolean handled = false;
		if (errorCallback == null) {
			// Without a callback the failure is only toasted and reported as not handled.
			Toast.makeText(getContext(), getContext().getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(backupSettings.getContext(), e)),
					Toast.LENGTH_LONG).show();
		} else {
			// The callback's answer decides what onCacheError reports; FragmentErrorCallback
			// always answers false.
			handled = errorCallback.onError(getContext(), this, e);
		}
		return handled;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Positions past the wrapped adapter's rows belong to the base class.
		if (position >= getWrappedAdapter().getCount()) {
			// we have pending view now, display it
			return super.getView(position, convertView, parent);
		}

		View view = convertView;
		if (view == null) {
			// Inflated without a parent, so the list supplies no layout parameters to the row's
			// root.
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_row_error_log, null /* parent */);
		}

		ErrorLogItem error = (ErrorLogItem) getWrappedAdapter().getItem(position);
		Object data = error.data;
		MediaType type;
		ErrorRecord err;

		// Row text is built only once per item; loaded then stays true, and later calls reuse the
		// stored title, subtitle and color.
		if (!error.loaded) {
			if (data instanceof ErrorRecord) {
				err = (ErrorRecord)data;
				type = err.getType();
				// A record with no media type gets a generic problem title instead of a per-type
				// name.
				if (type == null) {
					error.title = getContext().getString(R.string.l_backup_problem);
					if(err.isSelected()) {
						error.textColor = problemColor;
					} else {
						error.textColor = warningColor;
					}
				} else {
					String name = "";
					// Each media type maps to its label, with the record name appended for APK,
					// IMAGE, AUDIO and VIDEO; SMS and CALL share one combined label, and any other
					// type leaves the title empty.
					switch (type) {
					case APK:
						name = getContext().getString(R.string.pref_apks) + ": " + err.getName();
						break;
					case CONTACT:
						name = getContext().getString(R.string.pref_contacts);
						break;
					case IMAGE:
						name = getContext().getString(R.string.pref_images) + ": " + err.getName();
						break;
					case AUDIO:
						name = getContext().getString(R.string.pref_audio) + ": " + err.getName();
						break;
					case VIDEO:
						name = getContext().getString(R.string.pref_videos) + ": " + err.getName();
						break;
					case SMS:
					case CALL:
						name = getContext().getString(R.string.pref_calls) + " / " + getContext().getString(R.string.pref_shortMessages);
						break;
					default:
						break;
					}
					error.title = name;
					if(err.isSelected()) {
						error.textColor = problemColor;
					} else {
						error.textColor = warningColor;
					}
				}
				error.subtitle = dateFormat.format(err.getSize()) + ": " + err.getPath();
			}
			// Marked loaded even when data is not an ErrorRecord, which leaves that item's title
			// and subtitle null.
			error.loaded = true;
		}

		TextView title = (TextView)view.findViewById(android.R.id.text1);
		TextView subTitle = (TextView)view.findViewById(R.id.l_subtitle);

		if (title != null) {
			if (error.title != null) {
				title.setText(error.title);
			}
		}

		if (subTitle != null) {
			if (error.subtitle != null) {
				subTitle.setText(error.subtitle);
			}
			// Only the subtitle takes the item's color; the title keeps the color from its layout.
			subTitle.setTextColor(error.textColor);
		}

		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public void sortItems(List<ErrorRecord> items) {
		// The comparator keeps this adapter but orders by ErrorRecord values alone.
		Collections.sort(items, new ErrorLogComparator(this));
	}
}
