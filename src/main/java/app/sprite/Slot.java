/*
 * Mutable holder that pairs a PlayerState array with an int Layout.
 */
package app.sprite;

public final class Slot
{
    public PlayerState[] instance;
    public int Layout;
    
    public Slot() {
        super();
    }
}
