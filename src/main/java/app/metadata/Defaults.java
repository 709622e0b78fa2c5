/*
 * Holds one MediaHelper instance as an interface constant, shared by every user of defaultFactory.
 */
package app.metadata;

import app.util4.MediaHelper;

public interface Defaults {
    MediaHelper defaultFactory = new MediaHelper();
}
