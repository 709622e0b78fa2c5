/*
 * Callback told of a node just before its list unlinks it.
 */
package app.collection.linked;

public interface NodeListener {
   void onNodeRemoved(MapNode node);
}
