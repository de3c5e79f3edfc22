/*
 * The two Drive download failures downloadFromDrive maps: 401 and 404.
 */
package com.avast.android.genericbackup.restore;

enum DriveErrorType {
    CREDENTIALS_PROBLEM,
    FILE_ID_NOT_FOUND
}
