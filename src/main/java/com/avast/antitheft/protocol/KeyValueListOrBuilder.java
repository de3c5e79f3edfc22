/*
 * Marker type for KeyValueList; it declares no members of its own.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyValueListOrBuilder extends MessageLiteOrBuilder {
}
