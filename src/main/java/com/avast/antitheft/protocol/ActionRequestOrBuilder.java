/*
 * Empty interface over MessageLiteOrBuilder; ActionRequest implements it.
 */
package com.avast.antitheft.protocol;

public interface ActionRequestOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {



}
