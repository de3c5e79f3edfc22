package com.avast.installer.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface the installer binds to push the partner ID it was installed with.
 */
public interface IPartnerId extends IInterface {

    /**
     * @return the result code of the licence consumption that follows
     */
    int setPartnerId(String partnerId) throws RemoteException;
}
