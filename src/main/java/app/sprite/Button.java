/*
 * Defines a clickable button that is either an icon with an optional check overlay and a centred
 * label, or a text label drawn on a frame built from a left cap, tiled middle pieces and a right
 * cap. Six shared frame images are loaded once in the static initializer, from paths that decrypt
 * helpers produce from slices of codeTable. isReady() does the hit-testing and also sets dirty
 * while the pointer is pressed, paint(Graphics) draws the button, and paint() flushes and runs the
 * click action through the button's Renderable or the shared Dispatcher. Most static accessors
 * return a field or 0/null depending on an outside check, and the draw helpers draw only when such
 * a check passes.
 */
package app.sprite;

import javax.microedition.lcdui.Graphics;
import core.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import FieldIndexes.IndexLimit;

import javax.microedition.lcdui.Image;

/**
 * UI button with a text label, an optional icon and a click action.
 */
public final class Button {
    /**
     * The static initializer reads this table as back-to-back slices at offsets 0, 23, 45, 69, 92
     * and 114, with lengths 23, 22, 24, 23, 22 and 24, so each slice starts where the previous one
     * ends and the last ends at 138.
     */
    private static final short[] codeTable = {2652, 2590, 2578, 2586, 2589, 2618, 2590, 2578, 2580, 2582, 2652, 2577, 2567, 2589, 2627, 2591, 2582, 2581, 2567, 2653, 2563, 2589, 2580, 1004, 942, 930, 938, 941, 906, 942, 930, 932, 934, 1004, 929, 951, 941, 1011, 942, 938, 935, 1005, 947, 941, 932, 1183, 1245, 1233, 1241, 1246, 1273, 1245, 1233, 1239, 1237, 1183, 1234, 1220, 1246, 1152, 1218, 1241, 1239, 1240, 1220, 1182, 1216, 1246, 1239, 3171, 3105, 3117, 3109, 3106, 3077, 3105, 3117, 3115, 3113, 3171, 3118, 3128, 3106, 3197, 3104, 3113, 3114, 3128, 3170, 3132, 3106, 3115, 651, 713, 709, 717, 714, 749, 713, 709, 707, 705, 651, 710, 720, 714, 661, 713, 717, 704, 650, 724, 714, 707, 1001, 939, 935, 943, 936, 911, 939, 935, 929, 931, 1001, 932, 946, 936, 1015, 948, 943, 929, 942, 946, 1000, 950, 936, 929};
    // Optional payload object.
    public Object            label2;
    // Label text.
    public String            label3;
    public Image             label4, enabled2;
    // dirty is set while the pointer is pressed over the button.
    public boolean           buttonImage = false, collisionMap = true, dirty, checked;
    public String[]          counts;
    /**
     * The constructors set selectedIndex, cachedKey and defaultImage; active starts from
     * IndexLimit.getDefaultActive() and useWideLayout() overwrites it with 160.
     */
    public int selectedIndex, cachedKey, defaultImage, active, cachedImageB;
    /**
     * mode, defaultByte and SettingsStore are the left cap, middle tile and right cap for
     * non-fixed buttons, and maxLength, QueueWorker and frameImage are the same three pieces for
     * fixed ones, in the order paint(Graphics) passes them to drawPart.
     */
    private static Image mode, defaultByte, SettingsStore, maxLength, QueueWorker, frameImage;
    public String tileImage;
    /**
     * Click handler; when it is null, paint() hands the action to Dispatcher.dispatch instead, and
     * only the two constructors taking a Renderable set it.
     */
    private Renderable instance;
    // Layout mode and text offset, set by useWideLayout().
    private int animImage, maxLength_2;

    static {
            // Button frame pieces, loaded from encoded resource paths.
            mode = loadImage(CountGate.decrypt(getCodeTable(), 0, 23, 2675));
            // Each path uses its own decrypt helper and key, but all of them read the same table
            // through getCodeTable(), and every Button shares the resulting images.
            defaultByte = loadImage(IndexLimit.decrypt(getCodeTable(), 23, 22, 963));
            SettingsStore = loadImage(PositionHelper.decrypt(getCodeTable(), 45, 24, 1200));
            maxLength = loadImage(Numbers.decrypt(getCodeTable(), 69, 23, 3148));
            QueueWorker = loadImage(PositionHelper.decrypt(getCodeTable(), 92, 22, 676));
            frameImage = loadImage(Numbers.decrypt(getCodeTable(), 114, 24, 966));
    }

