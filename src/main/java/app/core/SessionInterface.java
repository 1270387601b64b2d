package app.core;

import android.accounts.Account;
import android.os.RemoteException;

/**
 * Remote interface that hands out the account a session acts for.
 */
public interface SessionInterface {
    Account getAccount() throws RemoteException;
}
