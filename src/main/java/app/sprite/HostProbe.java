package app.sprite;

import javax.microedition.lcdui.Graphics;

/**
 * A pop-up that stands over the current screen, with up to three buttons (left, centre, right):
 * it runs the buttons each frame and draws them over its own drawing.
 */
public abstract class HostProbe {
    public Button selectedIndex;
    public Button cachedKey;
    public Button mode;

    public void update() {
        Button[] buttons = {selectedIndex, cachedKey, mode};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null && buttons[i].isReady()) {
                buttons[i].paint();
            }
        }
    }

    public void paint(Graphics g) {
        Button[] buttons = {selectedIndex, cachedKey, mode};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                buttons[i].paint(g);
            }
        }
    }
}
