/*
 * Runs a frame-counted splash and loading screen on the MIDP lcdui Graphics API, with all of its
 * text stored in codeTable and read back through the decode helpers by offset, length and key.
 * Each update call advances the static tick that paint also reads. Before tick 30, paint shows a
 * centered splash image. At tick 30, update runs a single load of stored settings and the entry
 * tables, then hands off to parseTable. At tick 150 it stops the dispatcher and either shows the
 * next screen or marks loading done.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.engine.Options;
import app.engine.Renderer;
import app.engine.Selection;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import app.data.FieldIndexes;

import javax.microedition.lcdui.Image;

public final class LoadingScreen extends BaseCodec {
    /**
     * Set by the constructor to the most recently built instance.
     */
    public static LoadingScreen label2;
    /**
     * Loaded once during class setup and replaced by reset.
     */
    public static Image label3;
    /**
     * Frame counter shared by paint and update, which compare it with the thresholds 30 and 150.
     */
    private static int tick;
    /**
     * While this stays -1, paint skips the progress view.
     */
    private static int maxLength;
    /**
     * Divisor of the progress percentage drawn by paint.
     */
    private static int QueueWorker;
    // Encoded text, read back through the decode helpers by offset, length and key.
    private static final short[] codeTable;
    /**
     * Becomes true at tick 30 so that the load block in update runs only once per instance.
     */
    private boolean enabled2;

    static {
        codeTable = new short[]{917, 989, 987, 983, 991, 982, 981, 989,
                981, 916, 970, 980, 989, 2896, 2840, 2846,
                2834, 2842, 2835, 2832, 2840, 2832, 2897, 2831,
                2833, 2840, 2163, 2166, 2163, 2149, 2156, 2149,
                2147, 2164, 1931, 1934, 1931, 1949, 1940, 1949,
                1947, 1932, 452, 449, 452, 466, 475, 466,
                468, 451, 1360, 1353, 1354, 1372, 1365, 1372,
                1370, 1357, 1305, 1284, 1305, 1203, 1215, 1203,
                1883, 1858, 1832, 2302, 2290, 2302, 2190, 2193,
                2188, 2186, 2276, 2647, 2642, 2647, 2625, 2632,
                2625, 2631, 2640, 1892, 2793, 2815, 2792, 2796,
                2815, 2792, 2809, 2802, 2811, 2798, 1841, 1831,
                1840, 1844, 1831, 1840, 1825, 1834, 1827, 1846,
                2548, 2542, 2509, 2545, 2556, 2532, 2510, 2546,
                2536, 2547, 2553, 1122, 1144, 1115, 1127, 1130,
                1138, 1112, 1124, 1150, 1125, 1135, 985, 988,
                985, 975, 966, 975, 969, 990, 374, 1706
        };
        maxLength = -1;
        QueueWorker = -1;
        // This line comes after codeTable is assigned because decode reads the table through
        // getCodeTable.
        label3 = toImage(PositionHelper.decode(getCodeTable(), 0, 13, 954));
    }

    {
        enabled2 = false;
    }

    public LoadingScreen() {
        label2 = this;
    }

    public void reset() {
        // Also restarts tick at 0, so the 30 and 150 thresholds count again from zero.
        label3 = toImage(FieldIndexes.decode(getCodeTable(), 13, 13, 2943));
        tick = 0;
    }

    public static void parseTable() {
        // A stored value other than -1 means a saved index exists, so that path is taken;
        // otherwise the index is chosen from defaults and then saved.
        if (Dispatcher.getInt(PositionHelper.decode(getCodeTable(), 26, 8, 2048)) != -1) {
            int i = Dispatcher.getInt(Clock2.decode(getCodeTable(), 34, 8, 2040));
            GameState.selectedIndex = i;
            // An index above the last name falls back to the default index, which is then prepared
            // and saved in place of the stored one.
            if (i > Numbers.getNames().length - 1) {
                GameState.selectedIndex = Clock2.getDefaultIndex();
                Dispatcher.prepare();
                Numbers.saveInt(Numbers.decode(getCodeTable(), 42, 8, 439), Clock2.getIndex());
            }
            // Selection and Header are filled from the same index in the value, code and name
            // tables, so those tables must already be filled, as update does before calling here.
            Selection.label3 = Clock2.getValues()[Clock2.getIndex()];
            Selection.label2 = FieldIndexes.getCodes()[Clock2.getIndex()];
            byte b = FieldIndexes.getBytes()[Clock2.getIndex()];
            PositionHelper.flush();
            Header.label3 = Numbers.getNames()[Clock2.getIndex()];
            Renderer.setText(ScreenUtil.current(), ScreenUtil.toText(Numbers.add(Numbers.append(Numbers.append(new StringBuilder(Arithmetic.decode(getCodeTable(), 50, 11, 1337)), Clock2.getIndex()), Arithmetic.decode(getCodeTable(), 61, 3, 1171)), Dispatcher.getText())));
            Numbers.add(Numbers.append(Numbers.append(new StringBuilder(ScreenUtil.decode(getCodeTable(), 64, 3, 1810)), Numbers.getText()), Clock2.decode(getCodeTable(), 67, 8, 2270)), Arithmetic.toStr());
            Dispatcher.stop();
            Dispatcher.end();
        } else {
            Dispatcher.getStatus();
            if (Clock2.getDefaultIndex() == -1) {
                // With no default index (-1), the index is read from Clock2's table at the
                // dispatcher status and passed through Arithmetic.clamp together with 0.
                GameState.selectedIndex = Arithmetic.clamp(0, Clock2.getTable()[Dispatcher.getStatus()]);
            } else {
                GameState.selectedIndex = Clock2.getDefaultIndex();
            }
            Dispatcher.prepare();
            int i1 = Clock2.getIndex();
            Numbers.saveInt(Arithmetic.decode(getCodeTable(), 75, 8, 2596), i1);
            
            Selection.label3 = Clock2.getValues()[i1];
            Selection.label2 = FieldIndexes.getCodes()[i1];
            
            byte b1 = FieldIndexes.getBytes()[i1];
            PositionHelper.flush();
            Header.label3 = Numbers.getNames()[i1];
            Dispatcher.end();
        }
    }


    /**
     * Returns QueueWorker only while FieldIndexes.size() is positive, and 0 otherwise; the getters
     * below gate their fields the same way on other counts.
     */
    public static int getCounter() {
        int i;
        if (FieldIndexes.size() > 0) {
            i = QueueWorker;
        } else {
            i = 0;
        }
        return i;
    }

    public static void drawImage(Object o, Object o1, int i, int i1, int i2) {
        // Drawing happens only while CountGate.get() is at most 0, the same gate getMaxCounter
        // uses.
        if (CountGate.get() <= 0) {
            ((Graphics) o).drawImage((Image) o1, i, i1, i2);
        }
    }


    public static Image toImage(Object o) {
        Image image;
        // A negative Arithmetic.count() gives null instead of loading, which paint handles by
        // skipping that image.
        if (Arithmetic.count() >= 0) {
            image = Painter.load((String) o);
        } else {
            image = null;
        }
        return image;
    }

    public static boolean isEnabled(Object o) {
        boolean z;
        if (Numbers.size() > 0) {
            z = ((LoadingScreen) o).enabled2;
        } else {
            z = false;
        }
        return z;
    }

    public static int getMaxCounter() {
        int i;
        if (CountGate.get() <= 0) {
            i = tick;
        } else {
            i = 0;
        }
        return i;
    }

    public static int getMaxLength() {
        int i;
        if (Numbers.size() > 0) {
            i = maxLength;
        } else {
            i = 0;
        }
        return i;
    }

    public static short[] getCodeTable() {
        short[] short_1;
        if (Clock2.getTableLength() >= 0) {
            short_1 = codeTable;
        } else {
            short_1 = null;
        }
        return short_1;
    }

    @Override
    public final void paint(Graphics ii) {
        // The splash image is drawn only for the first 30 ticks; anchor 3 is HCENTER plus VCENTER,
        // so it is centered on the screen.
        if (Renderer.getImage() != null && getMaxCounter() < 30) {
            // Modes 3 and 5 get a white (0xFFFFFF) background under the image.
            if (FieldIndexes.getMode() == 3 || FieldIndexes.getMode() == 5) {
                Clock2.setColor(ii, 16777215);
                Renderer.fillRect(ii, 0, 0, Arithmetic.getWidth(), ScreenUtil.getHeight());
            }
            drawImage(ii, Renderer.getImage(), Arithmetic.getWidth() / 2, ScreenUtil.getHeight() / 2, 3);
        }
        // The progress view has priority over the title screen; the percentage is maxLength * 100
        // / getCounter() in integer division, so 45 of 90 gives 50.
        if (getMaxLength() != -1) {
            Clock2.setColor(ii, 0);
            Renderer.fillRect(ii, 0, 0, Arithmetic.getWidth(), ScreenUtil.getHeight());
            drawImage(ii, Dispatcher.getIcon(), Arithmetic.getWidth() / 2, ScreenUtil.getHeight() / 2 - 24, Numbers.getFont());
            FieldIndexes.drawString(Clock2.getTitle(), ScreenUtil.getHeight() / 2 + 24, ii);
            // Progress text in percent.
            Clock2.drawText(FieldIndexes.getFont(), ii, ScreenUtil.toText(Numbers.append(Numbers.add(Numbers.append(new StringBuilder(), Numbers.getCount()), getMaxLength() * 100 / getCounter()), Arithmetic.decode(getCodeTable(), 83, 1, 1857))), Arithmetic.getWidth() / 2, ScreenUtil.getHeight() / 2, 2);
        } else if (getMaxCounter() >= 30) {
            // After tick 30 with no progress, the screen is a black title view with an image near
            // the bottom-right corner when the second icon exists.
            Clock2.setColor(ii, 0);
            Renderer.fillRect(ii, 0, 0, Arithmetic.getWidth(), ScreenUtil.getHeight());
            FieldIndexes.drawString(Clock2.getTitle(), Arithmetic.getOffsetY(), ii);
            if (Dispatcher.getIcon2() != null) {
                Renderer.drawImage(ScreenUtil.getImage(), ii, FieldIndexes.getStyle(), Arithmetic.getWidth() - 2, ScreenUtil.getHeight() - 15, 1, Dispatcher.getFont());
            }
        }
    }


    @Override
    public final void update() {
        // Requiring exactly 30 with the enabled2 check makes this block a one-time step.
        if (getMaxCounter() == 30 && !isEnabled(this)) {
            enabled2 = true;
            // Each setting is applied only when its key is stored; Config.enabled is true only for
            // a stored 0, and Options.flag only for a stored 1.
            if (Dispatcher.getInt(FieldIndexes.decode(getCodeTable(), 84, 10, 2714)) != -1) {
                boolean z;
                if (Dispatcher.getInt(ScreenUtil.decode(getCodeTable(), 94, 10, 1858)) == 0) {
                    z = true;
                } else {
                    z = false;
                }
                Config.enabled = z;
            }
            if (Dispatcher.getInt(Numbers.decode(getCodeTable(), 104, 11, 2461)) != -1) {
                boolean z;
                if (Dispatcher.getInt(Arithmetic.decode(getCodeTable(), 115, 11, 1035)) == 1) {
                    z = true;
                } else {
                    z = false;
                }
                Options.flag = z;
            }
            if (PositionHelper.isReady()) {
                Clock2.reset();
            }
            Clock2.reset();
            Renderer.clearCache();
            // With no stored value under this key, the table is rebuilt from the source text;
            // otherwise clearAll runs instead.
            if (Dispatcher.getInt(Clock2.decode(getCodeTable(), 126, 8, 938)) == -1) {
                // Split the source into entries and fill the per-entry tables.
                String[] ss = Clock2.split(Arithmetic.trim(Clock2.getSource()), Renderer.decode(getCodeTable(), 134, 1, 346), 0);
                // The last two split parts are not entries; the second-to-last is parsed as a
                // byte, so a source that splits into 5 parts gives 3 entries.
                Numbers.parseByte(ss[ss.length - 2]);
                PositionHelper.flush();
                // The arrays are sized to the entry count before the loop below writes entry i
                // into index i.
                GameState.labels = new String[ss.length - 2];
                GameState.texts = new String[ss.length - 2];
                GameState.codes = new short[ss.length - 2];
                GameState.bytes = new byte[ss.length - 2];
                GameState.flags = new boolean[2];
                // Each entry splits into four fields in order: name, value, short code and a
                // trimmed byte.
                for (int i = 0; i < ss.length - 2; i++) {
                    String[] ss1 = Clock2.split(Arithmetic.trim(ss[i]), ScreenUtil.decode(getCodeTable(), 135, 1, 1680), 0);
                    Numbers.getNames()[i] = ss1[0];
                    Clock2.getValues()[i] = ss1[1];
                    FieldIndexes.getCodes()[i] = PositionHelper.parseShort(ss1[2]);
                    FieldIndexes.getBytes()[i] = Numbers.parseByte(Arithmetic.trim(ss1[3]));
                }
                // parseTable runs only after the tables are filled, because it indexes into them.
                parseTable();
                Clock2.show(Renderer.getScreen());
            } else {
                Clock2.clearAll();
            }
        }
        // Because getMaxCounter returns 0 while CountGate.get() is positive, tick restarts at 1 in
        // that state.
        tick = getMaxCounter() + 1;
        Arithmetic.tickAll();
        // The screen ends at tick 150; when the state check passes it shows the next screen and
        // returns before Numbers.finish.
        if (getMaxCounter() >= 150) {
            Dispatcher.stop();
            if (Clock2.isOk(FieldIndexes.getState())) {
                GameState.flag2 = true;
                Clock2.show(ScreenUtil.getScreen());
                return;
            }
            FieldIndexes.setDone(true);
        }
        // Runs on every other update, including the one that reaches 150 with the state check
        // failing.
        Numbers.finish();
    }
}
