/*
 * Declares the two chat requests a presenter offers: sign and msgTest.
 */
package chat;

import dialog.ActivityDialog;

public interface ChatApi {
    void sign();

    void msgTest(ActivityDialog data);
}
