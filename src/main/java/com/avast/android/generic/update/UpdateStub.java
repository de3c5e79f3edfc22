/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.avast.android.generic.update;

class UpdateStub {
}
