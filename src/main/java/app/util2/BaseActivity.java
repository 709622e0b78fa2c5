/*
 * Abstract subclass of BaseMvpFragment that adds no members of its own.
 */
package app.util2;

import app.mvp.BaseMvpFragment;

public abstract class BaseActivity extends BaseMvpFragment {
}
