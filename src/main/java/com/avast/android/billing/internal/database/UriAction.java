/*
 * One step run against each billing provider's purchase-history URI.
 */
package com.avast.android.billing.internal.database;

import android.content.ContentResolver;
import android.net.Uri;

interface UriAction {
   void apply(Uri uri, ContentResolver resolver);
}
