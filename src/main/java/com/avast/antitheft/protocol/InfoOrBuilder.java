/*
 * Declares no members beyond MessageLiteOrBuilder; CredentialInfo implements it.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InfoOrBuilder extends MessageLiteOrBuilder {


}
