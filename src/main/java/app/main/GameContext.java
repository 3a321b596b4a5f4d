package app.main;

import app.sprite.LevelState;

/** The game's running context: the state of the level being played. */
public final class GameContext {
    public static LevelState levelState;
}
