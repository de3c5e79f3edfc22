/*
 * An empty class that declares no fields or methods of its own.
 */
package com.avast.android.generic;

public class FeatureMarker {
}
