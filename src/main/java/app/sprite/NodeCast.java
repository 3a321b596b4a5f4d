package app.sprite;

/**
 * The link to the game's server: its Connection, a reader that queues each incoming packet on a
 * QueueWorker, and the drawer that the worker hands them to.
 */
public final class NodeCast implements Runnable {
    /** The link built last: Clock2.current() gives it. */
    public static NodeCast current;
    public final Connection connection;
    public final NodeType drawer = new NodeType();
    final QueueWorker worker = new QueueWorker(drawer);

    /** Makes this the current link and starts its worker and its reader. */
    public NodeCast(Connection connection) {
        this.connection = connection;
        current = this;
        new Thread(worker).start();
        new Thread(this).start();
    }

    /**
     * Opens the link to the server at the address and port that the settings form stores, through
     * SocketLink; gives null, and keeps the current link, when the port is not a number or the phone
     * does not open the socket.
     */
    public static NodeCast open(String address, String port) {
        try {
            SocketLink socket = new SocketLink(address, Integer.parseInt(port));
            if (SocketLink.getConnection(socket) == null) {
                return null;
            }
            return new NodeCast(new Connection(socket.getInputStream(), socket.getOutputStream()));
        } catch (RuntimeException e) {
            // The phone refuses a connection string that it cannot parse in this way, too.
            Strings.logError(e);
            return null;
        }
    }

    /** Queues the packets read until the link ends, then stops the drawer and so the worker. */
    public void run() {
        try {
            for (;;) {
                worker.enqueue(connection.read());
            }
        } catch (Exception e) {
            drawer.running = false;
        }
    }
}
