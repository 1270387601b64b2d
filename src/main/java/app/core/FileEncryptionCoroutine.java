/*
 * Runs encryption of a captured byte array as a suspendable lambda. create binds a fresh copy to a
 * new completion, and invoke builds that copy and runs it at once. invokeSuspend passes the bytes
 * to ServiceLocator's media encryptor and returns what encryptFile returns.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileEncryptionCoroutine extends ArityLambda implements Function2 {
    public final byte[] bytes;

    public FileEncryptionCoroutine(byte[] $bytes, Continuation $completion) {
        super(2, $completion);
        this.bytes = $bytes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; each copy carries only the bytes.
        Continuation continuation = new FileEncryptionCoroutine(this.bytes, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileEncryptionCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        return ServiceLocator.INSTANCE.mediaEncryptor().encryptFile(this.bytes);
    }
}
