package app.sprite;

import java.io.InputStream;

/** Opens the program's own resources. */
public final class ResourceStreams {
    /** The resource named folder + name, or null when there is none. */
    public static InputStream open(String folder, String name) {
        return ResourceStreams.class.getResourceAsStream(folder + name);
    }
}
