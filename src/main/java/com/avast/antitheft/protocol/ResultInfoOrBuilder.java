/*
 * Empty interface over MessageLiteOrBuilder, implemented here by ResultInfo.
 */
package com.avast.antitheft.protocol;

public interface ResultInfoOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {



}
