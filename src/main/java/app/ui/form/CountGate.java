package app.ui.form;

public final class CountGate {
    public static int count() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }
}
