package app.core;

import app.sprite.HostProbe;

/** The pop-up that was last started or stopped. */
public final class Popup {
    public static HostProbe owner;
}
