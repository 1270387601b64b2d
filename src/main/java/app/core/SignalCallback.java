/*
 * Packs seven small callbacks into one class: invoke switches on kind and reads source and payload
 * as the types that case needs. The kinds cover listener removal, ICE candidate handling for a
 * peer connection, a close-guarded callback, sending an SDP offer, handing over a DataChannel, and
 * sending publisher and subscriber candidates. Each kind must be paired with matching source and
 * payload types, or the casts throw.
 */
package app.core;

import livekit.LivekitRtc$SessionDescription;
import livekit.LivekitRtc$SignalRequest;
import livekit.org.webrtc.DataChannel;
import livekit.org.webrtc.IceCandidate;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.SessionDescription;

public final class SignalCallback extends LambdaBase implements ActionCallback {
   public final byte kind;
   public final Object source;
   public final Object payload;


   public SignalCallback(Object source, Object payload, byte kind) {
      super(0);
      this.kind = kind;
      this.source = source;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object result = null;
      switch(kind) {
         case 0: {
            ListenableValueHolder holder = ((ContactItem)this.source).holder;
            EventDispatcher dispatcher = (EventDispatcher)this.payload;
            // Removal and the emptiness check share holder.lock; onInactive runs only when this
            // dispatcher was present and was the last listener.
            synchronized(holder.lock) {
               if(holder.listeners.remove(dispatcher) && holder.listeners.isEmpty()) {
                  holder.onInactive();
               }
            }
            return UnitResult.INSTANCE;
         }
         case 1: {
            IceCandidate candidate = (IceCandidate)this.payload;
            PageScroller scroller = (PageScroller)this.source;
            // deferCandidates forces queueing even after the remote description is set; either
            // branch returns a Boolean.
            PeerConnection peerConnection = scroller.peerConnection;
            // Candidates are queued until the remote description is known.
            return peerConnection.getRemoteDescription() != null && !scroller.deferCandidates ? peerConnection.addIceCandidate(candidate) : scroller.pendingCandidates.add(candidate);
         }
         case 2:
            // Runs the payload callback only while closed is false; otherwise returns null.
            return !((PageScroller)this.source).closed.get() ? ((ActionCallback)this.payload).invoke() : result;
         case 3: {
            IceCandidate candidate = (IceCandidate)this.source;
            if(candidate != null) {
               // Logging happens only when both checks pass; the candidate is sent to the
               // publisher whether or not it is logged, and a null candidate is ignored.
               if(VectorPathFactory.subtractChecked(1, 7) >= 0 && LogDispatcher.treeCount() > 0) {
                  candidate.toString();
                  LogDispatcher.log();
               }

               ((PublisherObserver)this.payload).client.sendCandidate(candidate, PeerTarget.PUBLISHER);
            }

            return UnitResult.INSTANCE;
         }
         case 4: {
            RoomSession session = ((PublisherObserver)this.source).client;
            SessionDescription sessionDescription = (SessionDescription)this.payload;
            LivekitRtc$SessionDescription description = SdpConverter.toProto(sessionDescription);
            ProtoMessageBase builder = LivekitRtc$SignalRequest.newBuilder();
            // The message is made mutable before setOffer writes into it, and buildPartial returns
            // it without checking required fields.
            builder.ensureMutable();
            ((LivekitRtc$SignalRequest)builder.message).setOffer(description);
            session.sendRequest((LivekitRtc$SignalRequest)builder.buildPartial());
            return UnitResult.INSTANCE;
         }
         case 5: {
            DataChannelHandler handler = ((SubscriberObserver)this.source).dataChannelHandler;
            if(handler != null) {
               handler.invoke((DataChannel)this.payload);
               result = UnitResult.INSTANCE;
            }

            // Returns null when no handler is set, and Unit once the handler has taken the
            // channel.
            return result;
         }
         default: {
            // Mirrors kind 3 for the subscriber side, except that the candidate is not
            // null-checked.
            IceCandidate candidate = (IceCandidate)this.payload;
            if(VectorPathFactory.subtractChecked(1, 7) >= 0 && LogDispatcher.treeCount() > 0) {
               candidate.toString();
               LogDispatcher.log();
            }

            ((SubscriberObserver)this.source).client.sendCandidate(candidate, PeerTarget.SUBSCRIBER);
            return UnitResult.INSTANCE;
         }
      }
   }
}
