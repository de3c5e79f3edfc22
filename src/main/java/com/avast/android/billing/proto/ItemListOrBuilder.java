/*
 * Adds no methods beyond MessageLiteOrBuilder; LicenseResponse implements it.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder
        extends MessageLiteOrBuilder {


}
