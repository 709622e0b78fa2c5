package app.util2;

/**
 * The owner a toast is made for (the screen it shows over).
 */
public interface Owner {
}
