package app.sprite;

/** The type of MainMenuScreen.label2, which the entry list declares and does not fill. */
public final class Label {
}
