package app.sprite;

/** One star of the star field: its area, its speed, its angle in degrees and its colour. */
public final class BlockReader {
    public int width;
    public int height;
    public int speed;
    public int angle;
    public int color;

    public BlockReader(int width, int height, int speed, int angle, int color) {
        this.width = width;
        this.height = height;
        this.speed = speed;
        this.angle = angle;
        this.color = color;
    }
}
