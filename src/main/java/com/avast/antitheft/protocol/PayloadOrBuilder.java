/*
 * Empty interface over MessageLiteOrBuilder, implemented here by Rules.
 */
package com.avast.antitheft.protocol;

public interface PayloadOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {



}
