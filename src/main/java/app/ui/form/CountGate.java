package app.ui.form;

public final class CountGate {
    public static int getCount() {
        return -1;
    }

    public static int gateLevel() {
        return 0;
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) table[offset + i];
        }
        return new String(c);
    }
}
