package app.sprite;

/** The settings holder that an effect source refers to; the first commit reads none of its state. */
public class ConfigStore {
}
