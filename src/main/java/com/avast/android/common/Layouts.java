/*
 * Empty final holder class that declares no members.
 */
package com.avast.android.common;

@SuppressWarnings("UnusedDeclaration")
public final class Layouts {
}
