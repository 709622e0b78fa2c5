/*
 * Adds a HashMap from each key to its node on top of the linked list, so lookups skip the linear
 * scan while the list keeps insertion order. put() only appends keys not yet present.
 * removeEntry() unlinks through the inherited code before dropping the index entry.
 */
package app.collection.linked;

import java.util.HashMap;

public final class OrderedMap extends LinkedEntries {
   public final HashMap index = new HashMap();

   @Override
   public final Object removeEntry(Object key) {
      // The parent call must come first, because it finds the node through findEntry(), which
      // reads this index.
      Object value = super.removeEntry(key);
      this.index.remove(key);
      return value;
   }

   @Override
   public final MapNode findEntry(Object key) {
      // Gives null for unknown keys, like the scanning version.
      return (MapNode)this.index.get(key);
   }

   // Appends a new entry unless the key exists; then the existing value is returned unchanged.
   public final Object put(Object key, Object value) {
      MapNode existing = this.findEntry(key);
      if (existing != null) {
         return existing.value;
      } else {
         HashMap nodes = this.index;
         MapNode node = new MapNode(key, value);
         ++super.size;
         MapNode last = super.tail;
         // An empty list takes the node as both head and tail; otherwise it goes after the old
         // tail, beyond the stop of iterators created earlier.
         if (last == null) {
            super.head = node;
            super.tail = node;
         } else {
            last.next = node;
            node.previous = last;
            super.tail = node;
         }

         // Added only for new keys, so each key maps to exactly one node.
         nodes.put(key, node);
         return null;
      }
   }
}
