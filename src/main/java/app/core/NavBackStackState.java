/*
 * Mutable navigation bookkeeping that holds a frame handle, a pending index, a route to pop up to
 * and several flags.
 */
package app.core;

public final class NavBackStackState {
    public final FrameInfo handle;
    public int pendingIndex;
    public boolean restored;
    public String popUpToRoute;
    public boolean popUpPending;
    public boolean saved;

    public NavBackStackState() {
        FrameInfo frameInfo = new FrameInfo();
        frameInfo.startIndex = -1;
        frameInfo.endIndex = -1;
        this.handle = frameInfo;
        this.pendingIndex = -1;
    }

    public final void popUpTo(String str) {
        // A null or empty route is only reported and changes nothing; a valid route, like
        // setPendingIndex, clears popUpPending.
        if (!StringUtils2.isNullOrEmpty(str)) {
            this.popUpToRoute = str;
            this.popUpPending = false;
        } else {
            ErrorReporter2.report("Cannot pop up to an empty route");
        }
    }

    public final void setPendingIndex(int i) {
        this.pendingIndex = i;
        this.popUpPending = false;
    }
}
