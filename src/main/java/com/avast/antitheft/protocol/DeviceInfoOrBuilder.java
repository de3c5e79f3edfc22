/*
 * Empty interface over MessageLiteOrBuilder, implemented here by Report.
 */
package com.avast.antitheft.protocol;

public interface DeviceInfoOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {



}
