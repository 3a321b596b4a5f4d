package app.sprite;

import core.Dispatcher;

import app.task.OffsetLimit;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import FieldIndexes.IndexLimit;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Holds one socket connection opened in the constructor. Open failures are logged, not thrown, so
 * socket may be null.
 */
public final class SocketLink {

    SocketConnection socket;

    // Encoded table decoded in the constructor to build the connection string.
    private static final short[] codeTable = {
        2690, 2718, 2706, 2714, 2708, 2693, 2763, 2782, 2782, 957
    };

    public static Connection openConnection(Object target) throws IOException {
        // Returns null without opening anything when Arithmetic.remaining() is not positive. The
        // target must be a String.
        return Arithmetic.remaining() > 0 ? Connector.open((String) target) : null;
    }

    public static DataOutputStream openOutputStream(Object target) throws IOException {
        return IndexLimit.capacity() >= 0 && target != null ? ((SocketConnection) target).openDataOutputStream() : null;
    }

    public static DataInputStream openInputStream(Object target) throws IOException {
        return OffsetLimit.capacity() > 0 && target != null ? ((SocketConnection) target).openDataInputStream() : null;
    }

    /**
     * Only IOException is caught and logged, so close never rethrows it; a link that never opened
     * has nothing to close.
     */
    public final void close() {
        try {
            closeConnection(getConnection(this));
        } catch (IOException e) {
            Strings.logError(e);
        }

    }

    public static SocketConnection getConnection(Object target) {
        // Target must be a SocketLink, or the cast throws ClassCastException.
        return Dispatcher.level() >= 0 ? ((SocketLink) target).socket : null;
    }

    public static void closeConnection(Object target) throws IOException {
        if (Numbers.level() >= 0 && target != null) {
            ((SocketConnection) target).close();
        }

    }

    /**
     * Returns the shared static array itself, or null when PositionHelper.count() is not positive.
     */
    public static short[] getCodeTable() {
        return PositionHelper.count() > 0 ? codeTable : null;
    }

    /**
     * The connection string is table entries 0 to 8, then the address, then entry 9, then the
     * port. On failure socket stays null.
     */
    public SocketLink(String address, int port) {
        try {
            this.socket = (SocketConnection) openConnection(
                    Strings.wrap(Numbers.withPort(Numbers.append(Numbers.append(new StringBuilder(Arithmetic.fromCodes(getCodeTable(), 0, 9, 2801)), address), Dispatcher.slice(getCodeTable(), 9, 1, 903)), port)));
        } catch (IOException e) {
            Strings.logError(e);
        }

    }

    /**
     * Null when the link never opened, opening throws IOException or the gate check fails. Callers
     * must check.
     */
    public final DataOutputStream getOutputStream() {
        DataOutputStream stream;
        try {
            stream = openOutputStream(getConnection(this));
        } catch (IOException e) {
            Strings.logError(e);
            stream = null;
        }

        return stream;
    }

    /**
     * Same null contract as getOutputStream.
     */
    public final DataInputStream getInputStream() {
        DataInputStream stream;
        try {
            stream = openInputStream(getConnection(this));
        } catch (IOException e) {
            Strings.logError(e);
            stream = null;
        }

        return stream;
    }
}
