package anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of a builder's animator; subclasses override the callbacks they need.
 */
public abstract class AnimationListener extends AnimatorListenerAdapter {
}
