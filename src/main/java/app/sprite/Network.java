package app.sprite;

/** Whether the link is ready; the entry list's reset clears it. */
public final class Network {
    public static boolean ready;
}
