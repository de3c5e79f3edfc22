/*
 * Marker type for Record, declaring nothing beyond MessageLiteOrBuilder.
 */
package com.avast.android.browser;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordOrBuilder extends MessageLiteOrBuilder {
}
