/*
 * A builder contract: set an attachment Uri, a retry count and extras, then build a ValueWrapper.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public interface MediaRequestBuilder {
    void setAttachmentUri(final Uri uri);

    void setRetryCount(int retryCount);

    ValueWrapper build();

    void setExtras(final Bundle extras);
}
