package app.sprite;

/** The settings holder that an effect source refers to; nothing reads its state. */
public class ConfigStore {
}
