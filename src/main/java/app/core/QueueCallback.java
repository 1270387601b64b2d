/*
 * Delivers a finished result to the component that launched the oldest pending request. Each call
 * removes the first entry from the owner's pendingRequests, looks up its key in targetStore and
 * passes the result on with the request's code. Kind 0 reads the input as a permission map and
 * converts it to arrays, while any other kind reads it as a ResultPayload. An empty queue or a key
 * with no target drops the result.
 */
package app.core;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Result callback that resolves the target of the first pending request
 * for permission results and for activity results.
 */
public final class QueueCallback implements ResultCallback2 {

    public final PendingRequestHost owner;
    public final byte kind;

    public QueueCallback(PendingRequestHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult(Object streams) {
        switch (kind) {
            case 0:
                Map<String, Boolean> results = (Map<String, Boolean>) streams;
                // Keys and values come from the same map, so index i in permissions matches index
                // i in grantResults. For example, {CAMERA=true, MIC=false} gives [GRANTED,
                // DENIED].
                String[] permissions = results.keySet().toArray(new String[0]);
                List<Boolean> boolList = new ArrayList<>(results.values());
                int[] grantResults = new int[boolList.size()];
                for (int i = 0; i < boolList.size(); i++) {
                    grantResults[i] = boolList.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }

                LaunchedRequest request = (LaunchedRequest) owner.pendingRequests.pollFirst();
                if (request != null) {
                    AbstractSourceHolder repo = owner.targetStore.findByKey(request.key);
                    if (repo != null) {
                        repo.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
                    }
                }
                break;

            default:
                ResultPayload result = (ResultPayload) streams;

                // pollFirst removes the request, so each result uses up exactly one queue entry,
                // even when no target is found.
                LaunchedRequest request2 = (LaunchedRequest) owner.pendingRequests.pollFirst();
                if (request2 != null) {
                    String requestKey = request2.key;
                    int preferenceResId = request2.requestCode;

                    AbstractSourceHolder repo2 = owner.targetStore.findByKey(requestKey);
                    if (repo2 != null) {
                        // Deliver the result
                        repo2.deliverResult(
                                preferenceResId,
                                result.resultCode,
                                result.data
                        );
                    }
                }
                break;
        }

    }
}
