package app.main;

import javax.microedition.midlet.MIDlet;

/**
 * The game's MIDlet (midlet.MainMidlet) under the name that the level flow uses: the running
 * instance and the entry that is being played.
 */
public abstract class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static String currentEntry;

    protected GameMidlet() {
        instance = this;
    }
}