    /**
     * Each constructor first resets cachedKey, defaultImage and dirty and fills active,
     * cachedImageB and tileImage from shared defaults, then applies its arguments, so later
     * assignments override those resets.
     */
    public Button(String s, Renderable il, int i, Object obj) {
            cachedKey = 0;
            defaultImage = 0;
            active = IndexLimit.getDefaultActive();
            cachedImageB = Painter.getSettingsCount();
            dirty = false;
            tileImage = IndexLimit.getDefaultKey();
            label3 = s;
            selectedIndex = i;
            instance = il;
            label2 = obj;
    }

    /**
     * Like the Renderable-and-payload constructor, but with no payload, and with j and k stored in
     * cachedKey and defaultImage, replacing the zeros set just above.
     */
    public Button(String s, Renderable il, int i, int j, int k) {
            cachedKey = 0;
            defaultImage = 0;
            active = IndexLimit.getDefaultActive();
            cachedImageB = Painter.getSettingsCount();
            dirty = false;
            tileImage = IndexLimit.getDefaultKey();
            label3 = s;
            selectedIndex = i;
            instance = il;
            label2 = null;
            cachedKey = j;
            defaultImage = k;
    }

    /**
     * No Renderable is set, so instance stays null and a click goes to the shared dispatcher;
     * label2 also stays null.
     */
    public Button(String s, int i) {
            cachedKey = 0;
            defaultImage = 0;
            active = IndexLimit.getDefaultActive();
            cachedImageB = Painter.getSettingsCount();
            dirty = false;
            tileImage = IndexLimit.getDefaultKey();
            label3 = s;
            selectedIndex = i;
    }

    /**
     * selectedIndex is fixed at 0 here, while i and j go to cachedKey and defaultImage.
     */
    public Button(String s, int i, int j) {
            cachedKey = 0;
            defaultImage = 0;
            active = IndexLimit.getDefaultActive();
            cachedImageB = Painter.getSettingsCount();
            dirty = false;
            tileImage = IndexLimit.getDefaultKey();
            label3 = s;
            selectedIndex = 0;
            cachedKey = i;
            defaultImage = j;
    }

    /**
     * Has a payload but no Renderable, so clicks go through Dispatcher.dispatch.
     */
    public Button(String s, int i, Object obj) {
            cachedKey = 0;
            defaultImage = 0;
            active = IndexLimit.getDefaultActive();
            cachedImageB = Painter.getSettingsCount();
            dirty = false;
            tileImage = IndexLimit.getDefaultKey();
            label3 = s;
            selectedIndex = i;
            label2 = obj;
    }

    /**
     * Calls Strings.tick() first, then flushes only for a shown button that has something visible,
     * then fires the action only when the position value is positive; a position of 0 or less
     * fires nothing.
     */
    public final void paint() {
            Strings.tick();
            // Something is visible when the label is non-null and differs in value from both the
            // default key and the blank string, or when an icon is present.
            if(Dispatcher.isShown(this) && (IndexLimit.getLabel(this) != null && !Arithmetic.equalsValue(IndexLimit.getLabel(this), IndexLimit.getDefaultKey()) && !Arithmetic.equalsValue(IndexLimit.getLabel(this), Numbers.getBlank()) || Clock2.getIcon(this) != null))
                    Clock2.flush();
            // Run the click action: the own handler if present, otherwise the shared dispatcher.
            if(PositionHelper.getPosition(this) > 0) {
                    if(getInstance(this) != null)
                            Numbers.run(getInstance(this), PositionHelper.getPosition(this), Strings.getArgument(this));
                    else
                            Dispatcher.dispatch(Strings.getTarget(), PositionHelper.getPosition(this), Strings.getArgument(this));
            }
    }

    /**
     * dirty is cleared on every call and set again only while the pointer is pressed inside the
     * rectangle, so it reflects the latest poll; returning true needs the pointer inside,
     * Strings.isActive() and a release, so a release outside returns false.
     */
    public final boolean isReady() {
            dirty = false;
            if(Arithmetic.isHit(Numbers.getX(this), IndexLimit.getY(this), IndexLimit.getWidth(this), Dispatcher.getHeight(this))) {
                    if(Dispatcher.isPressed())
                            dirty = true;
                    if(Strings.isActive() && Strings.isReleased())
                            return true;
            }
            return false;
    }

