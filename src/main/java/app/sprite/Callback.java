package app.sprite;

/** A list of the game's objects (its members are written where they are called). */
public class Callback {
}
