package com.avast.android.generic.filebrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the file browser, holding the items that the callback accepts.
 */
public abstract class BaseFileBrowserAdapter extends BaseAdapter {

	protected final Context context;
	protected final LayoutInflater inflater;
	private final List<FileItem> items = new ArrayList<FileItem>();

	public BaseFileBrowserAdapter(Context context, List<FileItem> data, String filterType, FileBrowserCallback callback) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		if (data != null) {
			for (FileItem item : data) {
				if (callback == null || callback.accept(item, filterType)) {
					items.add(item);
				}
			}
		}
	}

	public FileItem getFileItem(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getFileItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
