package app.util2;

/**
 * Declares no members of its own; everything comes from BaseMvpFragment.
 */
public abstract class BaseActivity extends BaseMvpFragment {
}
