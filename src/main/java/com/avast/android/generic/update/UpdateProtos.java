/*
 * Declares an empty final class with no fields or methods.
 */
package com.avast.android.generic.update;

public final class UpdateProtos {
}
