/*
 * Marker interface for License that adds nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LicenseOrBuilder extends
    MessageLiteOrBuilder {
}
