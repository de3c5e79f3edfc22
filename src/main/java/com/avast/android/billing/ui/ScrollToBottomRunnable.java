package com.avast.android.billing.ui;

/**
 * A runnable to scroll the view to the bottom.
 *
 */
class ScrollToBottomRunnable implements Runnable {

    final ToggleDetailsClickListener host;


    ScrollToBottomRunnable(ToggleDetailsClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.scrollView.smoothScrollTo(0, host.scrollView.getHeight());
    }
}
