/*
 * Coroutine body that writes a byte array to a named file through
 * EncryptedFileCache.writeEncrypted. invoke receives a scope and a continuation. It asks create
 * for a fresh instance bound to that continuation, then runs that instance's invokeSuspend with
 * Unit. The body has no suspension point, so it finishes within that one call. Every kind builds a
 * copy of the same kind and runs identical work.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileWriteCoroutine extends ArityLambda implements Function2 {
    /**
     * Shared by reference with every copy made by create.
     */
    public final byte[] data;
    public final EncryptedFileCache writer;
    /**
     * Carried into each copy; the five branches in each method do the same work.
     */
    public final byte kind;
    public final String fileName;

    public FileWriteCoroutine(EncryptedFileCache writer, String fileName, byte[] data, Continuation continuation, byte kind) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.writer = writer;
        this.fileName = fileName;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        byte[] bytes = this.data;
        switch (kind) {
            case 0:
                return new FileWriteCoroutine(this.writer, this.fileName, bytes, continuation, (byte) 0);
            case 1:
                return new FileWriteCoroutine(this.writer, this.fileName, bytes, continuation, (byte) 1);
            case 2:
                return new FileWriteCoroutine(this.writer, this.fileName, bytes, continuation, (byte) 2);
            case 3:
                return new FileWriteCoroutine(this.writer, this.fileName, bytes, continuation, (byte) 3);
            default:
                return new FileWriteCoroutine(this.writer, this.fileName, bytes, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            case 0:
                // The scope is passed to create, which ignores it.
                return ((FileWriteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((FileWriteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((FileWriteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((FileWriteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((FileWriteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // Stays null when no writer is set, so the coroutine then completes with null instead of
        // Unit.
        Unit unit = null;
        Unit unit2 = Unit.INSTANCE;
        byte[] bytes = this.data;
        String name = this.fileName;
        EncryptedFileCache encryptedFileCache = this.writer;
        switch (kind) {
            case 0:
                // Rethrows the failure if the coroutine was resumed with one, before anything is
                // written.
                ResultKt.throwOnFailure(result);
                if (encryptedFileCache != null) {
                    // writeEncrypted is static; the instance is only checked for null and is not used
                    // for the write.
                    EncryptedFileCache.writeEncrypted(name, bytes);
                    unit = unit2;
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                if (encryptedFileCache != null) {
                    EncryptedFileCache.writeEncrypted(name, bytes);
                    unit = unit2;
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                if (encryptedFileCache != null) {
                    EncryptedFileCache.writeEncrypted(name, bytes);
                    unit = unit2;
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                if (encryptedFileCache != null) {
                    EncryptedFileCache.writeEncrypted(name, bytes);
                    unit = unit2;
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                if (encryptedFileCache != null) {
                    EncryptedFileCache.writeEncrypted(name, bytes);
                    unit = unit2;
                }
                return unit;
        }
    }
}
