/*
 * Declares an empty package-private class with no members.
 */
package com.avast.android.generic.ui.widget;

class Placeholder {
}
