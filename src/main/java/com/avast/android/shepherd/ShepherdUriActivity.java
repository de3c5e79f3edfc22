/*
 * Handles a URI that edits the stored Shepherd tags and then finishes at once. The second path
 * segment must be tags, and the last segment picks the action: delall clears every tag, while add
 * and del take a comma-separated query. Tags are lower-cased before they are added or removed. Any
 * real change forces a config download through ShepherdDownloadService.
 */
package com.avast.android.shepherd;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

public class ShepherdUriActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri uri = getIntent().getData();
        final ShepherdSettings settings = ShepherdSettings.getInstance(this);
        boolean added = false;

        ShepherdLog.debug("ShepherdUriActivity: URI=" + uri.toString());

        final List<String> segments = uri.getPathSegments();
        // At least three segments are needed, as in /app/tags/add; shorter paths finish with no
        // change.
        if (segments == null || segments.size() < 3) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(segments.get(1)) && "tags".equals(segments.get(1).toLowerCase())) {

            final String last = uri.getLastPathSegment();
            if ("delall".equals(last)) {
                HashSet<String> tags = settings.getTags();
                if (!tags.isEmpty()) {
                    ShepherdLog.debug("ShepherdUriActivity: deleting all tags");
                    // added serves as the changed flag: clearing, adding or removing tags sets it,
                    // so the forced update below runs.
                    settings.setTagArray((String[]) null);
                    added = true;
                }
            } else if ("add".equals(last)) {
                final String query = uri.getQuery();
                if (!TextUtils.isEmpty(query)) {
                    final HashSet<String> tags = settings.getTags();
                    // Example: the query Beta,test adds beta and test. If both were already
                    // present, added stays false and nothing is saved.
                    final String[] tagArray = query.split(",");
                    for (int i = 0; i < tagArray.length; ++i) {
                        ShepherdLog.debug("ShepherdUriActivity: adding tag=" + tagArray[i].toLowerCase());
                        // tags.add sits left of the ||, so every tag is applied even after added
                        // has become true.
                        added = tags.add(tagArray[i].toLowerCase()) || added;
                    }

                    if (added) {
                        settings.setTags(tags);
                    }
                }
            } else if ("del".equals(last)) {
                final String query = uri.getQuery();
                if (!TextUtils.isEmpty(query)) {
                    final HashSet<String> tags = settings.getTags();
                    // With no stored tags there is nothing to remove, so the query is ignored.
                    if (!tags.isEmpty()) {
                        final String[] tagArray = query.split(",");
                        for (int i = 0; i < tagArray.length; ++i) {
                            ShepherdLog.debug("ShepherdUriActivity: deleting tag=" + tagArray[i].toLowerCase());
                            added = tags.remove(tagArray[i].toLowerCase()) || added;
                        }
                        if (added) {
                            settings.setTags(tags);
                        }
                    }
                }
            }

            // A forced update fetches at once instead of waiting for the scheduled time.
            if (added) {
                // force update
                ShepherdDownloadService.startUpdate(this, true);
            }
        }

        finish();
    }
}