    /**
     * Icon buttons draw the icon, an optional check or frame overlay and a label centred on the
     * icon; buttons without an icon draw a tiled frame and a label centred on it.
     */
    public final void paint(Graphics ii) {
        if(Clock2.getIcon(this) != null) {
            Clock2.prepare(ii);
            drawAt(ii, Clock2.getIcon(this), Numbers.getX(this), IndexLimit.getY(this), 0);
            // For fixed buttons, a frame from Strings.getFrame takes the place of the check mark
            // when one is present.
            if(IndexLimit.isFixed(this)) {
                    if(Strings.getFrame(this) == null) {
                            if(Arithmetic.isCentered(this)) {
                                    // Anchor 3 is HCENTER|VCENTER, so the check is centred on the
                                    // point 8 pixels right of and below the icon's corner.
                                    drawAt(ii, IndexLimit.getCheckImage(), Numbers.getX(this) + 8, IndexLimit.getY(this) + 8, 3);
                            } else {
                                    Image image = IndexLimit.getCheckImage();
                                    int j = Numbers.getX(this);
                                    // The check shifts 10 pixels left when the icon matches the
                                    // mark image; for example, an icon at x 100 puts the check at
                                    // 90.
                                    int k = Dispatcher.matches(Clock2.getIcon(this), PositionHelper.getMarkImage()) ? 10 : 0;
                                    drawAt(ii, image, j - k, IndexLimit.getY(this), 0);
                            }
                    } else
                            drawAt(ii, Strings.getFrame(this), Numbers.getX(this), IndexLimit.getY(this), 0);
            }
            // The default key is compared by reference here, not with equals; the fixed and
            // non-fixed branches differ only in the font they use.
            if(IndexLimit.getLabel(this) != IndexLimit.getDefaultKey() && IndexLimit.getLabel(this) != null) {
                    if(!IndexLimit.isFixed(this)){
                            BitmapFont font = Dispatcher.getFont();
                            String s = IndexLimit.getLabel(this);
                            int j = Numbers.getX(this);
                            // The text point is the icon's centre raised 5 pixels: a 40 by 30 icon
                            // at (100, 50) puts it at (120, 60).
                            Clock2.drawText(font, ii, s, getWidth(Clock2.getIcon(this)) / 2 + j, IndexLimit.getY(this) + measureHeight(Clock2.getIcon(this)) / 2 - 5, 2);
                          }
                    else{
                    BitmapFont font = Strings.getTextPaint();
                    String s = IndexLimit.getLabel(this);
                    int j = Numbers.getX(this);
                    Clock2.drawText(font, ii, s, getWidth(Clock2.getIcon(this)) / 2 + j, IndexLimit.getY(this) + measureHeight(Clock2.getIcon(this)) / 2 - 5, 2);
                }
               }
    
        }
        else{
          // Without braces this if guards only the frame drawing, so the label below is drawn even
          // when it is the default key.
          if(IndexLimit.getLabel(this) != IndexLimit.getDefaultKey())
                    if(getAnimIndex(this) == 1) {
                            if(!IndexLimit.isFixed(this))
                                    drawPart(getBlankImage(), getDefaultByte(), getSettingsImage(), Numbers.getX(this), IndexLimit.getY(this), 160, ii);
                            else
                                    drawPart(getMaxImage(), getQueueImage(), getFrameImage(), Numbers.getX(this), IndexLimit.getY(this), 160, ii);
                    } else
                            if(!IndexLimit.isFixed(this))
                                    drawPart(getBlankImage(), getDefaultByte(), getSettingsImage(), Numbers.getX(this), IndexLimit.getY(this), 76, ii);
                            else
                                    drawPart(getMaxImage(), getQueueImage(), getFrameImage(), Numbers.getX(this), IndexLimit.getY(this), 76, ii);
            // The text x is the frame's centre: x plus 80 of 160 in the wide layout, or x plus 38
            // of 76 otherwise.
            int j = getAnimIndex(this) == 1 ? Numbers.getX(this) + getWidthOf(this) : Numbers.getX(this) + 38;
           if(!IndexLimit.isFixed(this)) Clock2.drawText(Dispatcher.getFont(), ii, IndexLimit.getLabel(this), j, IndexLimit.getY(this) + 7, 2);
            else
                 Clock2.drawText(Strings.getTextPaint(), ii, IndexLimit.getLabel(this), j, IndexLimit.getY(this) + 7, 2);
            
        }
    }

    /**
     * Nothing in this class resets these fields, so once called, the wide layout stays for the
     * rest of the button's life.
     */
    public final void useWideLayout() {
            animImage = 1;
            active = 160;
            maxLength_2 = 80;
    }

