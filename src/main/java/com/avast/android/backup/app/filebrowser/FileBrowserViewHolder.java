/*
 * Caches a file browser row's child views, looked up once when the row is inflated, plus the path
 * the row currently shows.
 */
package com.avast.android.backup.app.filebrowser;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.avast.android.backup.R;

class FileBrowserViewHolder {
 
    ImageView icon;
 
    TextView name;
 
    TextView sizeText;
    ProgressBar sizeProgress;
 
    TextView countText;
    ProgressBar countProgress;
 
    TextView details;
 
    /**
     * Set and replaced only by the adapter's trackViewForPath; null until the row is first bound.
     */
    String path;
 
    /**
     * Any id missing from the layout leaves its field null.
     */
    public FileBrowserViewHolder(View root) {
        icon = (ImageView) root.findViewById(R.id.filebrowser_icon);
        name = (TextView) root.findViewById(R.id.filebrowser_name);
 
        sizeText = (TextView) root.findViewById(R.id.filebrowser_size);
        sizeProgress = (ProgressBar) root.findViewById(R.id.filebrowser_size_progress);
 
        countText = (TextView) root.findViewById(R.id.filebrowser_count);
        countProgress = (ProgressBar) root.findViewById(R.id.filebrowser_count_progress);
 
        details = (TextView) root.findViewById(R.id.filebrowser_details);
    }
 
}
