/*
 * Suspension frame for ChatViewModel.retryMediaUpload: its fields keep the upload's working
 * values, such as plaintext, encryption result, ids, token and message, between suspensions, and
 * invokeSuspend re-enters that method with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welrotra.crypto.media.MediaEncryptionResult;
import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

public final class MediaMessageContinuation2 extends ContinuationImpl {
   public byte[] plaintext;
   public String uploadUrl;
   public int label;
   public String conversationId;
   public Message message;
   public String checksum;
   public String token;
   public String recipientId;
   public String mediaId;
   public String mimeType;
   public MediaEncryptionResult encrypted;
   public Object result;
   public final ChatViewModel owner;
   public MessageContent.Media media;

   public MediaMessageContinuation2(ChatViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The result, including any suspended marker, is returned without boxing.
      return this.owner.retryMediaUpload(null, null, null, null, this);
   }
}
