package app.sprite;

import app.core.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;
import app.ui.form.Numbers;

import app.geom.Bounds2;

/**
 * Draws the sprite at a grid cell when visible, or otherwise at its position with a two-half bar
 * and an optional particle effect.
 */
public final class AnimatedSprite2 extends SpriteBase
{
    private boolean ImageCacheRefresher;
    private boolean Duration;
    private int FrameIndex;
    private int Position;

    @Override
    public final void layout(Canvas2 canvas) {
        // Nothing is drawn when there is no sheet or the sprite is locked.
        if (this.cacheRefresher() != null && !Dispatcher.isLocked(this))
        {
            if (Bounds2.isVisible(this))
            {
                // A running sprite draws a sheet cell with transform 1, and a stopped one draws
                // its sprite id with transform 2. Mode 1 uses transform 0 in both cases.
                if (!isStopped(this))
                {
                    SpriteSheet sheet = this.cacheRefresher();
                    int originX = originX(this);
                    int width = Arithmetic.computeWidth(this);
                    int row = Dispatcher.getRow(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 1;
                    }

                    Arithmetic.drawCell(sheet, canvas, originX, width, row, transform, 2);
                }

                else
                {
                    short spriteId = getSpriteId(this);
                    int width = Arithmetic.computeWidth(this);
                    int row = Dispatcher.getRow(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 2;
                    }

                    Painter.drawSprite(canvas, spriteId, width, row, transform, 33);
                }
            }

            else
            {
                // The marker and panel are drawn only while animating with a nonzero depth.
                if (isAnimating(this) && Dispatcher.getDepth(this) != 0)
                {
                    drawImage(canvas, getMarkerImage(), getMarkerX(this), Numbers.getSpan(this), 3);
                    Arithmetic.fillPanel(canvas, PositionHelper.getLeftX(), Numbers.getTopY() - PositionHelper.getHeight(), Dispatcher.getPanelWidth(), PositionHelper.getCenterX() + (PositionHelper.getHeight() << 1));
                }

                // These renderTile calls take opposite heights. Keep them paired around the sprite
                // drawing so that the bar below is not drawn with the same offset.
                Numbers.renderTile(canvas, 0, PositionHelper.getHeight());

                if (!isStopped(this))
                {
                    SpriteSheet sheet = this.cacheRefresher();
                    int originX = originX(this);
                    int posX = Painter.getPosX(this);
                    int posY = Anchor.getPosY(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 1;
                    }

                    Arithmetic.drawCell(sheet, canvas, originX, posX, posY, transform, 2);
                }

                else
                {
                    short spriteId = getSpriteId(this);
                    int posX = Painter.getPosX(this);
                    int posY = Anchor.getPosY(this);
                    int transform;

                    if (Clock2.getMode(this) == 1)
                    {
                        transform = 0;
                    }

                    else
                    {
                        transform = 2;
                    }

                    Painter.drawSprite(canvas, spriteId, posX, posY - 9, transform, 33);
                }

                Numbers.renderTile(canvas, 0, -PositionHelper.getHeight());

                int barWidth = scaled(Painter.getBaseSpan(this));
                int barHeight = spanOf(Painter.getBaseSpan(this));
                int drawX = Painter.getPosX(this) - barWidth;
                int drawY = Anchor.getPosY(this) - Arithmetic.getSize(this) - 5;
                // Thanh gồm hai nửa; phần vượt quá nửa trái được vẽ tiếp ở nửa phải.
                int clippedWidth = (barWidth << 1) * Arithmetic.getScale(this) / 100;
                int clipOffsetX = 0;

                // Worked example: barWidth 40 at scale 75 gives clippedWidth 60, so the left half
                // is 40 wide and clipOffsetX is 20. At scale 100 or less, clipOffsetX stays 0 and
                // the right half shows only its background.
                if (clippedWidth > barWidth)
                {
                    clipOffsetX = clippedWidth - barWidth;
                    clippedWidth = barWidth;
                }

                // The background halves go first so the clipped fill regions are drawn over them.
                drawImage(canvas, Dispatcher.getImage(), drawX, drawY, 20);
                drawImage(canvas, Dispatcher.getImage(), drawX + barWidth, drawY, 20);
                drawRegion(canvas, Painter.getBaseSpan(this), 0, 0, clippedWidth, barHeight, 0, drawX, drawY, 20);
                drawRegion(canvas, Painter.getBaseSpan(this), 0, 0, clipOffsetX, barHeight, 0, drawX + barWidth, drawY, 20);

                if (isBoosted(this))
                {
                    // Particles spread 50 px per tick to each side of the sprite. When tick
                    // reaches 50 the counter and the Duration flag are both reset, which ends the
                    // effect.
                    this.Position = tick(this) + 1;
                    int particleSprite;

                    if (getPhase(this) == 2)
                    {
                        particleSprite = 19;
                    }

                    else
                    {
                        particleSprite = 22;
                    }

                    Numbers.enqueue(new Frame(particleSprite, Painter.getPosX(this) + tick(this) * 50, Anchor.getPosY(this) + 25, 2, 1, -1));

                    if (getPhase(this) == 2)
                    {
                        particleSprite = 19;
                    }

                    else
                    {
                        particleSprite = 22;
                    }

                    Numbers.enqueue(new Frame(particleSprite, Painter.getPosX(this) - tick(this) * 50, Anchor.getPosY(this) + 25, 2, 1, -1));

                    if (tick(this) == 50)
                    {
                        this.Position = 0;
                        this.Duration = false;
                    }
                }
            }
        }
    }

    @Override
    public final void requestOffset(short value)
    {
        // The flag is set together with the new offset value.
        this.flags = true;
        this.offsets = (short)value;
    }
}
