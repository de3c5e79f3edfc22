/*
 * Package-private empty class that declares no fields or methods.
 */
package com.avast.android.generic.internet.message;

class ProtoUtil {
}
