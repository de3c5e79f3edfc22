/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.avast.antitheft.protocol;

class Holder {}
