package com.avast.android.generic.filebrowser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseBooleanArray;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.util.ga.TrackedListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * List fragment browsing the directories of the device. Subclasses give the loader, the adapter
 * and the action mode used for the items selected by a long click.
 */
public abstract class AbstractFileBrowserFragment extends TrackedListFragment implements
		LoaderManager.LoaderCallbacks<Object>, FileBrowserCallback {

	public BaseFileBrowserAdapter adapter;

	/**
	 * Action of the intent that opened the browser
	 */
	public String action;

	private FileItem currentPath;

	private ActionMode actionMode;

	protected abstract FileListLoader createLoader(int id, Bundle args);

	protected abstract BaseFileBrowserAdapter createAdapter(Context context, List<FileItem> items, String filterType,
			FileBrowserCallback callback);

	protected abstract Bundle buildArguments(FileItem currentPath);

	protected abstract ActionMode.Callback getActionModeCallback();

	protected abstract void deleteItem(FileItem file);

	protected abstract String getFilterType();

	@Override
	public String getTrackingName() {
		return "/filebrowser";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getActivity().getIntent();
		action = (intent != null && intent.getAction() != null) ? intent.getAction() : Intent.ACTION_VIEW;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				return startMultiSelect(position);
			}
		});
		getLoaderManager().initLoader(0, buildArguments(currentPath), this);
	}

	public FileItem getCurrentPath() {
		return currentPath;
	}

	/**
	 * Lists the given directory
	 */
	public void openPath(FileItem path) {
		currentPath = path;
		getLoaderManager().restartLoader(0, buildArguments(path), this);
	}

	public boolean isMultiSelectMode() {
		return actionMode != null;
	}

	/**
	 * @return positions of the items checked in multi-select mode
	 */
	public List<Integer> getSelectedPositions() {
		List<Integer> positions = new ArrayList<Integer>();
		SparseBooleanArray checked = getListView().getCheckedItemPositions();
		if (checked != null) {
			for (int i = 0; i < checked.size(); i++) {
				if (checked.valueAt(i)) {
					positions.add(checked.keyAt(i));
				}
			}
		}
		return positions;
	}

	private boolean startMultiSelect(int position) {
		if (isMultiSelectMode() || getActionModeCallback() == null) {
			return false;
		}
		getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		getListView().setItemChecked(position, true);
		actionMode = getSherlockActivity().startActionMode(new ModeCallback(getActionModeCallback()));
		return true;
	}

	@Override
	public void onListItemClick(ListView listView, View v, int position, long id) {
		if (isMultiSelectMode()) {
			if (getSelectedPositions().isEmpty()) {
				actionMode.finish();
			}
			return;
		}
		FileItem file = adapter.getFileItem(position);
		if (file.isDirectory()) {
			openPath(file);
		} else if (Intent.ACTION_GET_CONTENT.equals(action)) {
			Activity activity = getActivity();
			activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getFile())));
			activity.finish();
		}
	}

	/**
	 * Shows directories and the files whose type starts with the filter type ("file" shows all
	 * files).
	 */
	@Override
	public boolean accept(FileItem item, String filterType) {
		if (item.isDirectory() || filterType == null || "file".equals(filterType)) {
			return true;
		}
		String name = item.getName();
		int dot = name.lastIndexOf('.');
		String type = (dot >= 0) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase())
				: null;
		return type != null && type.startsWith(filterType);
	}

	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) {
		return createLoader(id, args);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		if (!isAdded()) {
			return;
		}
		List<FileItem> items = new ArrayList<FileItem>();
		if (data != null) {
			for (FileInfo info : (List<FileInfo>) data) {
				items.add(new FileItem(info));
			}
		}
		adapter = createAdapter(getActivity(), items, getFilterType(), this);
		setListAdapter(adapter);
	}

	@Override
	public void onLoaderReset(Loader<Object> loader) {
		adapter = null;
	}

	/**
	 * Passes the action mode events to the subclass's callback and leaves multi-select mode when
	 * the action mode ends.
	 */
	private class ModeCallback implements ActionMode.Callback {
		private final ActionMode.Callback callback;

		ModeCallback(ActionMode.Callback callback) {
			this.callback = callback;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return callback.onCreateActionMode(mode, menu);
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return callback.onPrepareActionMode(mode, menu);
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return callback.onActionItemClicked(mode, item);
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			callback.onDestroyActionMode(mode);
			actionMode = null;
			if (isAdded()) {
				getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);
			}
		}
	}
}
