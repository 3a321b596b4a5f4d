/*
 * Handles commands raised from a TextBox. When the command's label matches
 * Arithmetic.expectedLabel(), the box's text and the held Cursor go to Arithmetic.applyEdit. For
 * every command it then resets the bounds, puts the object from Numbers.modeCode() into
 * full-screen mode and flags the cursor dirty. Static helpers read the cursor, box, label and
 * text, and each one returns null when its level check fails.
 */
package app.sprite;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import app.ui.form.CountGate;
import app.ui.form.Numbers;

import FieldIndexes.Bounds2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class CommandHandler implements CommandListener {
    /**
     * Cursor that edits are applied to and flagged dirty on. It is set only in the constructor,
     * though it is not final.
     */
    private Cursor Layout;
    private final TextBox instance;

    CommandHandler(Cursor cursor, TextBox box) {
        this.Layout = cursor;
        this.instance = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Apply the entered text only for the expected command, then always return to the full-screen canvas.
        if (Arithmetic.sameText(CommandHandler.commandLabel(command), Arithmetic.expectedLabel())) {
            // The text comes from the TextBox given to the constructor.
            Arithmetic.applyEdit(CommandHandler.cursorOf(this), CommandHandler.textValue(CommandHandler.boxOf(this)));
        }
        Bounds2.setBounds(Bounds2.currentBounds());
        // The object returned by Numbers.modeCode() is cast to Canvas, so it must be one or a
        // ClassCastException follows.
        CommandHandler.setFullScreen(Numbers.modeCode(), true);
        CommandHandler.cursorOf(this).dirty = true;
    }

    /**
     * Casts its argument to CommandHandler and gives null unless Clock2.clockLevel() is above
     * zero.
     */
    public static Cursor cursorOf(Object object) {
        Cursor cursor = null;
        if (Clock2.clockLevel() > 0) {
            cursor = ((CommandHandler)object).Layout;
        }
        return cursor;
    }

    public static TextBox boxOf(Object object) {
        TextBox textBox = null;
        if (PositionHelper.positionLevel() >= 0) {
            textBox = ((CommandHandler)object).instance;
        }
        return textBox;
    }

    /**
     * Gives null when CountGate.gateLevel() is positive; otherwise the argument must be a Command.
     */
    public static String commandLabel(Object object) {
        String label = null;
        if (CountGate.gateLevel() <= 0) {
            label = ((Command)object).getLabel();
        }
        return label;
    }

    public static String textValue(Object object) {
        String text = null;
        if (Bounds2.boundsLevel() > 0) {
            text = ((TextBox)object).getString();
        }
        return text;
    }

    /**
     * Does nothing when Bounds2.boundsLevel() is negative; otherwise the argument must be a
     * Canvas.
     */
    public static void setFullScreen(Object object, boolean fullScreen) {
        if (Bounds2.boundsLevel() >= 0) {
            ((Canvas)object).setFullScreenMode(fullScreen);
        }
    }
}
