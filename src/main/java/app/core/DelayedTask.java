/*
 * A Runnable whose scheduled time in delayNanos places it in a TimestampedRecord heap ordered by
 * compareTo. addToHeap and dispose each lock the task first and the record second. Once dispose
 * marks the task CLOSED, addToHeap returns 2 and setHeap fails, so it never rejoins a heap. Time
 * checks compare the sign of a difference rather than the raw values.
 */
package app.core;

public abstract class DelayedTask implements Runnable, Comparable, Disposable2 {
	private volatile Object _heap;
	public long delayNanos;
	public int index;

	public DelayedTask(long delayNanos) {
		this.delayNanos = delayNanos;
		index = -1;
	}

	/**
	 * Returns 2 when disposed, 1 when the queue's state word is 1, and 0 once added. An empty
	 * record takes now as its timestamp. Otherwise now is pulled back to the first task's time if
	 * that is earlier, the timestamp only moves forward, and this task is raised to at least the
	 * result. Example: first task 100, record 90, now 120 gives timestamp 100, and a task at 95
	 * moves to 100.
	 */
	public final int addToHeap(long now, TimestampedRecord timestampedRecord, DelayedQueue delayedQueue) {
		synchronized (this) {
			if (_heap == AbstractDescriptor.CLOSED) {
				return 2;
			}
			synchronized (timestampedRecord) {
				DelayedTask[] delayedTaskArr = timestampedRecord.items;
				DelayedTask delayedTask = delayedTaskArr != null ? delayedTaskArr[0] : null;
				if ((ConstraintsScale.unsafe.getIntVolatile(delayedQueue, DelayedQueue.STATE_OFFSET) == 1 ? 1 : 0) != 0) {
					return 1;
				}
				if (delayedTask == null) {
					timestampedRecord.timestampMillis = now;
				} else {
					long firstTime = delayedTask.delayNanos;
					if (firstTime - now < 0) {
						now = firstTime;
					}
					long minTime = timestampedRecord.timestampMillis;
					if (now - minTime > 0) {
						timestampedRecord.timestampMillis = now;
					} else {
						now = minTime;
					}
				}
				if (delayNanos - now < 0) {
					delayNanos = now;
				}
				timestampedRecord.addItem(this);
				return 0;
			}
		}
	}

	public final void setHeap(TimestampedRecord timestampedRecord) {
		if (_heap != AbstractDescriptor.CLOSED) {
			_heap = timestampedRecord;
			return;
		}
		Checks.failRequirement("Failed requirement.");
	}

	@Override
	public final int compareTo(Object delayedTask) {
		DelayedTask delayedTask2 = (DelayedTask)delayedTask;
		long difference = delayNanos - delayedTask2.delayNanos;
		if (difference > 0) {
			return 1;
		}
		if (difference < 0) {
			return -1;
		}
		return 0;
	}

	@Override
	public final void dispose() {
		synchronized (this) {
			Object heap = _heap;
			if (heap == AbstractDescriptor.CLOSED) {
				return;
			}

			HeapNode heapNode = (heap instanceof TimestampedRecord) ? (TimestampedRecord)heap : null;

			if (heapNode != null) {
				synchronized (heapNode) {
					if ((_heap instanceof HeapNode ? (HeapNode)_heap : null) != null) {
						heapNode.removeAt(index);
					}

				}
			}
			_heap = AbstractDescriptor.CLOSED;
			return;
		}
	}

	@Override
	public String toString() {
		return "Delayed[nanos=" + delayNanos + "]";
	}
}
