package app.sprite;

import app.core.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;
import app.logic.Bounds2;

/**
 * Animation controller for a sprite with several modes.
 */
public final class AnimatedSprite2 extends SpriteBase
{
    private int[] xList;
    private int[] yList;

    private boolean finishing;
    private int cap;

    @Override
    public final void reset()
    {
    }

    @Override
    public final boolean isActive()
    {
        return Dispatcher.getState(this) != 0;
    }

    @Override
    public final boolean isPlaying()
    {
        // State 0 counts as playing but not as active, since isActive excludes only state 0.
        return Dispatcher.getState(this) == 0
            || Dispatcher.getState(this) == 1;
    }

    @Override
    public final boolean hasMoreFrames()
    {
        // Stays true while paused, even when no frames remain.
        return Numbers.isPaused(this)
            || PositionHelper.remaining(this) > 0;
    }

    @Override
    public final void advance()
    {
        // --- Mode 7: frame index capped at 8, emits an effect every fourth frame ---
        if (getMode(this) == 7)
        {
            if (getIndex(this) > 8)
                cap = 8;

            Arithmetic.setPositions(this, getFrames(this));

            // Also fires when the frame count is 0.
            if (Numbers.frameCount() % 4 == 0)
            {
                // Direction 1 offsets right and any other value offsets left.
                int dir = Clock2.getDirection(this) == 1 ? 15 : -15;
                int cx = Painter.getCursor(this) + dir;
                int cy = Strings.getBaseY(this) - 40;
                Numbers.emit(70, cx, cy, 1);
            }
        }

        // --- Mode 0 ---
        if (getMode(this) == 0)
        {
            if (getIndex(this) == getFrames(this).length - 1)
                doneState = 2;

            // 1 when the cursor is left of the first target's tile, otherwise -1, including when
            // they are equal. getXs must hold at least one entry.
            stepDir = Painter.getCursor(this) < PositionHelper.toTile(getXs(this)[0])
                ? 1 : -1;

            Arithmetic.setPositions(this, getFrames(this));

            if (getIndex(this) == 8)
            {
                for (int i = 0; i < getXs(this).length; i++)
                {
                    // dx does not depend on i, so every target is placed from the same point.
                    int dx = Clock2.getDirection(this) == 1 ? 45 : -45;
                    Dispatcher.placeSprite(
                        Painter.getCursor(this) + dx,
                        Strings.getBaseY(this) - 30,
                        getYs(this)[i],
                        0,
                        getXs(this)[i], 24);
                }
            }
        }

        // --- Mode 1: moves a quarter of the way towards the first target ---
        if (getMode(this) == 1)
        {
            // The last index comes from the same left or right sequence that setPositions
            // receives, chosen by isReversed.
            if (getIndex(this) == (Bounds2.isReversed(this)
                ? getLeftFrames(this).length - 1 : getRightFrames(this).length - 1))
                doneState = 2;

            stepDir = Painter.getCursor(this) < PositionHelper.toTile(getXs(this)[0])
                ? 1 : -1;

            Arithmetic.setPositions(this, Bounds2.isReversed(this)
                ? getLeftFrames(this) : getRightFrames(this));

            // Moves a quarter of the way from the cursor to the first target's tile. Cursor 100
            // and tile 180 give 120. Integer division truncates toward zero, so cursor 100 and
            // tile 90 give 98.
            posX = Painter.getCursor(this) + (PositionHelper.toTile(getXs(this)[0]) - Painter.getCursor(this)) / 4;
            posY = Strings.getBaseY(this) + (Strings.toPixel(getXs(this)[0]) - Strings.getBaseY(this)) / 4;

            if (getIndex(this) == 18)
            {
                for (int i = 0; i < getXs(this).length; i++)
                {
                    Strings.setFrame(getXs(this)[i], getYs(this)[i], 0, false, false);
                    Numbers.emit(102, PositionHelper.toTile(getXs(this)[i]), Strings.toPixel(getXs(this)[i]), 1);
                }
            }
        }

        // --- Mode 2 ---
        if (getMode(this) == 2)
        {
            if (getIndex(this) == (Bounds2.isReversed(this)
                ? getLeftSteps(this).length - 1 : getRightSteps(this).length - 1))
                doneState = 2;

            stepDir = Painter.getCursor(this) < PositionHelper.toTile(getXs(this)[0])
                ? 1 : -1;

            Arithmetic.setPositions(this, Bounds2.isReversed(this)
                ? getLeftSteps(this) : getRightSteps(this));

            if (getIndex(this) == 13)
            {
                Timer.delay = 10;
                finishing = true;
                for (int i = 0; i < getXs(this).length; i++)
                    Strings.setFrame(getXs(this)[i], getYs(this)[i], 0, false, false);
            }
        }
    }

    @Override
    public final void onStop()
    {
    }
}
