/*
 * Pairs a string value and a KeyValue payload with the AppBackupItem they belong to, which is
 * fixed at construction.
 */
package com.avast.android.genericbackup.backup;

import com.avast.antitheft.protocol.KeyValue;

class PendingItem {
    final AppBackupItem owner;
    public String value;
    public KeyValue payload;

    PendingItem(AppBackupItem owner) {
        this.owner = owner;
    }
}
