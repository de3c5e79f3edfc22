/*
 * Final class with no members; it declares no constants.
 */
package com.avast.commandresult;

public final class OptionConstants {
}
