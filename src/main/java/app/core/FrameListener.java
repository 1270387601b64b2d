/*
 * Callbacks for the first rendered frame and each frame update, plus a shared CallRouter constant.
 */
package app.core;

public interface FrameListener {
    CallRouter EMPTY = new CallRouter((byte) 22);

    void onFirstFrameRendered();

    void onFrameUpdate();
}
