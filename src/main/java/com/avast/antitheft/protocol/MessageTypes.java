/*
 * Declares a public final class with no members, which therefore cannot be subclassed.
 */
package com.avast.antitheft.protocol;

public final class MessageTypes {
}
