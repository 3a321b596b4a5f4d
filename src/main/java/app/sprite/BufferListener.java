/*
 * Declares a single callback that is handed a ChunkBuffer.
 */
package app.sprite;

public interface BufferListener {
    public void Layout(ChunkBuffer buffer);
}
