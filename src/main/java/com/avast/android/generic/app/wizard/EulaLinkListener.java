package com.avast.android.generic.app.wizard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;

class EulaLinkListener implements View.OnClickListener {
    final EulaFragment fragment;

    EulaLinkListener(EulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Opens the full EULA text in the browser
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources.getString(StringIds.eulaUrl)));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser, the text is shown in place by the toggle
        }
    }
}
