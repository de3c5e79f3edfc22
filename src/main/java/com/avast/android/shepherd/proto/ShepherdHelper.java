/*
 * Package-private class with no members.
 */
package com.avast.android.shepherd.proto;

class ShepherdHelper {
}
