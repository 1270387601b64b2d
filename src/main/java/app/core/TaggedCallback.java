/*
 * Implements thirteen small callback interfaces in one class, each method casting the shared
 * target to the type it needs and running one operation on it. The no-argument invoke,
 * invoke(Object) and run switch on kind, while the other methods ignore kind and depend only on
 * the type of target. Both fields are set once by a constructor, and a target of the wrong type
 * makes a method throw ClassCastException.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.FocusFinderCompat;

import java.time.Instant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.signal.libsignal.hsmenclave.HsmEnclaveClient;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.messagebackup.OnlineBackupValidator;
import org.signal.libsignal.net.ChatConnectionListener;
import org.signal.libsignal.protocol.groups.state.SenderKeyRecord;
import org.signal.libsignal.protocol.kem.KEMPublicKey;
import org.signal.libsignal.protocol.kem.KEMSecretKey;
import org.signal.libsignal.protocol.state.SessionRecord;
import org.signal.libsignal.sgxsession.SgxClient;
import org.signal.libsignal.usernames.Username;
import org.signal.libsignal.zkgroup.receipts.ReceiptCredentialPresentation;
import org.signal.libsignal.zkgroup.receipts.ServerZkReceiptOperations;

/**
 * Callback whose behaviour depends on {@link #kind}; each variant runs one small operation on
 * {@link #target}.
 */
