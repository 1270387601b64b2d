/*
 * Contract for listing seek points and mapping between indexes and times.
 */
package app.core;

import java.util.List;

public interface SeekMap2 {
    int getIndexCount();
    List getSeekPoints(long j);
    int indexForTimeUs(long j);
    long timeUsForIndex(int i);
}
