/*
 * Binds backup file browser rows that show name, date, size and, for directories, an item count.
 * Size and count are taken from the FileItem when already known. Otherwise a progress bar is shown
 * and a listener is registered, whose result is posted through mainHandler to every holder that
 * trackViewForPath has recorded for that path. Because rows are recycled, each holder is moved to
 * its new path's list before binding, so late results reach only rows that still show that path.
 */
package com.avast.android.backup.app.filebrowser;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.backup.R;
import com.avast.android.generic.filebrowser.BaseFileBrowserAdapter;
import com.avast.android.generic.filebrowser.CountListener;
import com.avast.android.generic.filebrowser.FileBrowserCallback;
import com.avast.android.generic.filebrowser.FileItem;
import com.avast.android.generic.filebrowser.SizeListener;
import com.avast.android.generic.util.SizeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter showing files with their size, item count and modification date.
 * 
 */
public class FileBrowserAdapter extends BaseFileBrowserAdapter {

	private SizeFormatter sizeFormatter;
	/**
	 * Created in the constructor, so it posts to the looper of the thread that built the adapter.
	 */
	Handler mainHandler;

	/**
	 * Maps each path to the holders now showing it; a holder sits in at most one list, and lists
	 * left empty stay in the map.
	 */
	Map<String, List<FileBrowserViewHolder>> viewsByPath = new HashMap<String, List<FileBrowserViewHolder>>();

	public FileBrowserAdapter(Context context, List<FileItem> data, String currentPath, FileBrowserCallback filter) {
		super(context, data, currentPath, filter);
		sizeFormatter = new SizeFormatter(context);
		mainHandler = new Handler();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FileItem file = getFileItem(position);

		FileBrowserViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_filebrowser, parent, false);
			holder = new FileBrowserViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (FileBrowserViewHolder)convertView.getTag();
		}

		// Tracking comes before binding so that a listener registered in bindItem can find this
		// holder.
		trackViewForPath(file.getPath(), holder);
		bindItem(file, holder);

		return convertView;
	}

	private void bindItem(FileItem file, FileBrowserViewHolder holder) {
		String path = file.getPath();

		// set icon
		holder.icon.setImageResource(file.isDirectory() ? R.drawable.ic_filebrowser_folder : R.drawable.ic_filebrowser_application_x_zerosize);

		// and name and details
		holder.name.setText(file.getName());
		holder.details.setText(DateUtils.formatDateTime(context, file.getLastModified(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE));
		// try to get from cache
		holder.sizeText.setText(null);
		// Called without a listener to read a known value; null leads to the progress bar and a
		// registered listener.
		Long size = file.getSize((SizeListener)null);
		if (size == null) {
			holder.sizeText.setVisibility(View.GONE);
			holder.sizeProgress.setVisibility(View.VISIBLE);
			// size not known yet, register
			file.getSize(new SizeUpdateListener(this, path));
		} else {
			showSize(holder, size);
		}

		holder.countText.setText(null);
		if (file.isDirectory()) {
			Long count = file.getCount((CountListener)null);
			if (count == null) {
				holder.countText.setVisibility(View.GONE);
				holder.countProgress.setVisibility(View.VISIBLE);
				// count not known yet, register
				file.getCount(new CountUpdateListener(this, path));
			} else {
				showCount(holder, count);
			}
		} else {
			// Files have no count, so both count views are hidden.
			holder.countText.setVisibility(View.GONE);
			holder.countProgress.setVisibility(View.GONE);
		}
	}

	/** Shows the size of the file or folder */
	void showSize(FileBrowserViewHolder holder, Long size) {
		holder.sizeText.setVisibility(View.VISIBLE);
		holder.sizeProgress.setVisibility(View.GONE);

		holder.sizeText.setText(sizeFormatter.formatSize(size));
	}

	/** Shows the number of items in the folder */
	final void showCount(FileBrowserViewHolder holder, Long count) {
		holder.countText.setVisibility(View.VISIBLE);
		holder.countProgress.setVisibility(View.GONE);

		holder.countText.setText(count.toString());
	}

	/**
	 * Remembers which holders currently show the given path, so that size and count results computed later reach them.
	 */
	private void trackViewForPath(String path, FileBrowserViewHolder holder) {
		// Example: a holder recycled from /a to /b is removed from the /a list and added to the /b
		// list, so a late size result for /a no longer touches it.
		if (holder.path != null && viewsByPath.containsKey(holder.path)) {
			// remove from old path
			viewsByPath.get(holder.path).remove(holder);
		}

		// remember the path
		holder.path = path;

		if (viewsByPath.containsKey(path)) {
			viewsByPath.get(path).add(holder);
		} else {
			List<FileBrowserViewHolder> list = new ArrayList<FileBrowserViewHolder>();
			list.add(holder);
			viewsByPath.put(path, list);
		}

	}

}
