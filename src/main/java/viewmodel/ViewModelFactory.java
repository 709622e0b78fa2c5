/*
 * Contract for creating a view model given only its class.
 */
package viewmodel;

/**
 * Creates the ViewModel of a class when the store holds none.
 */
public interface ViewModelFactory {
    ViewModel create(Class clz);
}
