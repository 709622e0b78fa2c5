package app.dialog3;

/** A {@link DialogerHolder} without further members. */
public interface Dialoger extends DialogerHolder {
}
