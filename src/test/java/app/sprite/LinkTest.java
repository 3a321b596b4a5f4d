package app.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import org.junit.Test;

import FieldIndexes.IndexLimit;

/**
 * The link over a loopback connection that the test opens itself: the game's own send code, the
 * reader and the receive queue.
 */
public class LinkTest {
    private static ServerSocket server() throws IOException {
        // Port 0 lets the system pick a free port, which the test reads back with getLocalPort.
        return new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    private static Connection over(Socket socket) throws IOException {
        return new Connection(new DataInputStream(socket.getInputStream()),
                new DataOutputStream(socket.getOutputStream()));
    }

    private static ChunkBuffer packet(int type, int value) throws IOException {
        ChunkBuffer packet = new ChunkBuffer((byte) type);
        packet.openOutput().writeInt(value);
        return packet;
    }

    private static void waitFor(Vector list, int size) throws InterruptedException {
        // The loop stops as soon as the size is reached, so the assertion fails only if the list
        // is still short after about two seconds.
        for (int i = 0; i < 200 && list.size() < size; i++) {
            Thread.sleep(10);
        }
        assertEquals(size, list.size());
    }

    private static CodeTable table(int id) {
        CodeTable table = new CodeTable();
        table.label2 = id;
        // Adding the table to IndexLimit.tables is what lets CodeTable.find and CodeTable.contains
        // see it.
        IndexLimit.tables().addElement(table);
        return table;
    }

    @Test
    public void packetsGoOutAsTheSameBytesAndComeBackInOrder() throws Exception {
        ServerSocket server = server();
        NodeCast link = new NodeCast(over(new Socket("127.0.0.1", server.getLocalPort())));
        Socket peer = server.accept();
        // A five second read timeout makes readFully throw instead of hanging if the bytes never
        // arrive.
        peer.setSoTimeout(5000);
        Vector got = new Vector();
        // Every ChunkBuffer the drawer hands over is collected in got, and ready has to be true
        // before it hands any over.
        link.drawer.listener = got::add;
        link.drawer.ready = true;

        CodeTable table = table(200);
        assertSame(table, CodeTable.find((short) 200));
        // With a link open, flush both removes the table and writes exactly the six bytes pinned
        // below to the peer.
        CodeTable.flush(table);
        assertFalse(CodeTable.contains(200));
        byte[] bytes = new byte[6];
        new DataInputStream(peer.getInputStream()).readFully(bytes);
        assertArrayEquals(new byte[] {-62, 0, 0, 0, 1, -56}, bytes);

        // The peer side wraps its own socket in a Connection and sends two packets, of type 5 and
        // then 6.
        Connection back = over(peer);
        back.write(packet(5, 1));
        back.write(packet(6, 2));
        waitFor(got, 2);
        // selectedIndex holds the packet's type byte and readInt returns its int, so the first
        // element is the type 5 packet and the second carries 2.
        assertEquals(5, ((ChunkBuffer) got.elementAt(0)).selectedIndex);
        assertEquals(2, ((ChunkBuffer) got.elementAt(1)).readInt());
        peer.close();
        server.close();
    }

    @Test
    public void theQueueWaitsForTheDrawerAndGoesOnAfterAFailingPass() throws Exception {
        NodeType drawer = new NodeType();
        Vector got = new Vector();
        drawer.listener = buffer -> {
            // The buffer is added before the throw, so the failing first pass still counts toward
            // the two the test waits for.
            got.add(buffer);
            if (got.size() == 1) {
                throw new IllegalStateException("first pass fails");
            }
        };
        QueueWorker worker = new QueueWorker(drawer);
        worker.enqueue(packet(1, 1));
        worker.enqueue(packet(2, 2));
        new Thread(worker).start();
        // With ready still false, after 100 ms nothing has been delivered and both packets are
        // still queued.
        Thread.sleep(100);
        assertEquals(0, got.size());
        assertEquals(2, QueueWorker.vectorOf(worker).size());

        // Setting ready releases the queue; the second delivery, type 2, arriving after the first
        // threw shows the worker kept going in order.
        drawer.ready = true;
        waitFor(got, 2);
        assertEquals(2, ((ChunkBuffer) got.elementAt(1)).selectedIndex);
        assertTrue(QueueWorker.vectorOf(worker).isEmpty());
        drawer.running = false;
    }

    @Test
    public void aSocketThatDidNotOpenGivesNoStreamsAndClosesQuietly() {
        // Port 1 on ::1 is not expected to open, and the test asserts a null connection, null
        // streams and a close that does not throw.
        SocketLink socket = new SocketLink("::1", 1);
        assertNull(SocketLink.getConnection(socket));
        assertNull(socket.getOutputStream());
        assertNull(socket.getInputStream());
        socket.close();
    }

    @Test
    public void flushRemovesTheTableWhenThereIsNoLink() {
        // With no current NodeCast, flush still removes the table even though nothing can be sent.
        NodeCast.current = null;
        table(3);
        CodeTable.flush(CodeTable.find((short) 3));
        assertFalse(CodeTable.contains(3));
    }
}
