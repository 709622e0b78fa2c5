/*
 * Holds a media clip's time range as start and end milliseconds plus three flags: whether the
 * start is on a keyframe, whether the end is, and whether clipping is allowed. The fields are
 * copied once from a ClipConfigBuilder and never change afterwards. equals and hashCode both use
 * exactly these five fields, so equal configs always hash alike. toBundle writes the same five
 * values into an Android Bundle under short positional keys.
 */
package app.image.request;

import android.os.Bundle;

public abstract class ClipConfig implements LifecycleHandler
{
  public final long startMs;
  public final long endMs;
  public final boolean startsOnKeyframe;
  public final boolean endsOnKeyframe;
  public final boolean clippingAllowed;
  public static final InstanceFactory pool;

  /**
   * Builds a default instance from a fresh builder before the shared pool is created with capacity
   * argument 8.
   */
  static 
  {
    ClipConfigBuilder builder = new ClipConfigBuilder();
    new DefaultClipConfig(builder);
    pool = new InstanceFactory(8);
  }
  
  public ClipConfig(ClipConfigBuilder builder) {
    this.startMs = builder.startMs;
    this.endMs = builder.endMs;
    this.startsOnKeyframe = builder.startsOnKeyframe;
    this.endsOnKeyframe = builder.endsOnKeyframe;
    this.clippingAllowed = builder.clippingAllowed;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClipConfig)) {
      return false;
    }
    
    ClipConfig config = (ClipConfig) other;
    long start = config.startMs;
   
    // Despite its name, this flag means "some field differs"; each check runs only while no
    // difference has been found yet, and the result is its negation.
    boolean startEquals;
    startEquals = this.startMs != start;
    if (!startEquals) {
      startEquals = this.endMs != config.endMs;
    }

    if (!startEquals) {
      startEquals = this.startsOnKeyframe != config.startsOnKeyframe;
    }
    if (!startEquals) {
      startEquals = this.endsOnKeyframe != config.endsOnKeyframe;
    }
    if (!startEquals) {
      startEquals = this.clippingAllowed != config.clippingAllowed;
    }

    return !startEquals;
  }
  
  @Override
  public final int hashCode() {
    long start = this.startMs;
    int startPart = (int)(start ^ (start >>> 32));
    long end = this.endMs;
    int endPart = (int)(end ^ (end >>> 32));
    // Standard 31-multiplier combination with each long folded to an int; e.g. startMs 1, endMs 2
    // and all flags false give 1*31+2=33, then 1023, 31713, 983103.
    int result = startPart * 31 + endPart;
    result = result * 31 + (this.startsOnKeyframe ? 1 : 0);
    result = result * 31 + (this.endsOnKeyframe ? 1 : 0);
    result = result * 31 + (this.clippingAllowed ? 1 : 0);
    return result;
  }
  
  /**
   * Base-36 text of the index, so 0..4 become "0".."4" and 10 would become "a".
   */
  public static String keyOf(int index) {
    return Integer.toString(index, 36);
  }
  
  @Override
  public final Bundle toBundle() {
    // The five fields go under keys "0" to "4" in declaration order; anything reading the bundle
    // back must use the same positions.
    Bundle bundle = new Bundle();
    String k0 = keyOf(0);
    bundle.putLong(k0, this.startMs);
    String k1 = keyOf(1);
    bundle.putLong(k1, this.endMs);

    String k2 = keyOf(2);
    boolean v2 = this.startsOnKeyframe;
    bundle.putBoolean(k2, v2);

    String k3 = keyOf(3);
    bundle.putBoolean(k3, this.endsOnKeyframe);

    String k4 = keyOf(4);
    bundle.putBoolean(k4, this.clippingAllowed);

    return bundle;
  }
}
