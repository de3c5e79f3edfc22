package com.avast.android.browser;

public final class BrowserSettingsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.avast.android.browser.BrowserSettings, BrowserSettingsBuilder>
    implements com.avast.android.browser.BrowserSettingsOrBuilder {
  // Construct using com.avast.android.browser.BrowserSettings.newBuilder()
  private BrowserSettingsBuilder() {
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
  }
  static BrowserSettingsBuilder create() {
    return new BrowserSettingsBuilder();
  }

  public BrowserSettingsBuilder clear() {
    super.clear();
    return this;
  }

  public BrowserSettingsBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.avast.android.browser.BrowserSettings getDefaultInstanceForType() {
    return com.avast.android.browser.BrowserSettings.getDefaultInstance();
  }

  public com.avast.android.browser.BrowserSettings build() {
    com.avast.android.browser.BrowserSettings result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.avast.android.browser.BrowserSettings buildPartial() {
    com.avast.android.browser.BrowserSettings result = new com.avast.android.browser.BrowserSettings(this);
    return result;
  }

  public BrowserSettingsBuilder mergeFrom(com.avast.android.browser.BrowserSettings other) {
    if (other == com.avast.android.browser.BrowserSettings.getDefaultInstance()) return this;
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public BrowserSettingsBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.avast.android.browser.BrowserSettings parsedMessage = null;
    try {
      parsedMessage = BrowserSettings.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (com.avast.android.browser.BrowserSettings) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  // @@protoc_insertion_point(builder_scope:browser.BrowserSettings)
}
