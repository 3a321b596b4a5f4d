package app.ui.form.advanceCursor;

public final class ImageStore {
    /** Guard of TextSprite.getBoxWidth: negative lets it through. */
    public static int getOffset() {
        return -1;
    }
}
