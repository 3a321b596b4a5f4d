package app.sprite;

import core.Dispatcher;
import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;

/**
 * Sprite driven by the state from Dispatcher.getState; states 0 to 6 each have their own movement,
 * and any other state leaves the sprite untouched.
 */
public final class AnimatedSprite2 extends SpriteBase {

    /** Set when the cell under the current position has index 0. */
    private boolean checkPending;

    /** Set while the sprite moves up in state 4. */
    private boolean rising;

    /** Set while the sprite moves down toward its target in state 4. */
    private boolean descending;

    /** Set once the descent reaches the target height. */
    private boolean finished;

    private int col;

    private int row;

    /** Counts resolution steps per update so the loop stops after 10. */
    private int tries;

    /** Distance moved per update in state 4. */
    private int moveStep;

    /**
     * Per-frame update: corrects the position when it is off range, then
     * advances the movement and animation of the current state.
     */
    @Override
    public final void update() {

        // When the clock is not ready, nothing runs this frame, neither the position correction
        // nor the state handling.
        if (Clock2.isReady(this)) {

            byte scale = Clock2.getScale();

            col = Painter.getX(this);

            tries = 0;

            resolve:
            {
                if (getCellX(this) > 0 && !Numbers.isWithin(getCellY(this), getCellX(this), 2)) {

                    // Cell coordinates are divided by the scale to index the dispatcher grid;
                    // integer division truncates, and a scale of 0 would throw
                    // ArithmeticException.
                    if (Dispatcher.cellIndex(getCellY(this) / scale, getCellX(this) / scale) == 0) {
                        checkPending = true;
                    } else if (Dispatcher.cellIndex(getCellY(this) / scale, getCellX(this) / scale) != 0
                            && !Numbers.isWithin(getCellY(this), getCellX(this), 2)) {
                        // Record the current position.
                        col = Painter.getX(this);
                        row = Strings.getY(this);

                        checkPending = false;
                    }

                    // Step by 24 until isWithin holds again; give up after 10 tries.
                    do {
                        if (!isActive(this) || getCount(this) >= 10)
                            break resolve;

                        tries = getCount(this) + 1;
                        row = getCellX(this) + 24;
                    } while (!Numbers.isWithin(getCellY(this), getCellX(this), 2));

                    // Align to a multiple of 24.
                    if (getCellX(this) % 24 != 0)
                        row = getCellX(this) - (getCellX(this) % 24);
                }
            }

            switch (Dispatcher.getState(this)) {
                case 0, 1 -> {
                    int[] activeAnimation;

                    // Facing left uses the alternate cell set.
                    if (Bounds2.isFacingLeft(this))
                        activeAnimation = getAltCells(this);
                    else
                        activeAnimation = getLength(this);

                    Arithmetic.apply(this, activeAnimation);

                    // Every fifth frame one effect spawns at a random point between x-30 and x+30
                    // and between y+20 and y+40, below the sprite.
                    if (Numbers.frameCount() % 5 == 0)
                        Numbers.playEffect(167, Arithmetic.randomBetween(Painter.getX(this) - 30, Painter.getX(this) + 30), Arithmetic.randomBetween(Painter.getY(this) + 20, Painter.getY(this) + 40), 1);

                    // Move a quarter of the remaining distance toward the target each update.
                    if (Painter.getX(this) != Numbers.getTargetX(this) || Strings.getY(this) != Numbers.getTargetY(this)) {
                        // Integer division truncates toward zero: with x at 100 and target 110 the
                        // sprite moves to 102, and once the gap is 3 or less in either direction
                        // the step there is 0.
                        super.posX = Painter.getX(this) + (Numbers.getTargetX(this) - Painter.getX(this)) / 4;
                        super.posY = Strings.getY(this) + (Numbers.getTargetY(this) - Strings.getY(this)) / 4;
                    }
                }
                // Same as states 0 and 1, but without the effect.
                case 2 -> {
                    int[] activeAnimation;

                    // Facing left uses the alternate cell set.
                    if (Bounds2.isFacingLeft(this))
                        activeAnimation = getAltCells(this);
                    else
                        activeAnimation = getLength(this);

                    Arithmetic.apply(this, activeAnimation);

                    // Move a quarter of the remaining distance toward the target each update.
                    if (Painter.getX(this) != Numbers.getTargetX(this) || Strings.getY(this) != Numbers.getTargetY(this)) {
                        super.posX = Painter.getX(this) + (Numbers.getTargetX(this) - Painter.getX(this)) / 4;
                        super.posY = Strings.getY(this) + (Numbers.getTargetY(this) - Strings.getY(this)) / 4;
                    }
                }
                case 3 -> Strings.onLand(this);
                case 4 -> {
                    // Horizontal speed is zeroed in states 4 to 6, so only the vertical movement
                    // set here applies.
                    super.speed = 0;

                    // Rise until above -500, then descend to the target height.
                    if (isOnGround(this)) {
                        moveStep = getFallOffset(this) + 1;

                        // Rising subtracts from y, so a smaller y is higher; the -500 check below
                        // ends the climb.
                        super.posY = Strings.getY(this) - getFallOffset(this);

                        Arithmetic.apply(this, getRestX(this));

                        if (Strings.getY(this) <= -500) {
                            rising = false;
                            descending = true;
                            moveStep = 0;
                        }
                    }

                    if (isJumping(this)) {
                        super.posX = PositionHelper.getGroundY(this);
                        moveStep = getFallOffset(this) + 2;

                        super.posY = Strings.getY(this) + getFallOffset(this);

                        Arithmetic.apply(this, getVelocity(this));

                        // The last descent step can pass the target, so y is clamped to it before
                        // the sprite is marked finished.
                        if (Strings.getY(this) > Numbers.getTargetY(this)) {
                            super.posY = Numbers.getTargetY(this);

                            descending = false;
                            moveStep = 0;
                            super.animState = 2;
                            Limits.maxSteps = 10;
                            finished = true;
                        }
                    }
                }
                case 5 -> super.speed = 0;
                case 6 -> {
                    super.speed = 0;
                    super.step = Painter.getStep(this) + 1;
                    super.posY = Strings.getY(this) + Painter.getStep(this);

                    // Clamps any overshoot from the last step, then resets step and switches the
                    // animation state to 5.
                    if (Strings.getY(this) >= Numbers.getTargetY(this)) {
                        super.posY = Numbers.getTargetY(this);
                        super.step = 0;
                        super.animState = 5;
                    }
                }
                default -> {
                }
            }
        }
    }
}
