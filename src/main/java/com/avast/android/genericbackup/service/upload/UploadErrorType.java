/*
 * Lists three upload error kinds: credentials, storage quota, missing file ID.
 */
package com.avast.android.genericbackup.service.upload;

enum UploadErrorType {
    CREDENTIALS_PROBLEM,
    STORAGE_QUOTA_PROBLEM,
    FILE_ID_NOT_FOUND
}
