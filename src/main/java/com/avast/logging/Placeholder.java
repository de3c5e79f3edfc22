/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.avast.logging;

class Placeholder {
}
