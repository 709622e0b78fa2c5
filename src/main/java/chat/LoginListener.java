/*
 * A single success callback for login; no failure callback is declared.
 */
package chat;

public interface LoginListener {
    void onLoginSuccess();
}
