/*
 * Empty marker interface; presenters hold their attached view as this type.
 */
package app.mvp;

public interface MvpView {
}
