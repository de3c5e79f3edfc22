package com.avast.android.genericbackup.stats;

/**
 * Mutable boolean holder, passed as a reference parameter to contact counting
 */
public class BackupFlag {

    private boolean enabled = false;

    public BackupFlag(){

    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public boolean getEnabled(){
        return this.enabled;
    }
}
