/*
 * Marker type implemented by Record; it adds no members to MessageLiteOrBuilder.
 */
package com.avast.commandresult;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordOrBuilder extends MessageLiteOrBuilder {
}
