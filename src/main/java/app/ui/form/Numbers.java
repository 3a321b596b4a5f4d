package app.ui.form;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import app.sprite.GameState;
import app.sprite.Header;
import app.sprite.MainCanvas;
import app.sprite.counter;

import app.task.Arithmetic;
import app.sprite.Frame2;
import app.task.PositionHelper;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Start-up and text helpers: threads, lists, the entry names, saved numbers and string building.
 */
public final class Numbers {
    private Numbers() {
    }

    /** Guard: positive, so the loading screen's fields are read and the MIDlet can be destroyed. */
    public static int size() {
        return 1;
    }

    /** Guard: positive, so pointer releases are handed on. */
    public static int count() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    /** True when there is no worker to wait for. */
    public static boolean isReady(Object worker) {
        return worker == null;
    }

    public static void start(Thread thread) {
        thread.start();
    }

    public static Vector create() {
        return new Vector();
    }

    /** The screen that the game shows: the main canvas. */
    public static Displayable display() {
        return MainCanvas.get();
    }

    public static String[] getNames() {
        return GameState.labels;
    }

    /** The chosen entry's name. */
    public static String getText() {
        return Header.label3;
    }

    /** How many entries the table holds. */
    public static int getCount() {
        return GameState.labels == null ? 0 : GameState.labels.length;
    }

    /** The anchor of a centred image. */
    public static int getFont() {
        return Graphics.HCENTER | Graphics.VCENTER;
    }

    public static byte parseByte(String s) {
        return Byte.parseByte(s);
    }

    public static void saveInt(String name, int value) {
        counter.saveByte(name, value);
    }

    public static StringBuilder append(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static StringBuilder add(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static StringBuilder add(StringBuilder sb, String text) {
        return sb.append(text);
    }

    /** Ends a loading frame: lets the other threads run. */
    public static void finish() {
        Thread.yield();
    }

    public static int guardValue() {
        return 1;
    }

    public static boolean ready() {
        return true;
    }

    /** The main canvas, which the settings form returns to. */
    public static Displayable getHomeScreen() {
        return display();
    }

    public static StringBuilder appendString(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendText(StringBuilder text, String part) {
        return text.append(part);
    }

    public static StringBuilder appendInt(StringBuilder text, int value) {
        return text.append(value);
    }

    public static String readUtf(DataInputStream in) throws IOException {
        return in.readUTF();
    }

    public static int getCursorX() {
        return MainScreen.selectedIndex;
    }

    public static int getCursorY() {
        return MainScreen.cachedKey;
    }

    public static boolean isHidden(boolean shown) {
        return !shown;
    }

    /** The frame's time in milliseconds. */
    public static int getMillis(Frame2 frame) {
        return frame.cachedKey;
    }
}
