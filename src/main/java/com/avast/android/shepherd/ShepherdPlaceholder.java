package com.avast.android.shepherd;

/**
 * Empty placeholder class.
 */
class ShepherdPlaceholder {
}
