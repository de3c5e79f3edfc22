/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.avast.android.billing.internal.util;

public interface Marker {
}
