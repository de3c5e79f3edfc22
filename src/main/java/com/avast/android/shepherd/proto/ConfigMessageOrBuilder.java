/*
 * Marker interface for ConfigMessage and its builder; it declares no members.
 */
package com.avast.android.shepherd.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public  interface ConfigMessageOrBuilder extends
		MessageLiteOrBuilder {
}
