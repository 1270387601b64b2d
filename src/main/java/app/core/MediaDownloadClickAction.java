/*
 * Click handler that toggles playback of a media message's file. Clicking the file that is already
 * playing releases the player. Otherwise a file already present in the encrypted cache plays at
 * once, and a missing one sets the loading flag and launches a background job in the given scope,
 * which receives the player and all three state holders.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import com.welrotra.domain.model.MessageContent;

public final class MediaDownloadClickAction implements Function0 {
    public final MessageContent.Media media;
    public final UiStateMarker player;
    public final CoroutineScope scope;
    public final MutableState pendingFileId;
    public final MutableState playingFileId;
    public final MutableState loadingState;

    public MediaDownloadClickAction(MessageContent.Media media, UiStateMarker player, CoroutineScope scope, MutableState pendingFileId, MutableState playingFileId, MutableState loadingState) {
        this.media = media;
        this.player = player;
        this.scope = scope;
        this.pendingFileId = pendingFileId;
        this.playingFileId = playingFileId;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        String fileId = this.media.getFileId();
        // Any pending file is cleared first, whichever branch follows.
        this.pendingFileId.setValue(null);
        if (Objects2.areEqual((String) this.playingFileId.getValue(), fileId)) {
            if (this.player != null) {
                ((VoicePlayer) this.player).release();
            }
            this.playingFileId.setValue(null);
        } else {
            EncryptedFileCache keyHolder = ServiceLocator.keyHolder;
            // With no cache instance the job is launched as well, and it receives the null
            // keyHolder.
            if (keyHolder == null || !EncryptedFileCache.exists2(fileId)) {
                this.loadingState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(this.scope, null, null, new CallSignalingJob(fileId, keyHolder, this.player, this.playingFileId, this.pendingFileId, this.loadingState, null), 3);
            } else {
                // A null player skips playback, but playingFileId is still set to this file.
                if (this.player != null) {
                    ((VoicePlayer) this.player).play(fileId, 1.0f);
                }
                this.playingFileId.setValue(fileId);
            }
        }
        return Unit.INSTANCE;
    }
}
