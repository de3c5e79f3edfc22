/*
 * Click handler that copies a fixed text to the system clipboard under a label, then shows a short
 * toast naming that label. Label and text are fixed when the listener is built, so every click
 * copies the same value, and nothing happens once the fragment is detached.
 */
package com.avast.android.backup.app.browsebackup;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.avast.android.backup.R;

class CopyToClipboardListener implements View.OnClickListener {

    final BrowseItemsFragment fragment;

    final String label;

    final String text;

    CopyToClipboardListener(BrowseItemsFragment fragment, String label, String text) {
        this.fragment = fragment;
        this.label = label;
        this.text = text;
    }

    /**
     * NewApi lint is suppressed because the ClipData branch below only runs after a runtime SDK
     * check.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {

        // The fragment's activity supplies the context, and getActivity can return null while the
        // fragment is not added, so the click is ignored in that case.
        if (fragment.isAdded()) {
            Context ctx = fragment.getActivity();

            // From API 11 the content ClipboardManager takes labelled ClipData; older releases
            // only offer the text ClipboardManager, which stores the text without the label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(label, text);
                clipboard.setPrimaryClip(clip);
            } else {
                @SuppressWarnings("deprecation")
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
            Toast.makeText(ctx, fragment.getString(R.string.l_copied_to_clipboard, label), Toast.LENGTH_SHORT).show();
        }
    }
}
