package com.avast.android.generic.update;

/**
 * Protobuf enum {@code FeedbackType}
 */
public enum FeedbackType implements com.google.protobuf.Internal.EnumLite {
  /**
   * {@code CUSTOM_FEEDBACK = 1;}
   */
  CUSTOM_FEEDBACK(0, 1),
  /**
   * {@code FEATURE_REQUEST = 2;}
   */
  FEATURE_REQUEST(1, 2),
  /**
   * {@code BUG_REPORT = 3;}
   */
  BUG_REPORT(2, 3),
  /**
   * {@code CRASH_REPORT = 4;}
   */
  CRASH_REPORT(3, 4),
  ;

  private static com.google.protobuf.Internal.EnumLiteMap<FeedbackType>
  internalValueMap = new FeedbackTypeMap();

  public final int getNumber() { return value; }

  public static FeedbackType forNumber(int value) {
    switch (value) {
      case 1: return CUSTOM_FEEDBACK;
      case 2: return FEATURE_REQUEST;
      case 3: return BUG_REPORT;
      case 4: return CRASH_REPORT;
      default: return null;
    }
  }

  private final int value;

  private FeedbackType(int index, int value) {
    this.value = value;
  }
}
