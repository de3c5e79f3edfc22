/*
 * Declares no members beyond MessageLiteOrBuilder; Config implements it.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder extends
        MessageLiteOrBuilder {

}
