/*
 * Pools and orders timed input buffers for a decoder and hands decoded results out one output
 * buffer at a time. A caller borrows one input buffer with dequeueInputBuffer, fills it and
 * returns it through queueInputBuffer, which recycles buffers earlier than startTimeUs and queues
 * the rest with a rising sequence number. dequeueOutputBuffer then decodes the queued buffers that
 * readPositionUs has reached, using the subclass's decode, canOutput and createOutputBuffer.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class SampleQueue implements BufferedDecoder {
    public final ArrayDeque availableInputBuffers;
    public final ArrayDeque availableOutputBuffers;
    /**
     * Input buffer lent out by dequeueInputBuffer and not yet returned; queueInputBuffer and flush
     * clear it.
     */
    public InputBuffer dequeuedInput;
    public final PriorityQueue queuedInputBuffers;
    public long readPositionUs;
    public long nextSequence;
    public long startTimeUs;

    public SampleQueue() {
        this.availableInputBuffers = new ArrayDeque();
        // Fixed pools of ten input and two output buffers; once both output buffers are handed
        // out, dequeueOutputBuffer returns null until one is added back.
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new InputBuffer(1));
        }
        this.availableOutputBuffers = new ArrayDeque();
        for (int i2 = 0; i2 < 2; i2++) {
            TaggedCallback callback = new TaggedCallback(this, (byte) 1);
            OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.releaseCallback = callback;
            this.availableOutputBuffers.add(outputBuffer);
        }
        this.queuedInputBuffers = new PriorityQueue();
        // Sentinel for no start time: while it is set, queueInputBuffer keeps every buffer.
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public final void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    @Override
    public final void setReadPositionUs(long readPositionUs) {
        this.readPositionUs = readPositionUs;
    }

    @Override
    public final void queueInputBuffer(PositionedBuffer positionedBuffer) {
        CoroutineLauncher.m(positionedBuffer == this.dequeuedInput);
        InputBuffer inputBuffer = (InputBuffer) positionedBuffer;
        long startTime = this.startTimeUs;
        // Example: with startTimeUs 1000, a buffer at 900 is reset and pooled again, while one at
        // 1000 is queued with the next sequence number.
        if (startTime == -9223372036854775807L || inputBuffer.timeUs >= startTime) {
            long sequence = this.nextSequence;
            this.nextSequence = 1 + sequence;
            inputBuffer.sequence = sequence;
            this.queuedInputBuffers.add(inputBuffer);
        } else {
            inputBuffer.resetBuffers();
            this.availableInputBuffers.add(inputBuffer);
        }
        this.dequeuedInput = null;
    }

    @Override
    public final Object dequeueInputBuffer() {
        CoroutineLauncher.o(this.dequeuedInput == null);
        ArrayDeque availableInputs = this.availableInputBuffers;
        // Returns null when no input buffer is free.
        if (availableInputs.isEmpty()) {
            return null;
        }
        InputBuffer inputBuffer = (InputBuffer) availableInputs.pollFirst();
        this.dequeuedInput = inputBuffer;
        return inputBuffer;
    }

    public abstract ContactList createOutputBuffer();

    @Override
    public void flush() {
        // The read position is rewound to 0 too, so after a flush only buffers timed at 0 or
        // earlier are decoded until setReadPositionUs moves it.
        this.nextSequence = 0L;
        this.readPositionUs = 0L;
        while (true) {
            PriorityQueue queuedInputBuffers = this.queuedInputBuffers;
            if (!queuedInputBuffers.isEmpty()) {
                InputBuffer inputBuffer = (InputBuffer) queuedInputBuffers.poll();
                int sdkInt = AndroidVersion.SDK_INT;
                inputBuffer.resetBuffers();
                this.availableInputBuffers.add(inputBuffer);
            } else {
                // The lent-out buffer is reclaimed as well; output buffers stay where they are.
                InputBuffer inputBuffer2 = this.dequeuedInput;
                if (inputBuffer2 != null) {
                    inputBuffer2.resetBuffers();
                    this.availableInputBuffers.add(inputBuffer2);
                    this.dequeuedInput = null;
                    return;
                }
                return;
            }
        }
    }

    public abstract void decode(InputBuffer inputBuffer);

    @Override
    public OutputBuffer dequeueOutputBuffer() {
        ArrayDeque availableOutputs = this.availableOutputBuffers;
        // Checked once up front: each call takes at most one output buffer, so the pollFirst calls
        // below cannot come back empty.
        if (availableOutputs.isEmpty()) {
            return null;
        }
        while (true) {
            PriorityQueue queuedInputBuffers = this.queuedInputBuffers;
            if (queuedInputBuffers.isEmpty()) {
                return null;
            }
            InputBuffer head = (InputBuffer) queuedInputBuffers.peek();
            int sdkInt = AndroidVersion.SDK_INT;
            long headTimeUs = head.timeUs;
            long readPosition = this.readPositionUs;
            // Example: readPositionUs 5000 and head timeUs 6000 returns null and leaves the buffer
            // queued.
            if (headTimeUs > readPosition) {
                return null;
            }
            InputBuffer inputBuffer = (InputBuffer) queuedInputBuffers.poll();
            ArrayDeque availableInputs = this.availableInputBuffers;
            // A buffer with flag 4 skips decode and yields an output carrying flag 4.
            if (inputBuffer.hasFlag(4)) {
                OutputBuffer outputBuffer = (OutputBuffer) availableOutputs.pollFirst();
                outputBuffer.flags |= 4;
                inputBuffer.resetBuffers();
                availableInputs.add(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (canOutput()) {
                ContactList subtitle = createOutputBuffer();
                OutputBuffer outputBuffer2 = (OutputBuffer) availableOutputs.pollFirst();
                long timeUs = inputBuffer.timeUs;
                outputBuffer2.timeUs = timeUs;
                outputBuffer2.subtitle = subtitle;
                outputBuffer2.offsetUs = timeUs;
                inputBuffer.resetBuffers();
                availableInputs.add(inputBuffer);
                return outputBuffer2;
            }
            // Decode produced no output: recycle the input and try the next due buffer in the same
            // call.
            inputBuffer.resetBuffers();
            availableInputs.add(inputBuffer);
        }
    }

    /**
     * Queried after each decode; true makes createOutputBuffer build the result for that input.
     */
    public abstract boolean canOutput();

    @Override
    public void release() {
    }
}
