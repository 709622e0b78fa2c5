/*
 * Runnable that passes its stored call and callback, plus the payload, to one of two static
 * methods chosen by the int kind.
 */
package retrofit2;

public final class u1853_2 implements Runnable {

  public final int 㒻;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 㞁;
  public final Callback Ⳗ;
  public final Object ᖥ;

  public u1853_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call,
      Callback callback, Object payload, int kind) {
    this.㒻 = kind;
    this.㞁 = call;
    this.Ⳗ = callback;
    this.ᖥ = payload;
  }

  @Override
  public final void run() {
    // Kind 0 delivers a response, any other kind delivers a failure.
    switch (this.㒻) {
      case 0:
        // The payload must be a Response for kind 0 and a Throwable otherwise, or the cast throws.
        DefaultCallAdapterFactory$ExecutorCallbackCall$1
            .ˤ(㞁, Ⳗ, (Response) ᖥ);
        return;
      default:
        DefaultCallAdapterFactory$ExecutorCallbackCall$1
            .ᡓ(㞁, Ⳗ, (Throwable) ᖥ);
    }
  }
}
