/*
 * Walks the owner's list from its head one node at a time, keeping the last returned node in
 * current and using atStart for "nothing returned yet". When the current node is removed, it steps
 * back to that node's predecessor, or back to the start state if there is none. The following call
 * then continues with the removed node's successor once the node is unlinked.
 */
package app.collection.linked;

import java.util.Iterator;

public final class EntryIterator implements Iterator, NodeListener {
   public final LinkedEntries owner;
   public       MapNode current;
   public       boolean atStart;

   public EntryIterator(LinkedEntries owner) {
      this.owner = owner;
      this.atStart = true;
   }

   @Override
   public final boolean hasNext() {
      if (this.atStart) {
         return this.owner.head != null;
      } else {
         MapNode node = this.current;
         // After the first call, more remains only if the last returned node still has a
         // successor.
         return node != null && node.next != null;
      }
   }

   @Override
   public final Object next() {
      if (this.atStart) {
         byte ignored = 4 ^ 7 ^ 0;
         this.atStart = false;
         this.current = this.owner.head;
      } else {
         MapNode node = this.current;
         // Past the end this yields null instead of throwing.
         this.current = node != null ? node.next : null;
      }

      return this.current;
   }

   @Override
   public final void onNodeRemoved(MapNode removed) {
      MapNode node = this.current;
      if (removed == node) {
         // step back so the next call continues after the removed node
         node = this.current = node.previous;
         this.atStart = node == null;
      }
   }
}
