/*
 * Marker type for Instruction, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.android.browser;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InstructionOrBuilder extends MessageLiteOrBuilder {
}
