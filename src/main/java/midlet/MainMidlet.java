/*
 * MIDlet entry point that, on its first start, runs a polling worker on its own thread, sets up
 * display and form state, installs a loading screen, shows a screen and starts a second poller
 * thread. A static flag set at the end of startApp makes later calls return early. Static getters
 * return their stored value only when a guard check passes, otherwise null or false.
 */
package midlet;

import app.sprite.LoadingScreen;
import app.core.AppState;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import app.data.FieldIndexes.Bounds2;

import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet {
    public static int selectedIndex = 14446 - 1;
    public static MainMidlet instance;
    private static PollingWorker label2;
    public static String label3;
    public static boolean enabled2;
    public static int cachedKey;
    public static String tileImage;
    /** The entry that is being played. */
    public static String currentEntry;
    private static boolean label4;
    public static int mode = 237;
    private static final short[] codeTable = new short[] { (short) 1396, (short) 1396, (short) 1399, (short) 1387, (short) 1399, (short) 1396, (short) 1398, (short) 1387, (short) 1404, (short) 1393, (short) 1387, (short) 1399, (short) 1398 };

    static {
        // decoded from the code table, which must already be initialized here
        label3 = Dispatcher.lookup(getCodeTable(), 0, 13, 1349);
    }

    public MainMidlet() {
        // Keeps the most recently constructed midlet reachable from static code.
        instance = this;
    }

    public static boolean hasFlag() {
        // A negative tick forces false, whatever label4 holds.
        return Clock2.tick() >= 0 ? label4 : false;
    }

    public static short[] getCodeTable() {
        return PositionHelper.count() > 0 ? codeTable : null;
    }

    public static PollingWorker getPollingWorker() {
        return Bounds2.offset() >= 0 ? label2 : null;
    }

    public final void shutdown() {
        if (!Numbers.isReady(PositionHelper.createPoller())) {
            AppState.running = false;
            Dispatcher.reset();
            // The platform is notified only when Numbers.size() is positive; otherwise only the
            // running flag and dispatcher are cleared.
            destroyMidlet(this);
        }
    }

    protected void destroyApp(boolean arg0) {
    }

    protected void pauseApp() {
    }

    /**
     * content must be a MainMidlet, or the cast throws ClassCastException.
     */
    public static void destroyMidlet(Object content) {
        if (Numbers.size() > 0)
            ((MainMidlet) content).notifyDestroyed();
    }

    public void startApp() {
        if (hasFlag()) {
            return;
        }

        label2 = new PollingWorker();
        // If Bounds2.offset() is negative, the getter yields null and the thread runs nothing.
        Numbers.start(new Thread(getPollingWorker()));
        Bounds2.getDisplay().labels = Numbers.create();
        Bounds2.getForm().labels = Numbers.create();

        Bounds2.getForm().codeInt = false;
        Arithmetic.reset();

        PollingWorker.labels = new LoadingScreen();

        Bounds2.setCurrent(Bounds2.getScreen());
        // Set only after all setup, so a resumed startApp does not start the threads again.
        label4 = true;

        Numbers.start(new Thread(PositionHelper.createPoller()));
    }

}
