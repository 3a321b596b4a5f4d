package app.sprite;

/** The link's node that the entry list sends through: its connection, null while no link is open. */
public final class NodeCast {
    public Connection connection;
}
