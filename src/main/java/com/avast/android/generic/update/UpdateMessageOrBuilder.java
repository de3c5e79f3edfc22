/*
 * Ties UpdateMessage to the library's MessageLiteOrBuilder type and declares no methods of its
 * own.
 */
package com.avast.android.generic.update;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateMessageOrBuilder
        extends MessageLiteOrBuilder {
}
