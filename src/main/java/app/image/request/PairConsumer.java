/*
 * Callback that casts its argument to Target and hands it the two ints fixed at construction,
 * first then second.
 */
package app.image.request;

import callback.Callback;

public final class PairConsumer implements Callback {
  public final int first;
  public final int second;
  
  public PairConsumer(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void invoke(Object target) {
    Target t = (Target) target;
    t.accept(this.first, this.second);
  }
}
