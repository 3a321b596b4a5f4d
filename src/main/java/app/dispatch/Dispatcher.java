package app.dispatch;

public final class Dispatcher {
    public static String decode(short[] table, int offset, byte length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }
}
