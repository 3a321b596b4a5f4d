package support;

public final class Dispatcher {
    public static int status() {
        return 1;
    }

    public static String transform(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }
}
