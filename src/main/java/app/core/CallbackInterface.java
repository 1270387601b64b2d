/*
 * Binder interface with two calls: one accepts a StatusResult, and the other may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void addListener(StatusResult statusResult);

    void clearListeners() throws RemoteException;
}
