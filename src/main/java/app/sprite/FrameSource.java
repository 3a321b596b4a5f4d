package app.sprite;

import javax.microedition.lcdui.Graphics;
import runtime.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.Numbers;

import app.sprite.FieldIndexes.Bounds2;

// Starts a new burst of particles whenever its list is empty and
// advances and paints the listed particles on every 'draw' call.
public final class FrameSource {
    public byte selectedIndex;
    long label2;
    public ConfigStore enabled2;
    public int instance;

    public byte cachedKey;
    public byte mode;
    public int tileImage;

    public byte defaultByte;
    public String counts;
    public int defaultImage;

    public byte maxLength;
    public byte SettingsStore;

    int     active;

    public SpriteBase label3;
    int[] labels = new int[]{ 0, 0,0,0,0,1,1,1,1,1 };

    public FrameSource()
    {
        this.active=0;
        buttonImage = new Callback(Bounds2.defaults());
    }

    public final void draw(Graphics g, int cx, int cy) {
        Arithmetic.prepare(this);
        Clock2.mark(this);
        // A new burst of 1 to 5 particles starts only once every earlier particle has been
        // removed.
        if (Arithmetic.count(getButtonImage(this)) == 0) {
            int burst = Arithmetic.randomInt(1,5);
            for (int i = 0; i < burst; i++) {
                TileBounds p = new TileBounds();
                p.Layout = Arithmetic.randomInt(5,25);
                p.cols = Arithmetic.randomInt(5,25);
                // The first particle of a burst always starts at stage 0; later ones get a random
                // multiple of their index.
                p.FieldIndexes = Arithmetic.randomInt(0,8)*i;
                p.SettingsStore = 0;
                p.advanceCursor = -1;
                Dispatcher.add(getButtonImage(this), p);
            }
        }
        // The count is re-read on every pass because removal shrinks the list during the loop.
        for (int i = 0; i < Arithmetic.count(getButtonImage(this)); i++) {
            TileBounds p = (TileBounds) Arithmetic.at(getButtonImage(this), i);
            if (p == null) continue;
            if (Dispatcher.lane(p) < PositionHelper.limit(p))
                p.SettingsStore = Dispatcher.lane(p) + 1;
            // This is a separate test, not an else, so the lane is read again after the step
            // above.
            if (Dispatcher.lane(p) >= PositionHelper.limit(p)) {
                // The frame index is ticks divided by 3, wrapped to 0..wrap(seed); for example 30
                // ticks with a wrap of 4 gives 10 % 5 = 0.
                p.advanceCursor = (Numbers.ticks() /
                	3) %
                    (Dispatcher.wrap(Arithmetic.seed()) + 1);
                if (Numbers.stage(p) < Dispatcher.wrap(Arithmetic.seed()))
                    PositionHelper.paint(Arithmetic.seed(), Numbers.stage(p),
                           Numbers.offsetX(p) + cx,
                           PositionHelper.offsetY(p) + cy,
                        0,3 ,g);
                // a finished particle is removed and the index steps back onto its successor
                else Numbers.removeAt(getButtonImage(this), i--);
            }
        }
    }


    // ---- bursts --------------------------------------------------------
    private Callback buttonImage;

    /** The burst list of the given source, or null when the guard value is negative. */
    public static Callback getButtonImage(Object o) { return (Numbers.guardValue() >= 0)
            ? ((FrameSource) o).buttonImage : null; }

    /** Finds the source in the list whose slot equals the given index, or null. */
    public static FrameSource find(Callback objs, int cellIndex)
    {
        // A null list finds nothing.
        if (objs != null)
            for (int i = 0; i < Arithmetic.count(objs); i++)
            {
                FrameSource fx = (FrameSource) Arithmetic.at(objs, i);
                if (fx != null && Strings.slot(fx) == cellIndex) return fx;
            }
        return null;
    }
}
