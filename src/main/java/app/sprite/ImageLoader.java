/*
 * Loads, caches and draws images and sprites for a MIDP game. It also formats amounts and
 * countdowns as text and moves the display between the menu, dialogs and the game screen. Text
 * constants such as resource prefixes, suffixes and storage keys come from slices of codeTable,
 * each given by an offset, a length and a key to a decode helper on another class. Calls into the
 * LCDUI Image, Graphics and MIDlet APIs go through small wrappers that run only when a guard check
 * on another class passes, and return null, zero or false otherwise. The strip image label3 is
 * loaded once at class initialization, and the screen methods share static flags in GameState,
 * LevelState and MenuState.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import app.main.Dispatcher;
import app.main.GameContext;
import midlet.MainMidlet;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import app.data.Bounds2;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class ImageLoader {
    public static byte selectedIndex;
    public static int instance;
    public static String label2 = null;
    private static Image label3;
    public static boolean enabled2;
    public static byte cachedKey;
    // Encoded string table, read through the decode helpers
    private static final short[] codeTable = {2042, 1976, 1972, 1980, 1979, 1948, 1976, 1972, 1970, 1968, 2042, 1975, 1977, 1972, 1974, 1982, 2043, 1957, 1979, 1970, 1186, 2029, 2159, 2646, 2611, 2654, 1255, 2703, 2793, 1633, 1590, 845, 2814, 3099, 2417, 2420, 2417, 2407, 2414, 2407, 2401, 2422, 2160, 2165, 2160, 2150, 2159, 2150, 2144, 2167, 1385, 1357, 1345, 1351, 1349, 1395, 1359, 1365, 1362, 1347, 1349, 425, 397, 385, 391, 389, 435, 399, 405, 402, 387, 389, 1183, 1224};

    static {
        // codeTable is declared above this block, so its initializer has already run when
        // getCodeTable is read here; the strip image used by drawTiled is loaded once, from a
        // decoded path, when the class initializes.
        label3 = loadImageFromCodeTable(PositionHelper.decode(getCodeTable(), 0, 20, 2005));
        instance = 1;
    }

    public static int splitEntries() {
        // Splits the stored record data into entries on one decoded delimiter; the loop then
        // splits every entry except the last two on a second delimiter.
        String[] entries = Clock2.split(Arithmetic.normalize(Clock2.getRecordData()), Bounds2.decode(getCodeTable(), 20, 1, 1166), 0);
        for (int i = 0; i < entries.length - 2; i++) {
            Clock2.split(Arithmetic.normalize(entries[i]), Strings.decode(getCodeTable(), 21, 1, 2007), 0);
        }
        return -1;
    }

    public static int getWidth(Image image) {
        return imageWidth(image);
    }

    public static long currentTimeMillis() {
        return Strings.currentTimeMillis();
    }

    /**
     * Treats the image as a vertical strip of equal frames, each the full image width; returns
     * null when the loaded frame data has no image.
     */
    public static Sprite decodeImageCursor(String path) {
        ImageFrame data = PositionHelper.loadSpriteData(path, Painter.getSpriteSource());
        Sprite cursor = null;
        if (Numbers.getImage(data) != null) {
            // Frame height is image height divided by frame count, so a 96-pixel image with 4
            // frames gives 24. The frame count must not be zero, or the division throws
            // ArithmeticException.
            int i = getImageHeight(Numbers.getImage(data)) / Clock2.getFrameCount(data);
            // An image shorter than its frame count gives 0, which is clamped to 1 so the Sprite
            // constructor gets a positive frame height.
            if (i <= 0) {
                i = 1;
            }
            cursor = new Sprite(Numbers.getImage(data), imageWidth(Numbers.getImage(data)), i);
        }
        return cursor;
    }

    /**
     * Scales values into thousands, millions or billions with a decoded suffix, keeps up to two
     * following digits, and wraps negative results in a decoded template at the end.
     */
    public static String formatAmount(long value) {
        // Starts true and is cleared only for non-negative input, so a failure while rebuilding a
        // negative value still gets the negative template.
        boolean negative = true;
        String s = Dispatcher.valueOf(value);
        format:
        {
            if (value < 0L) {
                value = -value;
                try {
                    // s is rebuilt from the absolute value, so the digit slicing below never sees
                    // a sign.
                    s = Strings.stringOf(Strings.appendLong(new StringBuilder(), value));
                } catch (Exception e) {
                    break format;
                }
            } else {
                negative = false;
            }
            String suffix;
            int digits;
            if (value >= 1000000000L) {
                suffix = CountGate.decode(getCodeTable(), 22, 1, 2061);
                try {
                    // digits counts the leading whole part; for 1234567000 that is 1, from
                    // 1234567000 / 1000000000 = 1.
                    digits = Painter.length(Strings.stringOf(Strings.appendLong(new StringBuilder(), value / 1000000000L)));
                } catch (Exception e) {
                    break format;
                }
            } else if (value >= 1000000L) {
                suffix = Arithmetic.decode(getCodeTable(), 24, 1, 2654);
                try {
                    // For 12500000 the quotient is 12, so digits is 2 and the first two characters
                    // of s become the whole part.
                    digits = Painter.length(Strings.stringOf(Strings.appendLong(new StringBuilder(), value / 1000000L)));
                } catch (Exception e) {
                    break format;
                }
            } else if (value < 1000L) {
                // Values under 1000 need no suffix; a negative one returns with a decoded prefix
                // instead of the template used for the other ranges.
                if (negative) {
                    try {
                        return Strings.stringOf(Numbers.append(new StringBuilder(Numbers.decode(getCodeTable(), 25, 1, 2675)), s));
                    } catch (Exception e) {
                        break format;
                    }
                }
                return s;
            } else {
                suffix = Bounds2.decode(getCodeTable(), 26, 1, 1164);
                try {
                    digits = Painter.length(Strings.stringOf(Strings.appendLong(new StringBuilder(), value / 1000L)));
                } catch (Exception e) {
                    break format;
                }
            }
            int rest;
            try {
                // rest is parsed from the characters right after the leading digits; when it is
                // zero, only the whole part and the suffix are kept.
                rest = Clock2.parseInt(Arithmetic.substring(s, digits, 2));
                if (rest == 0) {
                    s = Strings.stringOf(Numbers.append(Numbers.append(new StringBuilder(), Arithmetic.substring(s, 0, digits)), suffix));
                    break format;
                }
            } catch (Exception e) {
                break format;
            }
            try {
                // When rest ends in zero, only one following digit is kept after the decoded
                // separator; otherwise two are kept.
                if (rest % 10 == 0) {
                    s = Strings.stringOf(Numbers.append(Numbers.append(Numbers.append(Numbers.append(new StringBuilder(), Arithmetic.substring(s, 0, digits)), CountGate.decode(getCodeTable(), 27, 1, 2723)), Arithmetic.substring(s, digits, 1)), suffix));
                } else {
                    s = Strings.stringOf(Numbers.append(Numbers.append(Numbers.append(Numbers.append(new StringBuilder(), Arithmetic.substring(s, 0, digits)), Numbers.decode(getCodeTable(), 28, 1, 2757)), Arithmetic.substring(s, digits, 2)), suffix));
                }
            } catch (Exception e) {
                // keep the value formatted so far
            }
        }
        String result = s;
        if (negative) {
            result = Clock2.formatWith(Strings.decode(getCodeTable(), 23, 1, 2683), Strings.asArgs(s));
        }
        return result;
    }

    public static String formatRemainingSeconds(long start, int seconds) {
        // seconds * 1000 is computed in int before being widened, so seconds must stay below about
        // 2147483. Example: start 10000, seconds 30, now 25500 gives (30000 + 10000 - 25500) /
        // 1000 = 14.
        long remaining = (seconds * 1000 + start - Strings.currentTimeMillis()) / 1000L;
        String s;
        // A remainder under one second truncates to 0, so the expired text appears as soon as
        // fewer than 1000 ms are left.
        if (remaining <= 0L) {
            s = Bounds2.getExpiredText();
        } else {
            s = Dispatcher.valueOf(remaining);
        }
        return s;
    }

    public static Image loadImageFromResource(String path) {
        // Builds a path from a decoded prefix, the screen resolution and the requested path; it is
        // used only on a cache miss.
        String s = Strings.stringOf(Numbers.append(Numbers.appendValue(new StringBuilder(Strings.decode(getCodeTable(), 29, 2, 1614)), Clock2.getResolution()), path));
        // The cache is tried first with the bare path. The byte read and decode happen only on a
        // cache miss, and the blank image stands in if both fail.
        Image image = decodeImageCached(path);
        Image result = image;
        if (image == null) {
            // Cuts the built path at one decoded delimiter, keeps the first piece, then keeps the
            // last piece after a second delimiter as the file name to read.
            String[] parts = Clock2.split(Clock2.split(s, Clock2.decode(getCodeTable(), 31, 1, 867), 0)[0], Arithmetic.decode(getCodeTable(), 32, 1, 2769), 0);
            byte[] bytes = Bounds2.readBytes(Strings.stringOf(Numbers.append(Numbers.appendValue(new StringBuilder(CountGate.decode(getCodeTable(), 33, 1, 3171)), Clock2.getResolution()), parts[parts.length - 1])));
            result = image;
            if (bytes != null) {
                result = loadImageFromPath(bytes, 0, bytes.length);
            }
            if (result == null) {
                result = ImageCache.blank();
            }
        }
        return result;
    }

    public static void idle() {
        // intentionally empty
    }

    /**
     * Draws the icon for each of the five slots whose id is not -1 and whose position is active;
     * the slot type picks a base icon and an optional overlay, and types outside 0 to 10 draw
     * nothing.
     */
    public static void pollInput(Graphics renderer) {
        for (int i = 0; i < 5; i++) {
            if (Clock2.getSlotIds()[i] != -1 && Painter.isActive(Strings.getSlotY()[i], Painter.getSlotValues()[i])) {
                if (Painter.getSlotTypes()[i] == 0) {
                    Arithmetic.drawIcon(Bounds2.getIcon0(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i]);
                } else if (Painter.getSlotTypes()[i] == 1) {
                    Arithmetic.drawIcon(Bounds2.getIcon1(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i]);
                } else if (Painter.getSlotTypes()[i] == 2) {
                    Arithmetic.drawIcon(Strings.getIcon2(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i]);
                } else if (Painter.getSlotTypes()[i] == 3) {
                    // Types 3, 4 and 6 to 10 draw a base icon with a second image laid over it,
                    // always passing 2 as the extra argument.
                    Strings.drawIconWithOverlay(Bounds2.getIcon1(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Strings.getIcon2());
                } else if (Painter.getSlotTypes()[i] == 8) {
                    Strings.drawIconWithOverlay(Clock2.getIcon8(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Dispatcher.getMarkerImage());
                } else if (Painter.getSlotTypes()[i] == 4) {
                    Strings.drawIconWithOverlay(Strings.getIcon4(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Painter.getBadgeImage());
                } else if (Painter.getSlotTypes()[i] == 5) {
                    Arithmetic.drawIcon(Clock2.getIcon5(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i]);
                } else if (Painter.getSlotTypes()[i] == 6) {
                    Strings.drawIconWithOverlay(Bounds2.getIcon1(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Bounds2.getIcon0());
                } else if (Painter.getSlotTypes()[i] == 7) {
                    Strings.drawIconWithOverlay(Bounds2.getIcon7(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Dispatcher.getMarkerImage());
                } else if (Painter.getSlotTypes()[i] == 9) {
                    Strings.drawIconWithOverlay(Numbers.getIcon9(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Dispatcher.getMarkerImage());
                } else if (Painter.getSlotTypes()[i] == 10) {
                    Strings.drawIconWithOverlay(Strings.getIcon10(), renderer, Numbers.getSlotX()[i], Strings.getSlotY()[i], Painter.getSlotValues()[i], 2, Dispatcher.getMarkerImage());
                }
            }
        }
    }

    public static void drawTiled(Graphics renderer, int x, int y, int width) {
        // Draws one tile more than fit wholly, so the strip covers the whole width; width 100 with
        // a 32-pixel tile gives count 3 and four tiles spanning 128 pixels. The tile width must
        // not be zero.
        int count = width / getImageWidth(getLabel3());
        for (int n = 0; n < count + 1; n++) {
            Image image = getLabel3();
            drawImage(renderer, image, getImageWidth(image) * n + x, y, 0);
        }
    }

    /**
     * On the menu screen, starts the first unseen level of flags 0 and 2, or else shows a dialog
     * chosen by whether a resource can be read. On any other screen it stops both sounds and
     * resumes or restarts play.
     */
    public static void drawImages(boolean resetCounter) {
        if (Dispatcher.isSame(Bounds2.getCurrentScreen(), Arithmetic.getMenuScreen())) {
            if (Strings.getSeenFlags() != null) {
                if (!Strings.getSeenFlags()[0]) {
                    // The flag is set before the level starts, so the next call moves on to flag 2
                    // and then to the dialogs.
                    Strings.getSeenFlags()[0] = true;
                    GameState.mode = 0;
                    Painter.prepareLevel();
                    int index = Clock2.getCurrentIndex();
                    MainMidlet.currentEntry = Clock2.getEntries()[index];
                    // Stores the chosen entry index under a decoded key before the level starts.
                    Numbers.putInt(Bounds2.decode(getCodeTable(), 34, 8, 2306), index);
                    Painter.startLevel();
                    return;
                }
                if (!Strings.getSeenFlags()[2]) {
                    Strings.getSeenFlags()[2] = true;
                    GameState.mode = 2;
                    Painter.prepareLevel();
                    int index = Clock2.getCurrentIndex();
                    MainMidlet.currentEntry = Clock2.getEntries()[index];
                    Numbers.putInt(PositionHelper.decode(getCodeTable(), 42, 8, 2051), index);
                    Painter.startLevel();
                    return;
                }
                if (Bounds2.readBytes(CountGate.decode(getCodeTable(), 50, 11, 1312)) == null) {
                    Dispatcher.showDialog(PositionHelper.getNoticeDialog(), 8885);
                    return;
                }
                Dispatcher.showDialog(Bounds2.getStartDialog(), 9000);
                return;
            }
            if (Bounds2.readBytes(CountGate.decode(getCodeTable(), 61, 11, 480)) == null) {
                Dispatcher.showDialog(PositionHelper.getNoticeDialog(), 8885);
                return;
            }
            Dispatcher.showDialog(Bounds2.getStartDialog(), 9000);
            return;
        }
        // Both sounds are stopped and play is marked inactive before the notice check, so they
        // stay off even when the notice dialog returns early.
        PositionHelper.stop(Bounds2.getBackgroundSound());
        PositionHelper.stop(Bounds2.getEffectSound());
        GameState.active = false;
        if (Dispatcher.shouldShowNotice()) {
            Dispatcher.showDialog(PositionHelper.getNoticeDialog(), 8885);
            return;
        }
        LevelState.finished = false;
        if (Painter.getCurrentLevel() != null) {
            Numbers.setCurrent(Numbers.getMainCanvas());
        } else {
            // A fresh LevelState is created only when no current level exists; otherwise the main
            // canvas is shown again.
            GameContext.levelState = new LevelState();
        }
        LevelState.current = Numbers.getLevels()[Clock2.getCurrentIndex()];
        // Leaving from a screen other than the game screen restarts play at step 0; returning to
        // the game screen resumes it and marks it as resumed.
        if (Bounds2.getCurrentScreen() != Strings.getGameScreen()) {
            Painter.restart();
            GameState.step = 0;
        } else {
            Bounds2.resume();
            GameState.resumed = true;
            Clock2.showScreen(Strings.getGameScreen());
        }
        MenuState.open = false;
        if (resetCounter)
            GameState.counter = 0;
    }

    public static int imageHeight(Image image) {
        // Returns the real height only when the display mode is 5; in every other mode it returns
        // the image width.
        return Bounds2.getDisplayMode() == 5 ? getImageHeight(image) : imageWidth(image);
    }

    public static Image decodeImageFromPath(String path) {
        Image image;
        try {
            // Any exception from the cache lookup, or a missing image, gives the blank image.
            image = decodeImageCached(path);
        } catch (Exception e) {
            image = null;
        }
        if (image == null) {
            image = ImageCache.blank();
        }
        return image;
    }

    public static void stopTask() {
        try {
            // Asks the MIDlet to open the URL from PositionHelper; a ConnectionNotFoundException
            // is caught and logged rather than passed on.
            platformRequest(Bounds2.getMidlet(), PositionHelper.getUrl());
        } catch (ConnectionNotFoundException e) {
            logException(e);
        }
    }

    public static void setVisible(boolean resetCounter) {
        PositionHelper.stop(Bounds2.getBackgroundSound());
        PositionHelper.stop(Bounds2.getEffectSound());
        if (Dispatcher.shouldShowNotice()) {
            // The main canvas is made current before the notice dialog, so the dialog opens over
            // the canvas and not over the menu.
            Numbers.setCurrent(Numbers.getMainCanvas());
            Dispatcher.showDialog(PositionHelper.getNoticeDialog(), 8885);
            return;
        }
        // Away from the game screen it goes back to the previous screen, and on the game screen it
        // resumes play; either way the main canvas is made current last.
        if (Bounds2.getCurrentScreen() != Strings.getGameScreen()) {
            Arithmetic.changeScreen(Arithmetic.getPreviousScreen());
        } else {
            Bounds2.resume();
        }
        MenuState.open = false;
        if (resetCounter) {
            GameState.counter = 0;
        }
        Numbers.setCurrent(Numbers.getMainCanvas());
    }

    public static Image loadImage(String path) {
        // Builds the resource name from a decoded prefix, the screen resolution and the path, in
        // the same way loadImageFromResource does.
        String s = Strings.stringOf(Numbers.append(Numbers.appendValue(new StringBuilder(Numbers.decode(getCodeTable(), 72, 2, 1200)), Clock2.getResolution()), path));
        Image image = null;
        try {
            // Any failure, including a missing resource, gives the blank image.
            image = decodeImageInternal(s);
        } catch (Exception e) {
            image = ImageCache.blank();
        }
        return image;
    }

    /**
     * Blocks the calling thread, checking once per second until Numbers reports it is no longer
     * busy. An interrupt is logged and the loop keeps waiting.
     */
    public static void waitForRetry() {
        while (Numbers.isBusy()) {
            try {
                Strings.sleep(1000L);
            } catch (InterruptedException e) {
                Numbers.logError(e);
            }
        }
    }

    public static Image decodeImageInternal(Object path) throws IOException {
        // Image.createImage(String) loads a named resource and throws IOException when it cannot;
        // when CountGate.guard() is positive, null comes back with no load.
        return CountGate.guard() <= 0 ? Image.createImage((String) path) : null;
    }

    public static Image loadImageFromPath(Object data, int offset, int length) {
        // Decodes length bytes from offset in the array, but only when CountGate.guard() is
        // negative; otherwise it returns null and callers fall back to the blank image.
        return CountGate.guard() < 0 ? Image.createImage((byte[]) data, offset, length) : null;
    }

    public static int getImageHeight(Object image) {
        return Arithmetic.guard() > 0 ? ((Image) image).getHeight() : 0;
    }

    public static Image decodeImageCached(Object path) {
        return Dispatcher.guard() > 0 ? ImageCache.get((String) path) : null;
    }

    public static int getImageWidth(Object image) {
        return Dispatcher.guard() >= 0 ? ((Image) image).getWidth() : 0;
    }

    public static void drawImage(Object renderer, Object image, int x, int y, int anchor) {
        if (CountGate.guard() < 0) {
            ((Graphics) renderer).drawImage((Image) image, x, y, anchor);
        }
    }

    public static short[] getCodeTable() {
        // Returns the shared array itself, not a copy, so callers must only read from it.
        return Bounds2.guard() >= 0 ? ImageLoader.codeTable : null;
    }

    public static Image loadImageFromCodeTable(Object path) {
        return Painter.guard() < 0 ? decodeImageFromPath((String) path) : null;
    }

    public static boolean platformRequest(Object midlet, Object url) throws ConnectionNotFoundException {
        // Forwards to MIDlet.platformRequest, which may throw ConnectionNotFoundException; when
        // the guard is not positive it returns false and nothing is opened.
        return Dispatcher.guard() > 0 ? ((MainMidlet) midlet).platformRequest((String) url) : false;
    }

    public static int imageWidth(Object image) {
        return Bounds2.guard() >= 0 ? ((Image) image).getWidth() : 0;
    }

    public static Image getLabel3() {
        return PositionHelper.guard() > 0 ? label3 : null;
    }

    public static void logException(Object exception) {
        if (Dispatcher.guard() > 0) {
            ((ConnectionNotFoundException) exception).printStackTrace();
        }
    }
}
