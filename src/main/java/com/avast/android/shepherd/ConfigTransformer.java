/*
 * Single-method hook that takes an Envelope2 config and returns an Envelope2.
 */
package com.avast.android.shepherd;

import com.avast.logging.Envelope2;

public interface ConfigTransformer {
	Envelope2 transform(Envelope2 config);
}
