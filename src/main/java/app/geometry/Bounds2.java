package app.geometry;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class Bounds2 {
    public static MIDlet context() {
        return FieldIndexes.Bounds2.getMidlet();
    }

    public static String empty() {
        return "";
    }

    /** Shows the text in an alert over the current screen of the MIDlet. */
    public static void postMessage(MIDlet context, String text, int kind) {
        Display.getDisplay(context).setCurrent(new Alert(null, text, null, null));
    }
}
