package app.sprite;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Image;

/**
 * Final sprite with a fixed 70 by 100 size; the constructor's initMode decides whether it loads
 * the shared resources, registers with Painter, or does neither.
 */
public final class AnimatedSprite2 extends SpriteBase {
    private int[] anchor;
    private GlyphRenderer[] stride;
    private byte regions;
    private int[] frames;
    private int[] stampB;
    private int[] colorPalettes;
    private int[] SettingsStore;
    private int[] maxLength;
    private int[] QueueWorker;
    private int[] frameImage;
    private int[] bannerImage;
    private int[] MenuScreen;
    public boolean SyncManager;
    private boolean count;
    private boolean enabled;
    private boolean Cell;
    private boolean ResourceWatchdog;
    private boolean Duration;
    public int Frame;
    private static ImageCacheRefresher cell;
    private static javax.microedition.lcdui.Image collisionFlags;
    private int cursor2;
    private int anchorX;
    private int BoardConfig;
    private int TileCache;
    private int BaseCodec;
    private int frameTimer;
    private int frameIndex;
    private static final short[] codes = {983, 917, 921, 913, 918, 945, 917, 921, 927, 925, 983, 907, 912, 921, 924,
            919, 911, 954, 913, 927, 982, 904, 918, 927, 1719, 1760, 1992, 1922, 1921, 1921, 1922, 1924, 1939, 1923,
            1926, 1939, 1926, 1992, 2006, 2007, 2006, 1992, 1923, 1926, 1939, 1926, 1075, 1145, 1146, 1146, 1145, 1151,
            1128, 1144, 1149, 1128, 1149, 1075, 1069, 1068, 1069, 1075, 1141, 1137, 1147, 1074, 1132, 1138, 1147, 973,
            922, 1952, 2026, 2025, 2025, 2026, 2028, 2043, 2027, 2030, 2043, 2030, 1952, 1982, 1983, 1983, 1952, 2027,
            2030, 2043, 2030, 2911, 2837, 2838, 2838, 2837, 2835, 2820, 2836, 2833, 2820, 2833, 2911, 2881, 2880, 2880,
            2911, 2841, 2845, 2839, 2910, 2816, 2846, 2839};

    static {
        // Runs once at class load. It decodes entries 0 to 23 of codes with key 1016; later slices
        // follow on directly (24 to 25, 26 to 45, 46 to 68).
        collisionFlags = asImage(Numbers.decode(getCodes(), 0, 24, 1016));
    }

    public AnimatedSprite2(int group, short x, short y,
            int mode, int defaultByte, int initMode) {
        this.enabled = true;
        // Each construction allocates fresh tables, so changing one instance's tables never
        // affects another.
        int[] BufferPool = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1,
                1, 1};
        this.frames = BufferPool;
        int[] BufferOverflow = {37, 37, 37, 38, 38, 38, 39, 39,
                40, 40, 40, 39, 39, 39, 38, 38, 38};
        this.stampB = BufferOverflow;
        int[] TaskDispatcher = {0, 0, 34, 34, 35, 35, 36, 36,
                2, 2, 1, 1};
        this.colorPalettes = TaskDispatcher;
        int[] DatabaseConfig = {0, 0, 0, 4, 4, 6, 6, 9,
                9, 10, 10, 13, 13, 15, 15, 17, 17, 19, 19, 21,
                21, 23, 23};
        this.SettingsStore = DatabaseConfig;
        int[] BatchLoader = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8,
                25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2,
                1, 1};
        this.maxLength = BatchLoader;
        int[] ConfigManager = {37, 37, 5, 5, 7, 7, 11, 11, 14,
                14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24};
        this.QueueWorker = ConfigManager;
        int[] DataParser = {37, 37, 37, 38, 38, 5, 5, 7,
                7, 11, 11, 27, 27, 29, 29, 31, 31, 33, 33, 38,
                38};
        this.frameImage = DataParser;
        int[] EventLoop = {8, 8, 9, 9, 10, 10, 12, 12};

        this.bannerImage = EventLoop;
        // Same values as maxLength but a separate array, so editing one leaves the other
        // unchanged.
        int[] InputHandler = {0, 0, 1, 1, 4, 4, 6, 6, 8, 8,
                25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2,
                1, 1};
        this.MenuScreen = InputHandler;
        // The x offset of 20 goes into both fields; change both together.
        super.spriteX = x + 20;
        this.CountFormatter = x + 20;
        super.spriteY = y;
        this.initPhase = y;
        super.group = group;
        this.mode = mode;
        this.defaultByte = defaultByte;
        super.width = 70;
        this.height = 100;
        // Called for every initMode, before the mode branches.
        Arithmetic.attach(this);
        // Mode 0 loads the shared resources; modes 1 and 2 register with the painter.
        if (initMode == 0) {
            // cell is static, so each mode-0 construction replaces the instance shared by all
            // sprites.
            cell = null;
            cell = new ImageCacheRefresher();
            String type = Strings
                    .asString(
                            Numbers
                                    .appendString(Numbers
                                            .appendValue(new StringBuilder(Clock2
                                                    .decode(
                                                            getCodes(),
                                                            24, 2, 1688)),
                                                    Clock2.suffix()),
                                    Numbers
                                            .decode(
                                                    getCodes(),
                                                    26, 20, 2023)));
            // A failure here is reported and swallowed, so construction goes on and the lines
            // after the catch still run even if loading did not finish.
            try {
                Bounds2.load(
                        context(), type);
                context().instance = castImage(
                        Clock2
                                .decode(
                                        getCodes(), 46,
                                        23, 1052));

            } catch (Exception e) {
                Numbers
                        .report(
                                Clock2
                                        .tag(),
                                Strings
                                        .describe(this));

            }
            this.LayoutNode = Numbers
                    .lookup(
                            context());
            super.ready = PositionHelper
                    .isReady(
                            context());
        }
        // Modes 1 and 2 both register; an initMode other than 0, 1 or 2 neither loads nor
        // registers.
        if (initMode == 1) {
            Painter.add(this);
        }
        if (initMode == 2) {
            Painter.add(this);
            this.SyncManager = true;
        }
        // Set last, for every initMode.
        super.phase = 2;
    }

}
