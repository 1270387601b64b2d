/*
 * Collects Closeable resources and closes them all together; once closed, any resource registered
 * later is closed at once instead of kept. Both methods lock the instance.
 */
package app.core;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CloseableRegistry implements Closeable {
	public boolean closed;
	public final LinkedHashMap closeables = new LinkedHashMap<>();

	public final synchronized void register(final Closeable resource) {
		try {
			if (!this.closed) {
				// Keyed by the resource itself, so registering it twice keeps one entry; closing
				// follows registration order.
				this.closeables.put(resource, resource);
			} else {
				resource.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final synchronized void close() {
		try {
			// Set first so that, even if a close throws part-way, later registrations close their
			// resource straight away.
			this.closed = true;
			final Collection vals = this.closeables.values();
			final Iterator iter = vals.iterator();
			while (iter.hasNext()) {
				((Closeable) iter.next()).close();
			}
			this.closeables.clear();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
