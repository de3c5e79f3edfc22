/*
 * Empty read-side interface inheriting only the MessageLiteOrBuilder contract.
 */
package com.avast.logging;

public interface ListingOrBuilder extends
  com.google.protobuf.MessageLiteOrBuilder {
}
