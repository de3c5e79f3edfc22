/*
 * Declares no members beyond MessageLiteOrBuilder; Wrapper implements it.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WrapperOrBuilder extends
        MessageLiteOrBuilder {

}
