package app.sprite;

import java.util.Hashtable;

/** PayloadDecoder's table of frames by number. */
public final class Lookup extends Hashtable {
}