    // Draws a horizontal frame: left cap, repeated middle tiles and right cap over width k.
    private static void paint(Image image, Image image1, Image image2, int i, int j, int k, Graphics ii) {
            // Middle tiles are 10 wide and start after the 10-pixel left cap; for k 76 they are
            // drawn at 10 through 50 and cover up to 60.
            for(int l = 10; l <= k - 20; l += 10)
                    drawAt(ii, image1, i + l, j, 0);

            // The leftover k % 10 pixels are filled with a cropped tile 24 high just before the
            // right cap: for k 76 the 6-pixel piece goes at 60 and the right cap at 66, while for
            // k 160 the remainder is 0.
            int i1 = k % 10;
            if(i1 > 0)
                    drawImage(ii, image1, 0, 0, i1, 24, 0, i + (k - 10) - i1, j, 0);
            // The caps are drawn last, so they cover any overlap with the tiles.
            drawAt(ii, image, i, j, 0);
            drawAt(ii, image2, i + (k - 10), j, 0);
    }

    /**
     * paint() treats a null result as having no handler and routes the click to
     * Dispatcher.dispatch.
     */
    public static Renderable getInstance(Object obj) {
            // obj must be a Button unless the status check returns null first.
            return Numbers.getStatus() < 0 ? null : ((Button)obj).instance;
    }

    /**
     * From here on, the image getters return the shared image or null depending on an outside
     * check, and paint(Graphics) passes the result straight to drawPart.
     */
    public static Image getFrameImage() {
            return CountGate.getCount() >= 0 ? null : frameImage;
    }

    /**
     * Returns 0 when the status check is negative; otherwise obj must be an Image.
     */
    public static int getWidth(Object obj) {
            return Numbers.getStatus() < 0 ? 0 : ((Image) obj).getWidth();
    }

    /**
     * Returns 0 unless the settings count is positive; a 0 here puts icon labels 5 pixels above
     * the icon's top.
     */
    public static int measureHeight(Object obj) {
            return IndexLimit.getSettingsCount() <= 0 ? 0 : ((Image) obj).getHeight();
    }

    public static Image getQueueImage() {
            return Dispatcher.getMode() <= 0 ? null : QueueWorker;
    }

    /**
     * A 0 here selects the 76-wide frame even after useWideLayout().
     */
    public static int getAnimIndex(Object obj) {
            return Arithmetic.getFlag() <= 0 ? 0 : ((Button)obj).animImage;
    }

    /**
     * A 0 here puts wide-layout text at the frame's left edge.
     */
    public static int getWidthOf(Object obj) {
            return IndexLimit.getSettingsCount() < 0 ? 0 : ((Button)obj).maxLength_2;
    }

    public static Image getBlankImage() {
            return Painter.getDepth() > 0 ? null : mode;
    }

    public static Image getDefaultByte() {
            return Clock2.getLevel() < 0 ? null : defaultByte;
    }

    public static Image getMaxImage() {
            return Clock2.getLevel() < 0 ? null : maxLength;
    }

    public static Image getSettingsImage() {
            return IndexLimit.getSettingsCount() <= 0 ? null : SettingsStore;
    }

    /**
     * A positive count makes this null, and the decrypt helpers in the static initializer then
     * receive that null.
     */
    public static short[] getCodeTable() {
            return CountGate.getCount() > 0 ? null : codeTable;
    }

    /**
     * When the flag is non-negative, obj must be a String path.
     */
    public static Image loadImage(Object obj) {
            return Arithmetic.getFlag() < 0 ? null : Painter.load((String)obj);
    }

    /**
     * Crops a region from an Image, and is skipped entirely when the mode is 0 or less.
     */
    public static void drawImage(Object obj, Object obj1, int i, int j, int k, int l, int i1, int j1, int k1, int l1) {
            if(Dispatcher.getMode() > 0)
                    ((Graphics)obj).drawRegion((Image)obj1, i, j, k, l, i1, j1, k1, l1);
    }

    /**
     * Draws only when the depth is negative; otherwise every drawAt call in paint(Graphics) does
     * nothing.
     */
    public static void drawAt(Object obj, Object obj1, int i, int j, int k) {
            if(Painter.getDepth() < 0)
                    ((Graphics)obj).drawImage((Image)obj1, i, j, k);
    }

    /**
     * Forwards to the private frame painter only when the count is 0 or less, casting all three
     * pieces to Image.
     */
    public static void drawPart(Object obj, Object obj1, Object obj2, int i, int j, int k, Object obj3) {
            if(CountGate.getCount() <= 0)
                    paint((Image)obj, (Image)obj1, (Image)obj2, i, j, k, (Graphics)obj3);
    }
}
