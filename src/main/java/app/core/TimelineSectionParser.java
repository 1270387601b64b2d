/*
 * Decodes one splice information section from a buffer into at most one timeline item. A Timebase
 * is kept across calls and rebuilt when the chunk's reference time stops matching, and it maps
 * decoded times to playback time. Two readers share the same bytes: a bit reader takes the PTS
 * adjustment, command length and command type from the header, and a byte reader skips that header
 * and reads the command body chosen by the type. Unknown command types yield an empty result.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineSectionParser extends BufferDecoder {
    /**
     * Byte reader for the command body, reset on every section.
     */
    public final ByteArrayHolder bitReader = new ByteArrayHolder();
    /**
     * Null before the first section, then replaced only when its offset no longer matches.
     */
    public Timebase timebase;
    /**
     * Bit reader used only for the fixed header fields.
     */
    public final ScratchBits sectionScratch = new ScratchBits();

    @Override
    public final ChunkResult parseSection(ChunkHeader chunkHeader, ByteBuffer byteBuffer) {
        ByteArrayHolder bitReader = this.bitReader;
        ScratchBits sectionScratch = this.sectionScratch;
        Timebase currentTimebase = this.timebase;
        // The timebase is rebuilt whenever the chunk's reference time no longer matches its offset
        boolean timebaseMatches = false;
        if (currentTimebase != null) {
            long offset;
            synchronized (currentTimebase) {
                offset = currentTimebase.offset;
            }
            timebaseMatches = chunkHeader.referenceTime == offset;
        }
        if (!timebaseMatches) {
            // The new timebase starts at the chunk timestamp, and its offset is timestamp minus
            // reference time, e.g. 5000 and 1000 give 4000.
            Timebase newTimebase = new Timebase(chunkHeader.timestamp);
            this.timebase = newTimebase;
            newTimebase.setOffset(chunkHeader.timestamp - chunkHeader.referenceTime);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        bitReader.reset(limit, array);
        sectionScratch.reset(limit, array);
        // Skips 39 bits to reach the 33-bit PTS adjustment.
        sectionScratch.skipBits(39);
        // One high bit is shifted to bit 32 and OR'd with the low 32 bits, masked to stop sign
        // extension; e.g. high bit 1 and low word 0 give 4294967296.
        long ptsAdjustment = (long) sectionScratch.readBits(1) << 32 | (sectionScratch.readBits(32) & 0xFFFFFFFFL);
        sectionScratch.skipBits(20);
        int commandLength = sectionScratch.readBits(12);
        int commandType = sectionScratch.readBits(8);
        // The header is 39+1+32+20+12+8 = 112 bits, or 14 bytes, so this puts the byte reader at
        // the start of the command body.
        bitReader.skipBytes(14);
        TimelineItem item;
        // Type 0 carries no body and maps to an empty item.
        if (commandType == 0) {
            item = new EmptyParcelable();
        } else if (commandType == 255) {
            long identifier = bitReader.readUnsignedInt();
            // The 4-byte identifier is counted in commandLength, so the payload is commandLength
            // minus 4, and a length below 4 gives a negative array size that throws.
            int payloadLength = commandLength - 4;
            byte[] payload = new byte[payloadLength];
            bitReader.readBytes(payload, 0, payloadLength);
            item = new PrivateSpliceCommand(identifier, ptsAdjustment, payload);
        } else if (commandType == 4) {
            // Type 4 holds a counted list of scheduled events, each built the same way.
            int eventCount = bitReader.readUnsignedByte();
            ArrayList events = new ArrayList<>(eventCount);
            for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                long eventId = bitReader.readUnsignedInt();
                // Bit 7 of this byte is the cancel flag, and a cancelled event has no further
                // fields, so it gets placeholder values.
                boolean cancelled = (bitReader.readUnsignedByte() & 128) != 0;
                ArrayList components = new ArrayList<>();
                long utcSpliceTime;
                long breakDuration;
                boolean outOfNetwork;
                boolean programSplice;
                boolean autoReturn;
                int programId;
                int availNum;
                int availsExpected;
                if (!cancelled) {
                    int flags = bitReader.readUnsignedByte();
                    outOfNetwork = (flags & 128) != 0;
                    programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    // -9223372036854775807L is the sentinel this method uses for every absent time
                    // or duration.
                    utcSpliceTime = programSplice ? bitReader.readUnsignedInt() : -9223372036854775807L;
                    // Without a program splice, per-component pairs of a tag byte and a 32-bit
                    // time follow instead of one time.
                    if (!programSplice) {
                        int componentCount = bitReader.readUnsignedByte();
                        components = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            int componentTag = bitReader.readUnsignedByte();
                            long componentTime = bitReader.readUnsignedInt();
                            components.add(new ScheduledComponent(componentTag, componentTime));
                        }
                    }
                    if (hasDuration) {
                        // Bit 7 is auto-return and bit 0 is the duration's top bit; e.g. 90000
                        // ticks give 90000*1000/90 = 1000000 microseconds.
                        long durationFlags = bitReader.readUnsignedByte();
                        autoReturn = (durationFlags & 128L) != 0L;
                        // 33-bit duration in 90 kHz ticks
                        breakDuration = ((durationFlags & 1L) << 32 | bitReader.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        breakDuration = -9223372036854775807L;
                        autoReturn = false;
                    }
                    // Every non-cancelled event ends with a 16-bit value and two single bytes.
                    programId = bitReader.readUnsignedShort();
                    availNum = bitReader.readUnsignedByte();
                    availsExpected = bitReader.readUnsignedByte();
                } else {
                    utcSpliceTime = -9223372036854775807L;
                    breakDuration = -9223372036854775807L;
                    outOfNetwork = false;
                    programSplice = false;
                    autoReturn = false;
                    programId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                events.add(new ScheduledSection(eventId, cancelled, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, breakDuration, programId, availNum, availsExpected));
            }
            item = new TrackListParcel(events);
        } else if (commandType == 5) {
            // The timebase check above always leaves a non-null timebase, so this reference is
            // safe to use.
            Timebase adjuster = this.timebase;
            long breakDuration = -9223372036854775807L;
            long eventId = bitReader.readUnsignedInt();
            boolean cancelled = (bitReader.readUnsignedByte() & 128) != 0;
            List list = Collections.emptyList();
            long spliceTime;
            boolean outOfNetwork;
            boolean programSplice;
            boolean immediate;
            boolean autoReturn;
            int programId;
            int availNum;
            int availsExpected;
            if (!cancelled) {
                int flags = bitReader.readUnsignedByte();
                outOfNetwork = (flags & 128) != 0;
                programSplice = (flags & 64) != 0;
                boolean hasDuration = (flags & 32) != 0;
                immediate = (flags & 16) != 0;
                // A time is read only for a program splice that is not immediate, and
                // PtsTimeSignal.ptsToTime reads it from the byte reader together with the PTS
                // adjustment.
                spliceTime = programSplice && !immediate ? PtsTimeSignal.ptsToTime(ptsAdjustment, bitReader) : -9223372036854775807L;
                if (!programSplice) {
                    int componentCount = bitReader.readUnsignedByte();
                    ArrayList components = new ArrayList<>(componentCount);
                    for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                        int componentTag = bitReader.readUnsignedByte();
                        long componentTime;
                        // Immediate splices carry no component times, so the sentinel is kept and
                        // still passed through the timebase.
                        if (!immediate) {
                            componentTime = PtsTimeSignal.ptsToTime(ptsAdjustment, bitReader);
                        } else {
                            componentTime = -9223372036854775807L;
                        }
                        components.add(new TimedCue(componentTag, componentTime, adjuster.toPlaybackTime(componentTime)));
                    }
                    list = components;
                }
                if (hasDuration) {
                    long durationFlags = bitReader.readUnsignedByte();
                    autoReturn = (durationFlags & 128L) != 0L;
                    // 33-bit duration in 90 kHz ticks
                    breakDuration = ((durationFlags & 1L) << 32 | bitReader.readUnsignedInt()) * 1000L / 90L;
                } else {
                    // breakDuration keeps the sentinel it was given at declaration.
                    autoReturn = false;
                }
                programId = bitReader.readUnsignedShort();
                availNum = bitReader.readUnsignedByte();
                availsExpected = bitReader.readUnsignedByte();
            } else {
                spliceTime = -9223372036854775807L;
                breakDuration = -9223372036854775807L;
                outOfNetwork = false;
                programSplice = false;
                immediate = false;
                autoReturn = false;
                programId = 0;
                availNum = 0;
                availsExpected = 0;
            }
            // Both the raw splice time and its playback-time mapping are stored.
            item = new FullSection(eventId, cancelled, outOfNetwork, programSplice, immediate, spliceTime, adjuster.toPlaybackTime(spliceTime), list, autoReturn, breakDuration, programId, availNum, availsExpected);
        } else if (commandType == 6) {
            Timebase adjuster = this.timebase;
            // A time signal holds only one time, stored both raw and mapped to playback time.
            long ptsTime = PtsTimeSignal.ptsToTime(ptsAdjustment, bitReader);
            long playbackTime = adjuster.toPlaybackTime(ptsTime);
            item = new PtsTimeSignal(ptsTime, playbackTime);
        } else {
            item = null;
        }
        // No item gives an empty ChunkResult, otherwise a one-entry array.
        return item == null ? new ChunkResult() : new ChunkResult(new ChunkEntry[]{item});
    }
}
