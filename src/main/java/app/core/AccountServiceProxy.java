/*
 * A hand-written Binder client for a remote account service. getAccount packs a request carrying
 * only the interface token, runs transaction code 2 on the wrapped IBinder, turns any exception
 * sent back in the reply into a local throw, and then reads a typed Account from the reply. Each
 * Parcel is obtained per call and is recycled once it is no longer needed.
 */
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountServiceProxy implements SessionInterface, IInterface {
    public final IBinder remote;
    public final String descriptor;

    public AccountServiceProxy(IBinder remote, String interfaceDescriptor) {
        this.remote = remote;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public Account getAccount() throws RemoteException {
        Parcel requestData = Parcel.obtain();
        // The token written here is the descriptor given to the constructor, and it has to be the
        // one the remote side checks for the transaction to be accepted.
        requestData.writeInterfaceToken(this.descriptor);
        Parcel responseData = Parcel.obtain();

        try {
            // Flags 0 makes this a blocking two-way call, so the reply parcel is filled before
            // transact returns.
            this.remote.transact(2, requestData, responseData, 0);
            // Rethrows locally any exception the remote side wrote into the reply, before the
            // Account is read.
            responseData.readException();
        } catch (RuntimeException e) {
            // On the normal path the reply is still needed after the try block, so this branch
            // recycles it itself before rethrowing.
            responseData.recycle();
            throw e;
        } finally {
            requestData.recycle();
        }

        Account account = (Account) ParcelHelper.readTyped(responseData, Account.CREATOR);
        // The reply is recycled only after the Account has been read from it.
        responseData.recycle();
        return account;
    }
}
