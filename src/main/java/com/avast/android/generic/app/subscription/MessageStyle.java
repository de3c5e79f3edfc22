package com.avast.android.generic.app.subscription;

/**
 * How a message on the subscription screen is coloured.
 */
enum MessageStyle {
    NORMAL, WARNING, CRITICAL
}
