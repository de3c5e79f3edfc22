/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.avast.android.billing.proto;

class EmptyMarker {
}
