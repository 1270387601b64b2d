/*
 * Keeps a command's start id and a contact list built over the tracker taken from the command
 * context's processor. The static block calls buildWorkTag with the class's tag once, when the
 * class loads.
 */
package app.core;

import android.content.Context;

public final class ConstraintsCommandHandler {
	static {
		FeatureRouter.buildWorkTag("ConstraintsCmdHandler");
	}

	public final int startId;
	public final ContactList constraintsTracker;

	public ConstraintsCommandHandler(Context context, CallRouter callRouter, int startId, CommandContext commandContext) {
		this.startId = startId;
		TrackerSource trackerSource = commandContext.processor.tracker;
		this.constraintsTracker = new ContactList(trackerSource);
	}
}
