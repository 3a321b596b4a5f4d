package app.ui.form;

public final class CountLimit {
    public static int total() {
        return 1;
    }
}
