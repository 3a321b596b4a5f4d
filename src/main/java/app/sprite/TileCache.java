/*
 * Fills a vector with 72 BlockReader elements when built with two ints. Each element takes both
 * ints, a value from the random generator reduced modulo 8 plus 3, a step offset, and an entry
 * picked from an eight-entry int table. The constructor reaches its own fields only through the
 * static guarded accessors, so their guards decide what it reads.
 */
package app.sprite;

import dispatch.Dispatcher;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.CountLimit;
import FieldIndexes.IndexLimit;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class TileCache {
    Vector instance;
    private Random selectedIndex;
    private int[] label2;

    /**
     * Leaves all three fields null, so the accessors return null for such an instance.
     */
    public TileCache() {
    }

    public TileCache(int starCount, int starScale) {
        this.selectedIndex = new Random();
        this.instance = new Vector();
        this.label2 = new int[] {
                16711680,
                16776960,
                65280,
                16777215,
                255,
                65535,
                15790320,
                12632256
        };
        for (int count = 0; count < 72; count++) {
            // The offset is count * 5, so the 72 elements get 0, 5, 10 and so on up to 355.
            IndexLimit.addElement(getElements(this),
                    new BlockReader(starCount, starScale,
                            Arithmetic.abs(Dispatcher.nextInt(getRandom(this)) % 8)
                                    + 3,
                            count * 5,
                            getColors(this)[Arithmetic.abs(
                                    Dispatcher.nextInt(getRandom(this)) % getColors(this).length)]));
        }
    }

    public static InputStream openResource(String filename) {
        return ResourceStreams.open(CountLimit.lookup(IndexLimit.defaultText()), filename);
    }

    // The accessors below yield null when the guard check fails.
    public static Random getRandom(Object o) {
        Random random;
        if (IndexLimit.guardValue() >= 0) {
            random = ((TileCache) o).selectedIndex;
        } else {
            random = null;
        }
        return random;
    }

    public static int[] getColors(Object o) {
        int[] colors;
        // Unlike the other two accessors, this guard needs a strictly positive result.
        if (PositionHelper.checkValue() > 0) {
            colors = ((TileCache) o).label2;
        } else {
            colors = null;
        }
        return colors;
    }

    public static Vector getElements(Object o) {
        Vector vector;
        if (IndexLimit.guardValue() >= 0) {
            vector = ((TileCache) o).instance;
        } else {
            vector = null;
        }
        return vector;
    }
}
