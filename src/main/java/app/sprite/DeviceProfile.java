package app.sprite;

public final class DeviceProfile {
    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** The pop-up reads this as the screen's vertical extent (its box sits this far down). */
    public static int getScreenWidth() {
        return BaseCodec.screenHeight;
    }

    public static Button getRight(Object popup) {
        return ((HostProbe) popup).mode;
    }
}
