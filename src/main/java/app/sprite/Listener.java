/*
 * Callback contract taking a chunk buffer and three boolean status changes.
 */
package app.sprite;

public interface Listener {
    void onBuffer(ChunkBuffer buffer);

    void onFlag(boolean flag);

    void onRunning(boolean running);

    void onDone(boolean done);
}
