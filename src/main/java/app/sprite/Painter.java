package app.sprite;

import app.main.GameContext;
import app.task.Clock2;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/** Tables, slots and the level's start for the sprite package. */
public final class Painter {
    /** The sprite data (image and frame count) by name. */
    public static Hashtable sprites = new Hashtable();
    public static int[] slotValues = new int[5];
    public static int[] slotTypes = new int[5];
    public static Image badge;
    /** The one that RangeMatcher measures from. */
    public static GlyphRenderer renderer = new GlyphRenderer();

    public static int status() {
        return -1;
    }

    public static String label(Duration d) {
        return d.instance.label2;
    }

    public static Hashtable current() {
        return FrameStore.selectedIndex;
    }

    public static Hashtable table() {
        return PayloadDecoder.lookup;
    }

    public static String labelOf(SpriteEntry e) {
        return e.label2;
    }

    public static int getState(PlayerState p) {
        return p.instance;
    }

    public static Hashtable getSpriteSource() {
        return sprites;
    }

    public static int length(String s) {
        return s.length();
    }

    /** A slot is drawn while it stands on the screen. */
    public static boolean isActive(int y, int anchor) {
        return y >= 0;
    }

    public static int[] getSlotValues() {
        return slotValues;
    }

    public static int[] getSlotTypes() {
        return slotTypes;
    }

    public static Image getBadgeImage() {
        return badge;
    }

    /** A new level state, not finished. */
    public static void prepareLevel() {
        LevelState.finished = false;
        GameContext.levelState = new LevelState();
    }

    public static void startLevel() {
        restart();
    }

    /** Runs the game again and shows the level's screen. */
    public static void restart() {
        GameState.active = true;
        Clock2.showScreen(Strings.getGameScreen());
    }

    public static LevelState getCurrentLevel() {
        return GameContext.levelState;
    }

    public static int guard() {
        return -1;
    }

    public static GlyphRenderer getRenderer() {
        return renderer;
    }

    public static int heightOf(Segment s) {
        return s.height;
    }
}
