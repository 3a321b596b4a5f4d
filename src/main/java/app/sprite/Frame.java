package app.sprite;

/** An effect to play: its id, place, speed, loops and life (-1 until its animation ends). */
public final class Frame {
    public final int id, x, y, speed, loops, life;

    public Frame(int id, int x, int y, int speed, int loops, int life) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.loops = loops;
        this.life = life;
    }
}
