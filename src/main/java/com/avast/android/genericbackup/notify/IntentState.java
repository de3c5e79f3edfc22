/*
 * Holds the last status broadcast; showJobError sets flag true for restore-progress intents.
 */
package com.avast.android.genericbackup.notify;

import android.content.Intent;

public class IntentState {
    public Intent intent;
    public boolean flag;
}
