/*
 * Immutable holder for a single WorkManager WorkGenerationalId reference.
 */
package app.core;

import androidx.work.impl.model.WorkGenerationalId;

public final class SourceHolder {
    public final WorkGenerationalId source;

    public SourceHolder(WorkGenerationalId source) {
        this.source = source;
    }
}
