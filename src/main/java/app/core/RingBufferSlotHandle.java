/*
 * Handle to one entry in a ChannelSender ring buffer. Disposing it under the buffer's lock empties
 * its slot only if that slot is still live and still holds this handle, then lets the buffer trim
 * its tail.
 */
package app.core;

public final class RingBufferSlotHandle implements Disposable2 {
	public final ChannelSender ringBuffer;
	public final long sequence;
	public final Object value;
	public final Renderer cancellable;

	public RingBufferSlotHandle(final ChannelSender ringBuffer, final long sequence, final Object value, final Renderer cancellable) {
		this.ringBuffer = ringBuffer;
		this.sequence = sequence;
		this.value = value;
		this.cancellable = cancellable;
	}

	@Override
	public final void dispose() {
		final ChannelSender ringBuffer = this.ringBuffer;
		synchronized (ringBuffer) {
			if (this.sequence >= ringBuffer.head()) {
				final Object[] array = ringBuffer.buffer;
				long index = this.sequence;
				// Masking relies on a power-of-two buffer length: with 8 slots, sequence 13 maps
				// to slot 5.
				index &= (long) (array.length - 1);
				// A reused slot holds another entry and is left alone.
				if (array[(int) index] == this) {
					AppConfigHolder.setSlot(array, this.sequence, AppConfigHolder.EMPTY_SLOT);
					ringBuffer.cleanupTail();
				}
				return;
			}
		}
	}
}
