/*
 * Runs as a coroutine block that Base64-encodes the key, IV and MAC of a media encryption result
 * into Ref.ObjectRef boxes, saves them under an alias, and writes encrypted bytes to a file cache
 * under that alias. One class serves three call sites, and variant fixes both the constructor used
 * and the branch taken in invokeSuspend. invoke builds a fresh instance through create and runs it
 * at once, so each run works on its own copy of the captured fields. The boxes are shared with the
 * code that built the instance, which can read the encoded strings after the block runs.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.welrotra.crypto.media.MediaEncryptionResult;

import java.io.Serializable;

public final class MediaKeyDerivation extends ArityLambda implements Function2 {
    /**
     * Selects the branch: 0 and 1 work with a ChatViewModel, 2 with a GroupChatRepository; create
     * and invokeSuspend treat any value other than 0 and 1 as 2.
     */
    public final byte variant;
    public final ViewModel source;
    public final String alias;
    public final Ref.ObjectRef ivHolder;
    public final Ref.ObjectRef keyHolder;
    public final MediaEncryptionResult encryptionResult;
    public final Ref.ObjectRef macHolder;
    /**
     * Typed Serializable so one field can carry either a Ref.ObjectRef (variant 0) or a byte array
     * (variants 1 and 2); every read casts it according to the variant.
     */
    public final Serializable payload;

    /**
     * Variant 0: payload is a fourth box rather than bytes, so the argument order differs from the
     * other two constructors.
     */
    public MediaKeyDerivation(ChatViewModel chatViewModel, String alias, Ref.ObjectRef keyHolder, Ref.ObjectRef ivHolder, MediaEncryptionResult encryptionResult, Ref.ObjectRef macHolder, Ref.ObjectRef payload, Continuation continuation) {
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
     * Variant 1: payload is the byte array written to the file cache, and keyHolder, ivHolder and
     * macHolder receive key, IV and MAC in that order.
     */
    public MediaKeyDerivation(ChatViewModel chatViewModel, String alias, byte[] payload, Ref.ObjectRef keyHolder, MediaEncryptionResult encryptionResult, Ref.ObjectRef ivHolder, Ref.ObjectRef macHolder, Continuation continuation) {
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
     * Variant 2 takes a GroupChatRepository as source; the casts in create and invokeSuspend rely
     * on that pairing.
     */
    public MediaKeyDerivation(Ref.ObjectRef keyHolder, MediaEncryptionResult encryptionResult, Ref.ObjectRef ivHolder, Ref.ObjectRef macHolder, GroupChatRepository groupChatRepository, String alias, byte[] payload, Continuation continuation) {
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

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.variant;
        Serializable payload = this.payload;
        ViewModel source = this.source;
        switch (kind) {
            case 0:
                return new MediaKeyDerivation((ChatViewModel) source, this.alias, this.keyHolder, this.ivHolder, this.encryptionResult, this.macHolder, (Ref.ObjectRef) payload, continuation);
            case 1:
                return new MediaKeyDerivation((ChatViewModel) source, this.alias, (byte[]) payload, this.keyHolder, this.encryptionResult, this.ivHolder, this.macHolder, continuation);
            default:
                return new MediaKeyDerivation(this.keyHolder, this.encryptionResult, this.ivHolder, this.macHolder, (GroupChatRepository) source, this.alias, (byte[]) payload, continuation);
        }
    }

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

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.variant;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Serializable payload = this.payload;
        Ref.ObjectRef macHolder = this.macHolder;
        ViewModel source = this.source;
        Ref.ObjectRef ivHolder = this.ivHolder;
        MediaEncryptionResult encryptionResult = this.encryptionResult;
        Ref.ObjectRef keyHolder = this.keyHolder;
        String alias = this.alias;
        switch (kind) {
            case 0: {
                // Here the key holder carries the raw bytes; key, IV and MAC go to the next three holders.
                ResultKt.throwOnFailure(obj);
                ChatViewModel chatViewModel = (ChatViewModel) source;
                // The file write is skipped when draftRepository is null, but encoding still runs,
                // so the boxes are filled either way.
                if (chatViewModel.draftRepository != null) {
                    EncryptedFileCache.writeEncrypted(alias, (byte[]) keyHolder.element);
                }
                ivHolder.element = Base64Util.encodeToBase64String(encryptionResult.getKey());
                macHolder.element = Base64Util.encodeToBase64String(encryptionResult.getIv());
                Ref.ObjectRef macTarget = (Ref.ObjectRef) payload;
                macTarget.element = Base64Util.encodeToBase64String(encryptionResult.getMac());
                if (chatViewModel.keyStore != null) {
                    // Saves key, IV and MAC in that order, as held by ivHolder, macHolder and the
                    // payload box, matching the argument order the other branches pass.
                    CompositeFactory.saveEntry(alias, (String) ivHolder.element, (String) macHolder.element, (String) macTarget.element);
                    result = unit;
                }
                return result;
            }
            case 1: {
                // Rethrows if the block was resumed with a failure, so nothing is written or saved
                // in that case; the same guard opens every branch.
                ResultKt.throwOnFailure(obj);
                ChatViewModel chatViewModel = (ChatViewModel) source;
                if (chatViewModel.draftRepository != null) {
                    EncryptedFileCache.writeEncrypted(alias, (byte[]) payload);
                }
                keyHolder.element = Base64Util.encodeToBase64String(encryptionResult.getKey());
                ivHolder.element = Base64Util.encodeToBase64String(encryptionResult.getIv());
                macHolder.element = Base64Util.encodeToBase64String(encryptionResult.getMac());
                if (chatViewModel.keyStore != null) {
                    CompositeFactory.saveEntry(alias, (String) keyHolder.element, (String) ivHolder.element, (String) macHolder.element);
                    result = unit;
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // Unlike the chat variants, this branch encodes and saves the entry before writing
                // the file, and its result depends on encryptedFileCache rather than the entry
                // store.
                keyHolder.element = Base64Util.encodeToBase64String(encryptionResult.getKey());
                ivHolder.element = Base64Util.encodeToBase64String(encryptionResult.getIv());
                macHolder.element = Base64Util.encodeToBase64String(encryptionResult.getMac());
                GroupChatRepository groupChatRepository = (GroupChatRepository) source;
                if (groupChatRepository.compositeFactory != null) {
                    CompositeFactory.saveEntry(alias, (String) keyHolder.element, (String) ivHolder.element, (String) macHolder.element);
                }
                // Example: compositeFactory set and encryptedFileCache null leaves the entry saved
                // but no file written, and the block returns null.
                if (groupChatRepository.encryptedFileCache != null) {
                    EncryptedFileCache.writeEncrypted(alias, (byte[]) payload);
                    result = unit;
                }
                return result;
            }
        }
    }
}
