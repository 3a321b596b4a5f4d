package app.sprite;

import java.util.Hashtable;

/** FrameStore's table of frames by number. */
public final class Selection extends Hashtable {
}
