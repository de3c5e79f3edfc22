package com.avast.android.billing.ui;

/**
 * The severity levels for showing an error message.
 *
 */
enum Severity {
    CRITICAL, WARNING, NORMAL
}
