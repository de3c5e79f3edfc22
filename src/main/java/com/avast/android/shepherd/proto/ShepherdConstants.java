/*
 * Final class with no members.
 */
package com.avast.android.shepherd.proto;

public final class ShepherdConstants {
}
