/*
 * Toggles an expandable details panel. Each tap flips fragment.purchaseStarted, plays the height
 * animation forward or reversed on the container and swaps the label text. After expanding, the
 * scroll view is scrolled to the bottom once the animation has run.
 */
package com.avast.android.billing.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.billing.ui.animation.HeightAnimation;

class ToggleDetailsClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    final HeightAnimation animation;

    final View container;

    final TextView textView;

    final CharSequence expandedText;

    final ScrollView scrollView;

    final CharSequence collapsedText;


    ToggleDetailsClickListener(SubscriptionFragment fragment, HeightAnimation animation, View container,
            TextView textView, CharSequence expandedText, ScrollView scrollView, CharSequence collapsedText) {
        this.fragment = fragment;
        this.animation = animation;
        this.container = container;
        this.textView = textView;
        this.expandedText = expandedText;
        this.scrollView = scrollView;
        this.collapsedText = collapsedText;
    }


    @Override
    public void onClick(View v) {
        // purchaseStarted serves as the expanded flag: false means collapsed, so this tap expands.
        if (!fragment.purchaseStarted) {
            animation.setReversed(false);
            container.startAnimation(animation);
            fragment.purchaseStarted = true;
            textView.setText(expandedText);
            // Posted after the animation's duration, so it runs once the container is fully
            // expanded. The collapse path schedules no scroll.
            scrollView.postDelayed(new ScrollToBottomRunnable(this), animation.getDuration());
        } else {
            animation.setReversed(true);
            container.startAnimation(animation);
            fragment.purchaseStarted = false;
            textView.setText(collapsedText);
        }
    }

}