public final class TaggedCallback implements
  StateCallback, 
  FilterExceptions.ThrowingNativeVoidOperation, 
  Invoker, 
  SelectionFactory, 
  EventSource.Factory, 
  TimeScaler, 
  FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, 
  FilterExceptions.ThrowingNativeOperation, 
  CommitContentListener, 
  FormatScorer, 
  FilterExceptions.ThrowingLongConsumer, 
  FilterExceptions.ThrowingLongFunction, 
  ResultConsumer 
{

  /**
   * Chooses the branch in invoke(), invoke(Object) and run; each of those sends unlisted values to
   * its own default branch, so one kind can mean different things in different methods.
   */
  public final byte kind;

  public final Object target;

  public TaggedCallback(EventToken token, Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  public TaggedCallback(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void invoke() {
    final byte kind = this.kind;
    final Object target = this.target;
    // Only kind 2 calls ServerMessageAck.e on target; every other kind, including 3 from the long
    // constructor, treats target as an OnlineBackupValidator.
    switch (kind) {
      case 2:
        ChatConnectionListener.ServerMessageAck.e((ChatConnectionListener.ServerMessageAck) target);
        return;
      default:
        OnlineBackupValidator.h((OnlineBackupValidator) target);
        return;

    }
  }

  /**
   * Fixes kind at 3 and drops both token and value; in invoke(Object) kind 3 only casts its
   * argument, and in invoke() and run it falls to their defaults.
   */
  public TaggedCallback(EventToken token, Object target, long value) {
    this.kind = 3;
    this.target = target;
  }

  /**
   * Reads the State's current value on each call, so a replaced value is picked up without
   * rebuilding this callback.
   */
  @Override
  public void invokeState(Object arg) {
    ((Callback)((State)target).getValue()).invoke(arg);
  }

  @Override
  public void accept(Object arg) {
    ((ByteBuilder)target).add((TimedSegments)arg);
  }

  @Override
  public Object apply(long arg) {
    return SessionRecord.P((Instant) target, arg);
  }

  @Override
  public int matchesFormat(Object arg) {
    final Format format = (Format)target;
    final CodecDetails codecInfo = (CodecDetails)arg;
    String sampleMimeType = codecInfo.mimeType;
    // A codec matches when its mime type equals the format's sample mime type or, failing that,
    // the alternative MimeTypeResolver derives; only then is supportsFormat asked, giving 1 if it
    // agrees and 0 otherwise.
    if (!sampleMimeType.equals(format.sampleMimeType)) {
      final String codecMimeType = MimeTypeResolver.alternativeMimeType(format);
      if (!sampleMimeType.equals(codecMimeType)) {
        return 0;
      }
    }
    if (codecInfo.supportsFormat(format, false)) {
      return 1;
    }
    return 0;
  }

  @Override
  public long scaleTime(long arg) {
final StreamInfo source = (StreamInfo)target;
    // Multiplying before dividing keeps sub-second precision: sampleRate 44100 with arg 500 gives
    // 44100 * 500 / 1000000 = 22, whereas dividing first would give 0; constrainValue then gets
    // bounds 0 and totalSamples - 1.
    return AndroidVersion.constrainValue(source.sampleRate * arg / 1000000L, 0L, source.totalSamples - 1L);
  }

  @Override
  public SessionKey createSelection(int mediaTrackGroup, SessionStore2 trackGroupArray, int[] formatSupport) {
final TrackSelectionParameters params = (TrackSelectionParameters)target;
    final ByteBuilder builder = AbstractImmutableList.builder();
    // Builds one TrackCandidate per track, paired with formatSupport at the same index, so
    // formatSupport needs at least trackGroupArray.length entries; an empty group builds with no
    // candidates.
    for (int trackIndex = 0; trackIndex < trackGroupArray.length; trackIndex++) {
      builder.add(new TrackCandidate(mediaTrackGroup, trackGroupArray, trackIndex, params, formatSupport[trackIndex]));
    }
    return builder.build();
  }

  @Override
  public View get(View a, View b) {
    return FocusFinderCompat.a((FocusFinderCompat)target, a, b);
  }

  @Override
  public void invoke(Object aDouble) {
final byte kind = this.kind;
    final Object target = this.target;
    switch (kind) {
    // Kind 3 casts the argument to NodeTarget and does nothing else, so it fails only on an
    // argument of the wrong type.
    case 3: {
      final NodeTarget p1 = (NodeTarget)aDouble;
      return;
    }
    case 4: {
final LockHandle aa = (LockHandle)target;
final OffsetNode ai2 = (OffsetNode) (NodeTarget) aDouble;
      ai2.x += aa.deltaX;
      ai2.y += aa.deltaY;
      return;
    }

    case 5: {
final NodeAttachment tcc = (NodeAttachment)target;
final OffsetNode ai = (OffsetNode)(NodeTarget) aDouble;
      ai.attachment = tcc;
      return;
    }

    case 10: {
final VideoSizeInfo vs = (VideoSizeInfo)target;
final PlayerListener tcc = (PlayerListener)aDouble;
      {
        tcc.onVideoSizeChanged(vs);
      }
      return;
    }
    case 11: {
final PlaybackSettings params = (PlaybackSettings)target;
final PlayerListener tcc2 = (PlayerListener)aDouble;
      {
        tcc2.onPlaybackParametersUpdated(params);
      }
      return;
    }
    case 12: {
final MediaDetails mediaMetadata = (MediaDetails)target;
final PlayerListener tcc3 = (PlayerListener)aDouble;
      {
        tcc3.onMediaMetadataChanged(mediaMetadata);      }
      return;
    }
    // Reads the owner's videoSize at the moment the listener is notified, not when this callback
    // was built.
    case 13: {
final SurfaceCallbacks c = (SurfaceCallbacks)target;
final PlayerListener tcc3 = (PlayerListener)aDouble;
      { tcc3.onVideoSizeChanged(c.owner.videoSize) ; }
      return;
    }
    // Every kind not listed above, including 0 to 2, delivers target to the listener as a CueSet.
    default:
      {
      final CueSet target2 = (CueSet)target;
      final PlayerListener tcc3 = (PlayerListener)aDouble;
        tcc3.onCuesChangedDetailed(target2);      
      }
      return;
    }
  }

  @Override
  public EventSource newEventSource(Request request, EventSourceListener listener) {
    return EventSources.a((OkHttpClient)target, request, listener);
  }

  @Override
  public boolean onCommitContent(StateHolder stateHolder, int flags, Bundle opts) {
final ContentView contentView = (ContentView)target;
    // Flag 1: read permission for the content URI was granted.
    if ((flags & 1) != 0) {
        // If the permission request throws, the method returns false at once and nothing is built
        // or delivered.
        try {
            ((InputContentInfo) stateHolder.state.content).requestPermission();
        } catch (Exception e) {
            return false;
        }
        IdStore state = stateHolder.state;
        // Copies the caller's Bundle instead of writing into it, or starts a new one when none was
        // given; without flag 1, opts passes on unchanged and may be null.
        opts =
                opts == null
                        ? new Bundle()
                        : new Bundle(opts);
        opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) state.content);
    }

final IdStore state = stateHolder.state;
final IdStore state2 = stateHolder.state;
    final ClipDescription description = 
  ((InputContentInfo)state.content).getDescription();
    final Uri contentUri = ((InputContentInfo) state2.content).getContentUri();
    final ClipData clipData2 = new ClipData(description, new ClipData.Item(contentUri));
    {
        final MediaRequestBuilder mediaRequestbuilder;
        // From SDK 31 the platform builder is used, and earlier versions fill a compat builder's
        // fields directly; both use source 2 and then get the link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            mediaRequestbuilder = new PlatformRequestBuilder(clipData2, 2);
        } else {
            final CompatRequestBuilder compatBuilder = new CompatRequestBuilder();
            mediaRequestbuilder = compatBuilder;
            compatBuilder.clip = clipData2;
            compatBuilder.source = 2;
        }

        mediaRequestbuilder.setAttachmentUri(((InputContentInfo) state2.content).getLinkUri());
        mediaRequestbuilder.setExtras(opts);
        final MediaRequest build =
                mediaRequestbuilder.build();
        final Object temp = ContentReceivers.receive(contentView, build);
        // Returns true only when ContentReceivers.receive gives back null; any non-null result
        // makes the commit report false.
        return temp == null;
    }
  }

  @Override
  public Object run() {
    final byte kind = this.kind;
    final Object target = this.target;
    // Kinds 17, 19, 20, 24 and 27 each call their own class's method on target; every other kind
    // treats target as a Username.UsernameLink.
    switch (kind) {
      case 17:
        return HsmEnclaveClient.e((HsmEnclaveClient)target);
      case 19:
        return KEMPublicKey.n((KEMPublicKey)target);
      case 20:
        return KEMSecretKey.h((KEMSecretKey)target);
      case 24:
        return SenderKeyRecord.h((SenderKeyRecord)target);
      case 27:
        return SgxClient.e((SgxClient)target);
    }
    return Username.d((Username.UsernameLink)target);
  }

  @Override
  public void accept(long arg) {
    ServerZkReceiptOperations.a((ReceiptCredentialPresentation)target, arg);
  }
}
