package app.sprite;

/**
 * The drawer that a link's QueueWorker hands the incoming packets to, oldest first, while it is
 * ready: each goes to its listener, the part of the game that answers it. The link clears running
 * when it ends, which stops the worker.
 */
public final class NodeType {
    public boolean ready;
    public boolean running = true;
    public BufferListener listener;

    public static void render(NodeType drawer, ChunkBuffer packet) {
        drawer.listener.Layout(packet);
    }
}
