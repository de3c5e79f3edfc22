/*
 * Declares no members of its own and only extends MessageLiteOrBuilder.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PurchaseDetailsOrBuilder
        extends MessageLiteOrBuilder {

}
