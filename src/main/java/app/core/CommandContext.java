package app.core;

import androidx.work.impl.WorkManagerImpl;

/**
 * What a command handler reads from the dispatcher that runs it: the work manager, whose
 * constraint trackers ConstraintsCommandHandler watches.
 */
public final class CommandContext {
	public final WorkManagerImpl processor;

	public CommandContext(WorkManagerImpl processor) {
		this.processor = processor;
	}
}
