package app.core;

/**
 * Settings shared by the tree's future types.
 */
public final class FutureSupport {
    /** Whether each cancellation keeps its own cause; set by the guava.concurrent.generate_cancellation_cause property. */
    public static final boolean generateCancellationCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureSupport() {
    }
}
