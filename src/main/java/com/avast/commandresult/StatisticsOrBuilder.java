/*
 * Marker type implemented by Statistics; it adds no members to MessageLiteOrBuilder.
 */
package com.avast.commandresult;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatisticsOrBuilder extends MessageLiteOrBuilder {
}
