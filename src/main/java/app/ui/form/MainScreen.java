/*
 * Builds and manages a single MIDP form with three text fields and OK and EXIT commands, through
 * which stored values are shown, edited and saved, plus static helpers that place and draw a
 * cursor image. The static block loads an image and works out a cursor position from the screen
 * size and the cursor image size. getInstance creates the one MainScreen lazily, refresh copies
 * the current stored values into the fields and makes the form current, and commandAction handles
 * the two commands. Nearly every Form, TextField, Display and Graphics call goes through a static
 * helper that casts its Object arguments. Each helper acts only when another class's guardValue()
 * passes its test, and otherwise does nothing or returns null or zero. All labels, keys and
 * messages come from decode calls over codeTable.
 */
package app.ui.form;

import javax.microedition.lcdui.Graphics;
import core.Dispatcher;

import app.sprite.RecordStores;
import app.sprite.SpriteLoader;
import app.sprite.Strings;
import app.sprite.Painter;

import app.task.OffsetLimit;
import app.task.Arithmetic;
import app.task.PositionHelper;

import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public final class MainScreen implements CommandListener
{
    /**
     * Read only through getCodeTable and passed to the decode helpers; across successive calls the
     * second plus the third argument gives the next call's second argument (0+24=24, 24+17=41,
     * through 108+35=143), so changing any entry changes whatever text those calls produce.
     */
    private static final short[] codeTable = {439, 501, 505, 497, 502, 465, 501, 505, 511, 509, 439, 508, 494, 488, 507,
            503, 502, 510, 497, 511, 438, 488, 502, 511, 3020, 3041, 3060, 3071, 3052, 3017, 3048, 3067, 2989, 2976,
            2989, 3022, 3042, 3043, 3051, 3044, 3050, 2505, 2505, 2505, 2505, 2505, 2182, 5955, 2559, 2486, 2527, 2502,
            2505, 2505, 2505, 2505, 2505, 260, 267, 263, 271, 368, 2017, 2040, 1938, 2858, 2869, 2856, 2862, 2880, 1218,
            1264, 1255, 1268, 1290, 1317, 1318, 1338, 1324, 3083, 1258, 1186, 1192, 1204, 2906, 2909, 2903, 2905, 2915,
            1012, 1019, 1015, 1023, 965, 1001, 1004, 3062, 3055, 3008, 3052, 3049, 2832, 2831, 2834, 2836, 2879, 2835,
            2838, 396, 7959, 425, 480, 420, 7983, 480, 428, 425, 7943, 437, 492, 480, 438, 437, 425, 480, 428, 306, 430,
            423, 480, 427, 425, 7939, 429, 480, 436, 434, 417, 480, 428, 8033, 425, 481};
    /**
     * Set once in the static block to screen width minus cursor image width, e.g. 240 - 16 = 224.
     */
    public static int selectedIndex;
    /**
     * Loaded once in the static block; stays null when loadImage's guard fails.
     */
    public static Image label3;
    public static boolean enabled;
    public static int cachedKey;
    /**
     * Set true in the static block and read only through isLabel4; while it is false, drawCursor
     * draws nothing.
     */
    private static boolean label4;
    public static int mode;
    public static int status;
    
    static
    {
        MainScreen.label4 = true;
        // Static initialization runs once, when the class is first used, so the screen sizes and
        // the cursor image must already be obtainable from Arithmetic, Strings and Bounds2 at that
        // moment.
        MainScreen.label3 = loadImage(
                CountGate.decode(getCodeTable(), 0, 24, 408));
        MainScreen.selectedIndex =
                Arithmetic.getScreenWidth() -
                        imageWidth(Bounds2.getCursorImage());
        // Half the screen height minus half the image height centres the image vertically: with
        // height 320 and image height 20 this gives 160 - 10 = 150, and both halves use integer
        // division.
        MainScreen.cachedKey =
                Strings.getScreenHeight() / 2 -
                        MainScreen.imageHeight(Bounds2.getCursorImage()) / 2;
    }
    
    /**
     * Holds every field and command; it is the Displayable that refresh shows and that the
     * commands arrive from.
     */
    private final Form counts =
            new Form(CountGate.decode(getCodeTable(), 24, 17, 2957));
    private final TextField labels;
    private final TextField initialized;
    private final TextField dirty;
    private final Command buttonImage;
    private final Command collisionMap;
    /**
     * Filled lazily by getInstance and read back through peekInstance.
     */
    private static MainScreen instance;
    /**
     * Set only by the OK command: label2 is a decoded prefix followed by the first field's text,
     * while tileImage and defaultImage hold the raw texts of the second and third fields.
     */
    public static String label2;
    public static String tileImage;
    public static String defaultImage;
    
    // Joins the three stored values when all of them are present and not blank.
    public static String getLabelText()
    {
        String text;
        // The tests short-circuit, so isBlank only ever sees a non-null value; if any one value is
        // missing or blank, the default text is returned.
        if(Painter.getLabelsValue() == null ||
                PositionHelper.isBlank(
                        Painter.getLabelsValue()) ||
                Bounds2.getInitializedValue() == null ||
                PositionHelper.isBlank(
                        Bounds2.getInitializedValue()) ||
                Strings.getDirtyValue() == null ||
                PositionHelper.isBlank(
                        Strings.getDirtyValue()))
        {
            text = Bounds2.getDefaultText();
        }
        else
        {
            // Appends into one StringBuilder, in order: the labels value, a one-entry separator,
            // the initialized value, another one-entry separator, the dirty value, then a
            // three-entry suffix.
            text = Strings.asString(
                    Numbers.append(
                            Numbers.append(
                                    Numbers.append(
                                            Numbers.append(
                                                    Numbers.append(
                                                            Numbers.append(
                                                                    new StringBuilder(),
                                                                    Painter.getLabelsValue()),
                                                            Numbers.decode(
                                                                    getCodeTable(), 79, 1, 3121)),
                                                    Bounds2.getInitializedValue()),
                                            Strings.decode(
                                                    getCodeTable(), 80, 1, 1232)),
                                    Strings.getDirtyValue()),
                            Strings.decode(getCodeTable(), 81, 3, 1176)));
        }
        
        return text;
    }
    
    /**
     * Builds the form in display order: a decoded heading text, three fields, then the OK and EXIT
     * commands. Last it registers this object as listener, so commandAction receives both
     * commands. Each field is assigned before it is appended because the getters read it back from
     * this object.
     */
    public MainScreen()
    {
        appendText(getCounts(this),
                Numbers.decode(getCodeTable(), 41, 16, 2454));
        this.labels = new TextField(
                Strings.decode(getCodeTable(), 57, 5, 330),
                Bounds2.getDefaultText(), 5000, TextField.ANY);
        appendItem(getCounts(this), getLabels(this));
        this.initialized = new TextField(
                Dispatcher.decode(getCodeTable(), 62, 3, 1960),
                Bounds2.getDefaultText(), 5000, TextField.ANY);
        appendItem(getCounts(this), getInitialized(this));
        this.dirty = new TextField(
                Strings.decode(getCodeTable(), 65, 5, 2938),
                Bounds2.getDefaultText(), 5, TextField.ANY);
        appendItem(getCounts(this), getDirty(this));
        this.buttonImage = new Command(
                CountGate.decode(getCodeTable(), 70, 4, 1169),
                Command.OK, 1);
        addCommand(getCounts(this), getButtonImage(this));
        this.collisionMap = new Command(
                Bounds2.decode(getCodeTable(), 74, 5, 1353),
                Command.EXIT, 1);
        addCommand(getCounts(this), getCollisionMap(this));
        setFormListener(getCounts(this), this);
    }
    
    /**
     * Creates the screen when peekInstance reports none; otherwise it returns the stored one.
     */
    public static MainScreen getInstance()
    {
        if(peekInstance() == null)
        {
            instance = new MainScreen();
        }
        
        return peekInstance();
    }
    
    /**
     * Draws at Numbers' cursor coordinates with anchor 0, which MIDP treats as top-left.
     */
    public static void drawCursor(Graphics canvas)
    {
        if(isLabel4() &&
                !Numbers.isHidden(
                        OffsetLimit.getCursorState()))
        {
            drawImageSafe(canvas, Bounds2.getCursorImage(),
                    Numbers.getCursorX(),
                    Numbers.getCursorY(), 0);
        }
    }
    
    /**
     * From here on each helper runs its call only when the named class's guardValue() passes the
     * comparison shown; otherwise a getter returns 0 or null and a setter does nothing. The
     * comparisons differ (> 0, >= 0, <= 0, < 0), so a single guard value can enable some helpers
     * while disabling others.
     */
    public static int imageWidth(Object image)
    {
        int result = 0;
        if(Dispatcher.guardValue() > 0)
        {
            result = ((Image)image).getWidth();
        }
        
        return result;
    }
    
    public static Command getCollisionMap(Object screen)
    {
        Command result = null;
        if(Dispatcher.guardValue() > 0)
        {
            result = ((MainScreen)screen).collisionMap;
        }
        
        return result;
    }
    
    /**
     * Returns the index Form.append gives the new string item; it acts only when Painter's guard
     * is zero or negative.
     */
    public static int appendText(Object form, Object text)
    {
        int result = 0;
        if(Painter.guardValue() <= 0)
        {
            result = ((Form)form).append((String)text);
        }
        
        return result;
    }
    
    public static TextField getInitialized(Object screen)
    {
        TextField result = null;
        if(Dispatcher.guardValue() > 0)
        {
            result = ((MainScreen)screen).initialized;
        }
        
        return result;
    }
    
    public static TextField getDirty(Object screen)
    {
        TextField result = null;
        if(Dispatcher.guardValue() >= 0)
        {
            result = ((MainScreen)screen).dirty;
        }
        
        return result;
    }
    
    public static String getText(Object field)
    {
        String result = null;
        if(Bounds2.guardValue() >= 0)
        {
            result = ((TextField)field).getString();
        }
        
        return result;
    }
    
    public static void drawImageSafe(Object canvas, Object image, int x, int y, int anchor)
    {
        if(Numbers.guardValue() >= 0)
        {
            ((Graphics)canvas).drawImage(
                    (Image)image, x, y, anchor);
        }
    }
    
    public static boolean isLabel4()
    {
        boolean result = false;
        if(Numbers.guardValue() >= 0)
        {
            result = MainScreen.label4;
        }
        
        return result;
    }
    
    public static Form getCounts(Object screen)
    {
        Form result = null;
        if(OffsetLimit.guardValue() > 0)
        {
            result = ((MainScreen)screen).counts;
        }
        
        return result;
    }
    
    public static int imageHeight(Object image)
    {
        int result = 0;
        if(PositionHelper.guardValue() >= 0)
        {
            result = ((Image)image).getHeight();
        }
        
        return result;
    }
    
    public static Image loadImage(Object path)
    {
        Image result = null;
        if(PositionHelper.guardValue() > 0)
        {
            result = SpriteLoader.load(
                    (String)path);
        }
        
        return result;
    }
    
    public static int appendItem(Object form, Object item)
    {
        int result = 0;
        if(Arithmetic.guardValue() >= 0)
        {
            result = ((Form)form).append((Item)item);
        }
        
        return result;
    }
    
    public static Command getButtonImage(Object screen)
    {
        Command result = null;
        if(Arithmetic.guardValue() > 0)
        {
            result = ((MainScreen)screen).buttonImage;
        }
        
        return result;
    }
    
    public static void setFormListener(Object form, Object listener)
    {
        if(Numbers.guardValue() >= 0)
        {
            ((Form)form).setCommandListener((CommandListener)listener);
        }
    }
    
    public static Display getDisplay(Object midlet)
    {
        Display result = null;
        if(PositionHelper.guardValue() >= 0)
        {
            result = Display.getDisplay((MIDlet)midlet);
        }
        
        return result;
    }
    
    public static TextField getLabels(Object screen)
    {
        TextField result = null;
        if(Bounds2.guardValue() >= 0)
        {
            result = ((MainScreen)screen).labels;
        }
        
        return result;
    }
    
    /**
     * Returns null whenever OffsetLimit's guard is not positive, even if an instance was already
     * created, so getInstance then builds another one.
     */
    public static MainScreen peekInstance()
    {
        MainScreen current;
        if(OffsetLimit.guardValue() > 0)
        {
            current = MainScreen.instance;
        }
        else
        {
            current = null;
        }
        
        return current;
    }
    
    /**
     * Writes only when Painter's guard is negative, a narrower condition than appendText's.
     */
    public static void setText(Object field, Object text)
    {
        if(Painter.guardValue() < 0)
        {
            ((TextField)field).setString((String)text);
        }
    }
    
    public static void setCurrent(Object display, Object displayable)
    {
        if(CountGate.guardValue() <= 0)
        {
            ((Display)display).setCurrent((Displayable)displayable);
        }
    }
    
    public static void addCommand(Object form, Object command)
    {
        if(OffsetLimit.guardValue() > 0)
        {
            ((Form)form).addCommand((Command)command);
        }
    }
    
    /**
     * Returns null when the guard fails, and the decode calls then receive that null table.
     */
    public static short[] getCodeTable()
    {
        short[] result = null;
        if(OffsetLimit.guardValue() > 0)
        {
            result = MainScreen.codeTable;
        }
        
        return result;
    }
    
    /**
     * Fills the fields from the current stored values before showing the form, so the form always
     * opens with what is stored rather than with earlier unsaved edits.
     */
    public final void refresh()
    {
        setText(getLabels(this), Painter.getLabelsValue());
        setText(getInitialized(this), Bounds2.getInitializedValue());
        setText(getDirty(this), Strings.getDirtyValue());
        setCurrent(getDisplay(Bounds2.getMidlet()), getCounts(this));
    }
    
    /**
     * Matches commands by identity against the two Command objects made in the constructor; any
     * other command is ignored.
     */
    public final void commandAction(Command command, Displayable displayable)
    {
        if(command == getButtonImage(this))
        {
            try
            {
                // The record-store writes save the values read from Painter, Bounds2 and Strings
                // under three decoded keys, while the static strings take the current field texts.
                MainScreen.label2 = Strings.asString(
                        Numbers.append(
                                new StringBuilder(
                                        Bounds2.decode(getCodeTable(), 84, 5,
                                                2876)), getText(getLabels(this))));
                RecordStores.saveString(
                        PositionHelper.decode(getCodeTable(), 89, 7, 922),
                        Painter.getLabelsValue());
                MainScreen.tileImage = getText(getInitialized(this));
                RecordStores.saveString(
                        Dispatcher.decode(getCodeTable(), 96, 5, 2975),
                        Bounds2.getInitializedValue());
                MainScreen.defaultImage = getText(getDirty(this));
                RecordStores.saveString(
                        Strings.decode(getCodeTable(), 101, 7, 2912),
                        Strings.getDirtyValue());
                // The home screen appears only after all three saves. If any step throws, the
                // catch shows the home screen and then a decoded message, and any saves already
                // made stay in place.
                setCurrent(getDisplay(Bounds2.getMidlet()),
                        Numbers.getHomeScreen());
            }
            catch(Exception e)
            {
                setCurrent(getDisplay(Bounds2.getMidlet()),
                        Numbers.getHomeScreen());
                Arithmetic.showMessage(
                        Bounds2.decode(getCodeTable(), 108, 35, 448));
            }
        }
        else if(command == getCollisionMap(this))
        {
            // EXIT returns to the home screen without reading the fields or saving anything.
            setCurrent(getDisplay(Bounds2.getMidlet()),
                    Numbers.getHomeScreen());
        }
    }
}
