/*
 * Marker type implemented by Status; it adds no members to MessageLiteOrBuilder.
 */
package com.avast.commandresult;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatusOrBuilder extends MessageLiteOrBuilder {
}
