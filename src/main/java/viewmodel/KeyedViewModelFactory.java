/*
 * Contract for making view models by class and key and being told of reuse.
 */
package viewmodel;

/**
 * A view-model factory that makes models by key and is told when a model is reused.
 */
public interface KeyedViewModelFactory {
    ViewModel create(Class modelClass, String key);

    void onAttached(ViewModel viewModel);
}
