package util;

public final class Dispatcher {
    public static int check() {
        return 1;
    }

    public static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * An encoding that the phone rejects falls back to the platform default, as
     * RecordStores.decodeText does when it reads the bytes back.
     */
    public static byte[] getBytes(String text, String encoding) {
        try {
            return text.getBytes(encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }
}
