/*
 * Start, stop, pause and resume controls for playback; the interface fixes no order between them.
 */
package app.core;

public interface PlaybackController {
    void start();

    void stop();

    void pause();

    void resume();
}
