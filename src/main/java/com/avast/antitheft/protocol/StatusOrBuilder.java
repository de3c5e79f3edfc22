/*
 * Declares no members beyond MessageLiteOrBuilder; DriveUserResponse implements it.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatusOrBuilder extends MessageLiteOrBuilder {

}
