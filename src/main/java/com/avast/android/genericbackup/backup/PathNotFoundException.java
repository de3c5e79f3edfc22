package com.avast.android.genericbackup.backup;

/**
 * Thrown when a directory listed for an application's settings does not exist
 */
class PathNotFoundException extends Exception {
}
