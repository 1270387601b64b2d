/*
 * Creates stats sessions from requests, optionally with bounds and filters, and reports a version.
 */
package app.core;

public interface MediaStatsProvider {
    StatsSession createSession(StatsRequest request);

    StatsSession createSessionWithBounds(StatsRequest request, long start, long end, StatsFilter... filters);

    long getVersion();
}
