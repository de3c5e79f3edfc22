/*
 * Config-change callback that hands each updated ShepherdManager straight to LogBuffer.refresh.
 */
package com.avast.android.log;

import com.avast.android.shepherd.ConfigListener;
import com.avast.android.shepherd.ShepherdManager;

final class ShepherdListener implements ConfigListener {

    @Override
    public void onConfigChanged(ShepherdManager shepherdManager) {
        LogBuffer.refresh(shepherdManager);
    }

}
