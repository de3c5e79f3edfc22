package com.avast.android.generic.update;

public interface FeedbackRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
