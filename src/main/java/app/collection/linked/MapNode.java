/*
 * Map entry with a fixed key and value plus mutable previous and next links that LinkedEntries
 * rewires. equals and hashCode use only the key and value, never the links, and both call methods
 * on them, so neither may be null. setValue always throws, so a value changes only by replacing
 * the node.
 */
package app.collection.linked;

import java.util.Map;

public final class MapNode implements Map.Entry {
   public final  Object  key;
   public final  Object  value;
   public MapNode previous;
   public MapNode next;

   public MapNode(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (!(other instanceof MapNode)) {
            return false;
         }

         MapNode node = (MapNode)other;
         Object otherKey = node.key;
         // Only another MapNode can match; another Map.Entry type with the same key and value
         // compares unequal.
         if (!this.key.equals(otherKey) || !this.value.equals(node.value)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // XOR of the key and value hashes, the Map.Entry formula; equal hashes on both sides give 0.
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final Object setValue(Object value) {
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
