/*
 * Keeps the start id and builds a constraints tracker over the processor's trackers, taken from
 * the command context. The context and call router arguments are used for nothing and are not
 * stored.
 */
package app.core;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public final class ConstraintsCommandHandler {
	static {
		// Builds the prefixed log tag once, when the class loads. The result is discarded.
		Logger.tagWithPrefix("ConstraintsCmdHandler");
	}

	public final int startId;
	public final WorkConstraintsTracker constraintsTracker;

	public ConstraintsCommandHandler(Context context, CallRouter callRouter, int startId, CommandContext commandContext) {
		this.startId = startId;
		Trackers trackerSource = commandContext.processor.getTrackers();
		this.constraintsTracker = new WorkConstraintsTracker(trackerSource);
	}
}
