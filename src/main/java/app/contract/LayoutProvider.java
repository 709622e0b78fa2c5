package app.contract;

/** A view that names the layout it shows. */
public interface LayoutProvider {
    int getLayoutId();
}
