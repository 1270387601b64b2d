/*
 * Keeps an accessibility CollectionInfo in a public final field typed as Object, so readers must
 * cast it back.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityCollectionInfoHolder
{
    public final Object info;
    
    public AccessibilityCollectionInfoHolder(final AccessibilityNodeInfo.CollectionInfo collectionInfo) {
        this.info = collectionInfo;
    }
}
