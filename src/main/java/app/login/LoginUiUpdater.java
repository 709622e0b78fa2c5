/*
 * Subclass of ObjectStringifier that adds no members and changes no behaviour.
 */
package app.login;

import evaluation.ObjectStringifier;

public final class LoginUiUpdater extends ObjectStringifier {
}
