/*
 * A suspendable two-argument lambda with three variants, picked by the constructor used, that
 * stores the output of a media encryption. Each variant Base64-encodes the key, IV and MAC of a
 * MediaEncryptionResult into holder objects, writes bytes through
 * EncryptedFileCache.writeEncrypted and records the encoded triple with CompositeFactory.saveEntry
 * under the alias. invoke builds a fresh copy through create with the same captured values and
 * runs that copy's invokeSuspend. Variants 0 and 1 take a ChatViewModel as source; variant 2 takes
 * a GroupChatRepository.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.welrotra.crypto.media.MediaEncryptionResult;

import java.io.Serializable;

public final class MediaKeyDerivation extends ArityLambda implements Function2 {
    /**
     * Set only by the constructors (0, 1 or 2); create and invokeSuspend switch on it, and their
     * default branch serves variant 2.
     */
    public final byte variant;
    public final MediaHost source;
    public final String alias;
    public final CollectorSignal ivHolder;
    public final CollectorSignal keyHolder;
    public final MediaEncryptionResult encryptionResult;
    public final CollectorSignal macHolder;
    /**
     * Typed as Serializable so one field can hold a CollectorSignal (variant 0) or a byte array
     * (variants 1 and 2); the casts in create and invokeSuspend hold only while variant matches
     * the constructor that filled it.
     */
    public final Serializable payload;

    /**
     * Variant 0: the key holder must already contain the raw bytes, and payload is a fourth holder
     * that receives the encoded MAC.
     */
    public MediaKeyDerivation(ChatViewModel chatViewModel, String alias, CollectorSignal keyHolder, CollectorSignal ivHolder, MediaEncryptionResult encryptionResult, CollectorSignal macHolder, CollectorSignal payload, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.source = chatViewModel;
        this.alias = alias;
        this.keyHolder = keyHolder;
        this.ivHolder = ivHolder;
        this.encryptionResult = encryptionResult;
        this.macHolder = macHolder;
        this.payload = payload;
    }

    /**
     * Variant 1: payload is the raw byte array to write, and the three holders receive the encoded
     * key, IV and MAC in that order.
     */
    public MediaKeyDerivation(ChatViewModel chatViewModel, String alias, byte[] payload, CollectorSignal keyHolder, MediaEncryptionResult encryptionResult, CollectorSignal ivHolder, CollectorSignal macHolder, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.source = chatViewModel;
        this.alias = alias;
        this.payload = payload;
        this.keyHolder = keyHolder;
        this.encryptionResult = encryptionResult;
        this.ivHolder = ivHolder;
        this.macHolder = macHolder;
    }

    /**
     * Variant 2: same payload and holder roles as variant 1, but the source is a group chat
     * repository and the save comes before the file write.
     */
    public MediaKeyDerivation(CollectorSignal keyHolder, MediaEncryptionResult encryptionResult, CollectorSignal ivHolder, CollectorSignal macHolder, GroupChatRepository groupChatRepository, String alias, byte[] payload, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.keyHolder = keyHolder;
        this.encryptionResult = encryptionResult;
        this.ivHolder = ivHolder;
        this.macHolder = macHolder;
        this.source = groupChatRepository;
        this.alias = alias;
        this.payload = payload;
    }

    /**
     * Rebuilds an identical lambda bound to the given continuation; obj is not used because no
     * scope is captured.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.variant;
        Serializable payload = this.payload;
        MediaHost source = this.source;
        switch (kind) {
            case 0:
                return new MediaKeyDerivation((ChatViewModel) source, this.alias, this.keyHolder, this.ivHolder, this.encryptionResult, this.macHolder, (CollectorSignal) payload, continuation);
            case 1:
                return new MediaKeyDerivation((ChatViewModel) source, this.alias, (byte[]) payload, this.keyHolder, this.encryptionResult, this.ivHolder, this.macHolder, continuation);
            default:
                return new MediaKeyDerivation(this.keyHolder, this.encryptionResult, this.ivHolder, this.macHolder, (GroupChatRepository) source, this.alias, (byte[]) payload, continuation);
        }
    }

    /**
     * Every branch does the same thing: make a fresh copy through create and run it at once with
     * Unit as the resumed value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((MediaKeyDerivation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((MediaKeyDerivation) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((MediaKeyDerivation) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Runs to the end without suspending, after throwOnFailure rethrows any failure carried in
     * obj. It returns Unit only when its last guarded step ran (keyStore set in variants 0 and 1,
     * groupSyncService set in variant 2), otherwise null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.variant;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Serializable payload = this.payload;
        CollectorSignal macHolder = this.macHolder;
        MediaHost source = this.source;
        CollectorSignal ivHolder = this.ivHolder;
        MediaEncryptionResult encryptionResult = this.encryptionResult;
        CollectorSignal keyHolder = this.keyHolder;
        String alias = this.alias;
        switch (kind) {
            case 0: {
                // Here the key holder carries the raw bytes; key, IV and MAC go to the next three holders.
                ResultKt.throwOnFailure(obj);
                ChatViewModel chatViewModel = (ChatViewModel) source;
                // When draftRepository is null the file write is skipped, but the values are still
                // encoded and may still be saved.
                if (chatViewModel.draftRepository != null) {
                    EncryptedFileCache.writeEncrypted(alias, (byte[]) keyHolder.value);
                }
                ivHolder.value = CollectionsKt.encodeBase64(encryptionResult.getKey());
                macHolder.value = CollectionsKt.encodeBase64(encryptionResult.getIv());
                CollectorSignal macTarget = (CollectorSignal) payload;
                macTarget.value = CollectionsKt.encodeBase64(encryptionResult.getMac());
                // saveEntry reads the strings back from the holders filled just above, so the
                // encode steps must run first.
                if (chatViewModel.keyStore != null) {
                    CompositeFactory.saveEntry(alias, (String) ivHolder.value, (String) macHolder.value, (String) macTarget.value);
                    result = unit;
                }
                return result;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                ChatViewModel chatViewModel = (ChatViewModel) source;
                if (chatViewModel.draftRepository != null) {
                    EncryptedFileCache.writeEncrypted(alias, (byte[]) payload);
                }
                keyHolder.value = CollectionsKt.encodeBase64(encryptionResult.getKey());
                ivHolder.value = CollectionsKt.encodeBase64(encryptionResult.getIv());
                macHolder.value = CollectionsKt.encodeBase64(encryptionResult.getMac());
                // As in variant 0, the save uses the freshly encoded holder values and is skipped
                // when keyStore is null.
                if (chatViewModel.keyStore != null) {
                    CompositeFactory.saveEntry(alias, (String) keyHolder.value, (String) ivHolder.value, (String) macHolder.value);
                    result = unit;
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                keyHolder.value = CollectionsKt.encodeBase64(encryptionResult.getKey());
                ivHolder.value = CollectionsKt.encodeBase64(encryptionResult.getIv());
                macHolder.value = CollectionsKt.encodeBase64(encryptionResult.getMac());
                GroupChatRepository groupChatRepository = (GroupChatRepository) source;
                // Save and write are guarded separately, by recipientResolver and
                // groupSyncService, so either can run without the other.
                if (groupChatRepository.recipientResolver != null) {
                    CompositeFactory.saveEntry(alias, (String) keyHolder.value, (String) ivHolder.value, (String) macHolder.value);
                }
                if (groupChatRepository.groupSyncService != null) {
                    // payload must be a byte array in this variant, or the cast fails.
                    EncryptedFileCache.writeEncrypted(alias, (byte[]) payload);
                    result = unit;
                }
                return result;
            }
        }
    }
}
