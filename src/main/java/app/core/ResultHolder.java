/*
 * Pairs a ResultCallback with its own new TaskQueue and a done flag that starts false.
 */
package app.core;

public final class ResultHolder {
    public final ResultCallback callback;
    public final TaskQueue queue;
    public boolean done = false;

    public ResultHolder(ResultCallback resultCallback) {
        this.queue = new TaskQueue();
        this.callback = resultCallback;
    }
}
