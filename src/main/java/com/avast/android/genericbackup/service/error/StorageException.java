/*
 * Checked exception adding nothing beyond what Exception itself provides.
 */
package com.avast.android.genericbackup.service.error;

public class StorageException extends Exception {

}
