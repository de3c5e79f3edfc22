package com.avast.android.generic.internet.message;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Interface implemented by ResponseMessage; it adds no methods to MessageLiteOrBuilder.
 */
public interface ResponseMessageOrBuilder
        extends
        MessageLiteOrBuilder {
}
