package app.sprite;

import runtime.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

import FieldIndexes.IndexLimit;

public final class CodeTable {
   public static ResourceWatchdog selectedIndex;
   public static Callback instance;
   // Encoded text, decoded in the static initializer
   private static final short[] codeTable = {550, 531, 572, 561, 574, 537, 573, 561, 567, 565};
   public int label2;
   public String label3;
   public short[] enabled2;
   public int cachedKey;
   public int advanceCursor;

   static {
         // Gets the encoded array through getCodeTable, which returns it only while Clock2.ticks()
         // is positive, and decodes ten entries from index 0.
         instance = new Callback(Dispatcher.decode(getCodeTable(), 0, 10, 592));
      selectedIndex = new ResourceWatchdog();
   }

   /**
    * Scans IndexLimit.tables() linearly and returns the first table whose SpriteOps.idOf equals
    * the widened short, or null if there is no match or the list is empty.
    */
   public static CodeTable find(final short label2) {
      for (int i = 0; i < Arithmetic.size(IndexLimit.tables()); ++i) {
         final CodeTable codeTable = (CodeTable) Arithmetic.get(IndexLimit.tables(), i);
         if (SpriteOps.idOf(codeTable) == label2) {
            return codeTable;
         }
      }
      return null;
   }

   public static void flush(final CodeTable codeTable) {
      final NodeCast localBuffer = Clock2.current();
      // The cast keeps only the low 8 bits of the id, so an id of 300 is sent as 44.
      final byte shift = (byte) SpriteOps.idOf(codeTable);
      ChunkBuffer buffer2 = null;
      try {
         buffer2 = new ChunkBuffer((byte)(-62));
        SpriteOps.writeByte(SpriteOps.streamOf(buffer2), shift);
        Dispatcher.send(toLabel(localBuffer), buffer2);
      } catch (Exception e) {
         SpriteOps.handle(e);
      }

      finally {
            // buffer2 is still null here if the ChunkBuffer constructor threw.
            PositionHelper.release(buffer2);
      }
        // Removal runs even when sending failed, because the exception is handled above.
        Dispatcher.remove(IndexLimit.tables(), codeTable);
   }

   /**
    * Same scan as find, but it reports only whether a match exists; an empty list gives false.
    */
   public static boolean contains(final int n) {
      boolean b = false;
      for (int i = 0; i < Arithmetic.size(IndexLimit.tables()); ++i) {
         if (SpriteOps.idOf((CodeTable) Arithmetic.get(IndexLimit.tables(), i)) == n) {
            b = true;
            break;
         }
      }
      return b;
   }

   public static short[] getCodeTable() {
	   final boolean portNumberSeen = Clock2.ticks() > 0;
      short[] result = null;
      if (portNumberSeen) {
         result = CodeTable.codeTable;
      }
      return result;
   }

   public static Label toLabel(final Object o) {
      Label label3 = null;
      // A negative limit yields null; otherwise o must be a NodeCast, or the cast throws
      // ClassCastException.
      if (IndexLimit.limit() >= 0) {
         label3 = ((NodeCast)o).connection;
      }
      return label3;
   }
}
