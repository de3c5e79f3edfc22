// Parser of the first-commit message class ItemList, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.android.backup.proto;

final class ItemListParser extends com.google.protobuf.AbstractParser<ItemList> {
  public ItemList parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new ItemList(input, extensionRegistry);
  }
}
