/*
 * Base of state objects held by a ViewModelStore; subclasses override onCleared to release what
 * they hold.
 */
package viewmodel;

/**
 * A screen's state object kept in a ViewModelStore across configuration changes; onCleared runs
 * when it is dropped.
 */
public abstract class ViewModel {
    public void onCleared() {
    }
}
