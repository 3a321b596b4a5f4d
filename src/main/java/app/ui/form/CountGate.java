package app.ui.form;

public final class CountGate {
    public static int getCount() {
        return -1;
    }

    public static int gateLevel() {
        return 0;
    }

    public static String decrypt(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
