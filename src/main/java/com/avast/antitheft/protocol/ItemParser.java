// Parser of the first-commit message class Item, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package com.avast.antitheft.protocol;

final class ItemParser extends com.google.protobuf.AbstractParser<Item> {
  public Item parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new Item(input, extensionRegistry);
  }
}
