/*
 * Plain holder of public fields with no behavior; unset fields keep Java defaults.
 */
package app.sprite;

public final class FormField {
    public int Layout;
    public String instance;
    public boolean label2;
    public String cols;
    public boolean tileImage;
}
