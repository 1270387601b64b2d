/*
 * Holds the locals and the progress marker of a suspended restoreBackup call on the provider, and
 * re-enters that call when the coroutine resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CipherContinuation extends ContinuationImpl {
    public Object result;
    public final ChatCryptoProvider provider;
    public DeviceTransferInfo transferInfo;
    public int state;

    public CipherContinuation(ChatCryptoProvider chatCryptoProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.provider = chatCryptoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume, letting restoreBackup recognize
        // this continuation and continue from its saved state rather than start over.
        this.state |= Integer.MIN_VALUE;
        return this.provider.restoreBackup(null, this);
    }
}
