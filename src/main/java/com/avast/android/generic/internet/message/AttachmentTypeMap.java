/*
 * Maps a wire enum number to its AttachmentType by delegating to AttachmentType.valueOf.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.Internal;

final class AttachmentTypeMap implements Internal.EnumLiteMap<AttachmentType> {
	@Override
	public AttachmentType findValueByNumber(int number) {
		return AttachmentType.valueOf(number);
	}
}
