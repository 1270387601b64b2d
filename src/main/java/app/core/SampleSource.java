package app.core;

/**
 * The sample sizes of a track's sample table, read one sample at a time.
 */
public interface SampleSource {
    /** The size every sample has, or -1 when sizes are read per sample. */
    int getFixedSampleSize();

    int getSampleCount();

    /** The size of the next sample. */
    int readSample();
}
