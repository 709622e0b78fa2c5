package app.collection.linked;

/**
 * LinkedEntries.iterator() always passes direction 0, walking head to tail.
 */
public final class ForwardIterator extends BaseIterator {
   // 0 walks from head to tail, any other value walks backwards
   public final int direction;

   public ForwardIterator(MapNode start, MapNode end, int direction) {
      super(start, end);
      this.direction = direction;
   }
}
