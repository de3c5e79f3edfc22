/*
 * Declares an empty final class with no fields or methods.
 */
package com.avast.android.generic.flowmaker;

public final class FlowConstants {

}
