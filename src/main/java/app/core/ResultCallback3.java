/*
 * Result consumer with two modes, selected by kind. Mode 0 forwards a RequestResult to a
 * ResultRelay. Any other mode delivers the result to every consumer waiting under the
 * pending-request key held in payload.
 */
package app.core;

import java.util.ArrayList;

public final class ResultCallback3 implements ValueConsumer {
    public final byte kind;
    public final Object payload;

    public ResultCallback3(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RequestResult result = (RequestResult) obj;
                // A null result is replaced by a result with code -3, so the relay never receives
                // null.
                if (result == null) {
                    result = new RequestResult(-3);
                }
                ((ResultRelay) this.payload).onResult(result);
                return;
            default:
                RequestResult received = (RequestResult) obj;
                Object lock = PendingRequests.lock;
                ArrayList replies;
                synchronized (lock) {
                    CompactMap pending = PendingRequests.pendingReplies;
                    replies = (ArrayList) pending.get((String) this.payload);
                    // If no waiters exist for this key, or an earlier call already served them,
                    // there is nothing to deliver.
                    if (replies == null) {
                        return;
                    }
                    // Removing the key inside the lock means a second call for the same key finds
                    // nothing, so each waiter list is served once.
                    pending.remove((String) this.payload);
                }
                // Waiting consumers are notified outside the lock.
                for (int i = 0; i < replies.size(); i++) {
                    ((ValueConsumer) replies.get(i)).accept(received);
                }
                return;
        }
    }
}
