/*
 * Marker interface that ItemList implements; it adds nothing to MessageLiteOrBuilder.
 */
package com.avast.android.backup.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder extends MessageLiteOrBuilder {

}
