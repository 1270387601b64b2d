package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager;

public final class RegistrationKeyContinuation extends ContinuationImpl {
    public Mutex request;
    public LibsignalProtocolManager.RegistrationKeyMaterial keyMaterial;
    public int index;
    public int label;
    public final E2EHelper owner;
    public Object result;

    public RegistrationKeyContinuation(E2EHelper e2EHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = e2EHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.regenerateOneTimeKeys(this);
    }
}
