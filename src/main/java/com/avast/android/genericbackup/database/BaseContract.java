package com.avast.android.genericbackup.database;

/**
 * Base of the contracts of the backup databases and their providers.
 */
public class BaseContract {
}
