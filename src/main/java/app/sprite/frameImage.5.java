package app.sprite;

import input.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.ui.form.CountLimit;

import app.task.FieldIndexes.IndexLimit;

public final class frameImage
        extends BaseCodec {
    private static int FrameCounter;
    private static int LayoutNode;
    private static int SelectionTimer;
    private int ConfigLoader = 0;
    private int DurationRecord = 0;
    private int Duration = 0;

    @Override
    public final void update() {
        if (!Clock2.isPaused()) {
            int n;
            // While hidden, in an active state or on a blocked screen, pointer input is skipped,
            // but the keypad below still runs.
            if (!Painter.isVisible() || Arithmetic.isActive(Dispatcher.currentState()) || Dispatcher.isBlocked(Clock2.currentScreen())) {
            } else {
                // No pointer: clear every pressed state
                if (!Strings.isActive()) {
                    frameIndexTable()[0] = 0;
                    frameIndexTable()[1] = 0;
                    frameIndexTable()[2] = 0;
                    frameCursor(this)[0] = 0;
                    frameCursor(this)[1] = 0;
                } else {
                    // Tabs
                    n = 0;
                    while (n < 5) {
                        // A tab switches only on release over a tab other than the selected one,
                        // and the switch restarts SelectionTimer.
                        if (Arithmetic.pointerIn(tabPositions()[n][0], tabPositions()[n][1], 30, 30) && Strings.isActive() && Strings.isReleased() && n != selectedTab(this)) {
                            this.Duration = n;
                            this.SelectionTimer = 0;
                        }
                        ++n;
                    }
                    // Arrow buttons
                    if (Arithmetic.pointerIn(arrowPositions()[0][0] - 5, arrowPositions()[0][1] - 5, 20, 20)) {
                        if (Dispatcher.isPressed()) {
                            frameCursor(this)[0] = 1;
                        }
                        if (Strings.isActive() && Strings.isReleased()) {
                            pressArrow(this, 0);
                            frameCursor(this)[0] = 0;
                        }
                    }
                    if (Arithmetic.pointerIn(arrowPositions()[2][0] - 5, arrowPositions()[2][1] - 5, 20, 20)) {
                        if (Dispatcher.isPressed()) {
                            frameCursor(this)[1] = 1;
                        }
                        if (Strings.isActive() && Strings.isReleased()) {
                            pressArrow(this, 1);
                            frameCursor(this)[1] = 0;
                        }
                    }
                    // Slots
                    n = 0;
                    while (n < slotPositions().length) {
                        if (Arithmetic.pointerIn(slotPositions()[n] - 5, slotRowY() - 5, 20, 20)) {
                            if (Dispatcher.isPressed()) {
                                frameIndexTable()[n] = 1;
                            }
                            if (Strings.isActive() && Strings.isReleased()) {
                                selectSlot(this, n);
                                frameIndexTable()[n] = 0;
                            }
                        }
                        ++n;
                    }
                }
                // Dragging inside the panel scrolls it, clamped to the content size
                if (Arithmetic.pointerIn(panelLeft(), 0, panelWidth(), headerHeight() + listHeight())) {
                    if (IndexLimit.isHeld()) {
                        // A zero origin means no drag is under way, so the current pointer Y
                        // becomes the start.
                        if (dragOrigin(this) == 0) {
                            this.ConfigLoader = CountLimit.pointerY();
                        }
                        // The delta is origin minus current Y. With origin 200 and pointer 190 it
                        // is 10, so dragging up scrolls forward.
                        this.DurationRecord = dragOrigin(this) - CountLimit.pointerY();
                        if (dragDelta(this) != 0) {
                            this.LayoutNode = this.applyTo() + dragDelta(this);
                            // The origin moves to the current Y, so the next frame adds only new
                            // movement, not the whole drag again.
                            this.ConfigLoader = CountLimit.pointerY();
                        }
                        // Clamp to [0, maxScroll(entry count)].
                        if (this.applyTo() < 0) {
                            this.LayoutNode = 0;
                        }
                        if (this.applyTo() > IndexLimit.maxScroll(CountLimit.countOf(currentEntries(this)))) {
                            this.LayoutNode = IndexLimit.maxScroll(CountLimit.countOf(currentEntries(this)));
                        }
                    } else {
                        // Releasing clears the origin so the next hold starts a fresh drag.
                        this.ConfigLoader = 0;
                        this.ConfigLoader = 0;
                    }
                }
            }
            // Keypad navigation
            if (Arithmetic.keys()[8]) {
                // Each key flag is cleared before acting, so one press acts once.
                Arithmetic.keys()[8] = false;
                moveSelection(this, 1);
            }
            if (Arithmetic.keys()[2]) {
                Arithmetic.keys()[2] = false;
                moveSelection(this, -1);
            }
            if (Arithmetic.keys()[4]) {
                Arithmetic.keys()[4] = false;
                switchPage(this, 1);
            }
            if (Arithmetic.keys()[6]) {
                Arithmetic.keys()[6] = false;
                switchPage(this, 0);
            }
            if (Arithmetic.keys()[12]) {
                Arithmetic.keys()[12] = false;
                selectSlot(this, 0);
            }
            if (Arithmetic.keys()[5]) {
                Arithmetic.keys()[5] = false;
                selectSlot(this, 1);
            }
            if (Arithmetic.keys()[13]) {
                selectSlot(this, 2);
            }
            Dispatcher.flush();
        }
    }

    @Override
    public final void leave() {
        // Invalidate before the base leave() runs.
        ScreenState.Invalidated = true;
        super.leave();
    }
}
