/*
 * Read-side interface implemented by Payload2, extending only MessageLiteOrBuilder.
 */
package com.avast.logging;

public interface PayloadOrBuilder extends
  com.google.protobuf.MessageLiteOrBuilder {
}
