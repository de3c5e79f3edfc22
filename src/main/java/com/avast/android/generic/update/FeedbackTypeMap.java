package com.avast.android.generic.update;

final class FeedbackTypeMap implements
    com.google.protobuf.Internal.EnumLiteMap<FeedbackType> {
  public FeedbackType findValueByNumber(int number) {
    return FeedbackType.forNumber(number);
  }
}
