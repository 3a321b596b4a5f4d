package app.data;

import midlet.MainMidlet;
import app.sprite.BaseCodec;
import app.sprite.GameState;
import app.task.Arithmetic;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import midlet.PollingWorker;

/** The level flow's screens, sounds, icons and resources. */
public final class Bounds2 {
    public static Player backgroundSound;
    public static Player effectSound;
    /** The display mode: 5 measures images by their height. */
    public static int displayMode;
    public static String expiredText = "0";
    public static Image icon0;
    public static Image icon1;
    public static Image icon7;
    /** The dialog that offers the start: a bare screen, with no text of its own. */
    public static BaseCodec startDialog = new BaseCodec() {
    };

    public static String decode(short[] table, int offset, int length, int key) {
        return Arithmetic.decode(table, offset, length, key);
    }

    public static Player getBackgroundSound() {
        return backgroundSound;
    }

    public static BaseCodec getCurrentScreen() {
        return PollingWorker.labels;
    }

    public static int getDisplayMode() {
        return displayMode;
    }

    public static Player getEffectSound() {
        return effectSound;
    }

    public static String getExpiredText() {
        return expiredText;
    }

    public static Image getIcon0() {
        return icon0;
    }

    public static Image getIcon1() {
        return icon1;
    }

    public static Image getIcon7() {
        return icon7;
    }

    public static MainMidlet getMidlet() {
        return MainMidlet.instance;
    }

    public static BaseCodec getStartDialog() {
        return startDialog;
    }

    public static int guard() {
        return 1;
    }

    /** The bytes of the program's resource of that name, or null when there is none. */
    public static byte[] readBytes(String name) {
        try {
            InputStream in = Bounds2.class.getResourceAsStream(name);
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** Lets the game run again. */
    public static void resume() {
        GameState.active = true;
    }
}
