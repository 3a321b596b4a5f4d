package app.ui.form;

public final class CountGate {
    public static int gate() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return Numbers.decode(table, offset, length, key);
    }
}
