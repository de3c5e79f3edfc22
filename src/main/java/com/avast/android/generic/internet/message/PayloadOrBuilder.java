/*
 * Interface that extends MessageLiteOrBuilder without declaring any methods of its own.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayloadOrBuilder extends MessageLiteOrBuilder {
}
