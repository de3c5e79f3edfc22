/*
 * Adds no methods; PurchaseInfo implements it to take on MessageLiteOrBuilder's contract.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PurchaseInfoOrBuilder
        extends MessageLiteOrBuilder {


}
