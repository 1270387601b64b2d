/*
 * Watches frame timestamps in nanoseconds and flags intervals that stray from the first measured
 * interval. It counts as stable once more than 15 frames have passed with no flagged interval
 * among the last 15 slots.
 */
package app.core;

import java.util.Arrays;

public final class FrameIntervalTracker {
	/**
	 * Ring of 15 flags indexed by frameCount % 15; jankCount always equals the number of true
	 * slots.
	 */
	public final boolean[] jankHistory = new boolean[15];
	public long frameCount;
	public long intervalTotal;
	public int jankCount;
	public long firstTimestamp;
	public long lastTimestamp;
	public long baselineInterval;
	public long validIntervalCount;

	public final boolean isStable() {
		return this.frameCount > 15L && this.jankCount == 0;
	}

	public final void addTimestamp(final long nanos) {
		if (this.frameCount == 0L) {
			this.firstTimestamp = nanos;
		} else if (this.frameCount == 1L) {
			this.baselineInterval = nanos - this.firstTimestamp;
			this.intervalTotal = this.baselineInterval;
			this.validIntervalCount = 1L;
		} else {
			final long interval = nanos - this.lastTimestamp;
			final int historyIndex = (int) (this.frameCount % 15L);
			final long deviation = Math.abs(interval - this.baselineInterval);

			// An interval within 1 ms of the baseline counts as steady. With a 16,666,667 ns
			// baseline, an 18,000,000 ns interval deviates by 1,333,333 and is flagged.
			if (deviation <= 1000000L) {
				this.validIntervalCount++;
				this.intervalTotal += interval;
				if (this.jankHistory[historyIndex]) {
					this.jankHistory[historyIndex] = false;
					this.jankCount--;
				}
			} else if (!this.jankHistory[historyIndex]) {
				this.jankHistory[historyIndex] = true;
				this.jankCount++;
			}
		}
		this.frameCount += 1L;
		this.lastTimestamp = nanos;
	}

	/**
	 * baselineInterval is not cleared here, but the second timestamp after a reset overwrites it.
	 */
	public final void reset() {
		this.frameCount = 0L;
		this.validIntervalCount = 0L;
		this.intervalTotal = 0L;
		this.jankCount = 0;
		Arrays.fill(this.jankHistory, false);
	}
}
