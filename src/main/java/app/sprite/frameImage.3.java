package app.sprite;

import dispatch.Dispatcher;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import bounds.Bounds2;

import javax.microedition.lcdui.Image;

public final class frameImage extends cursor2 {
    private static Image animFrame;
    private static Image lowerImage;
    private static Image cachedImageB;
    private static Image cursorVisible;
    private static Image cornerImage;
    private static Image initialized;
    private static Image[] offsets;
    private static int frameValue;
    private static int settingsValue;
    private static boolean counts;
    private int ConfigLoader=0;
    private int BitmapFont;
    private int ImageCacheRefresher;
    // Each accessor reads its value only while its guard check passes, else it returns a default.
    public static boolean hasCounts(){if((CountGate.count()<0)){return counts;}return false;}
    public static short[] getCodeTable(){if((Arithmetic.sign() >= 0)){return codeTable;}return null;}
    /**
     * The argument must be a frameImage. Once the guard passes, any other type throws
     * ClassCastException and null throws NullPointerException.
     */
    public static int getFont(Object c){if((Numbers.size()>=0)){return ((frameImage)c).BitmapFont;}return 0;}
    /**
     * This casts to FrameSource, not frameImage, so callers pass a different object here than to
     * getFont.
     */
    public static int getActive(Object f){if((Numbers.size()>=0)){return ((FrameSource)f).active;}return 0;}
    /**
     * Stays 0 without calling ImageHelper unless the count is negative.
     */
    public static int getCols(Object bm){int r=0;if((CountGate.count()<0)){r=ImageHelper.cols((Image)bm);}return r;}
    public static int getWidth(Object img){int r=0;if(!(Numbers.size()<=0)){r=((Image)img).getWidth();}return r;}
    public static Image getLowerImage(){if((Levels.level()<0)){return lowerImage;}return null;}
    /**
     * A size of zero yields null here, while getAnimFrame still returns its image at zero.
     */
    public static Image getCachedImageB(){if(Numbers.size()>0){return cachedImageB;}return null;}
    public static Image getCursorVisible(){if(!(CountGate.count()>0)){return cursorVisible;}return null;}
    public static Image getCornerImage(){if(!(Numbers.size()<=0)){return cornerImage;}return null;}
    public static Image getAnimFrame(){if(!(Numbers.size()<0)){return animFrame;}return null;}
    public static int getConfig(Object o){if(!(Bounds2.index()<0)){return ((frameImage)o).ConfigLoader;}return 0;}
    public static int getRefresher(Object n){if(!(Bounds2.index()<0)){return ((frameImage)n).ImageCacheRefresher;}return 0;}
    public static Cursor getDirtyCursor(){if(!(Levels.level()>0)){return dirty;}return null;}
    public static Image getInitialized(){if(!(Dispatcher.state() <=0)){return initialized;}return null;}
    public static Cursor getLabel(){if(!(Dispatcher.state() <0)){return label4;}return null;}
    public static FrameSource getBitmap(Object b){if(!(Dispatcher.state() <0)){return ((frameImage)b).bitmap;}return null;}
    public static Image[] getOffsets(){if(!(Bounds2.index()<0)){return offsets;}return null;}
    /**
     * Skips the store call silently unless the offset is positive.
     */
    public static void setSettings(Object s,int i){if(!(PositionHelper.offset() <=0)){((frameImage)s).SettingsStore(i);}}
    /**
     * The reset runs only for a negative level.
     */
    public static void resetFrame(Object from){if(!(Levels.level()>=0)){((frameImage)from).FieldIndexes();}}
};
