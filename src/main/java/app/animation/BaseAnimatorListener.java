package app.animation;

import anim.AnimationListener;

/**
 * Base of the gift and message animator listeners; they override the callbacks they need.
 */
public abstract class BaseAnimatorListener extends AnimationListener {
}
