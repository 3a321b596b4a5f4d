package FieldIndexes;

public final class IndexLimit {
    public static int width() {
        return 1;
    }

    public static int limit() {
        return 1;
    }

    public static int isWithin(int value) {
        return value < 0 ? -value : value;
    }
}
