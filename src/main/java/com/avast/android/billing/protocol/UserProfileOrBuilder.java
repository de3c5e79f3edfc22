/*
 * Read-side interface that UserProfile implements; it adds nothing to MessageLiteOrBuilder.
 */
package com.avast.android.billing.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserProfileOrBuilder extends
    MessageLiteOrBuilder {
}
