/*
 * Declares no members; AuthInfo implements it on top of MessageLiteOrBuilder.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuthInfoOrBuilder extends MessageLiteOrBuilder {

}
