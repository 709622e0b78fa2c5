/*
 * Every method has an empty default, so an implementer overrides only the events it needs.
 */
package app.common;

/**
 * Told about a text field's input: each change of its text, and the confirm, cancel and
 * cleared-to-empty actions of the panel around it where there is one. Some screens name the
 * text-change step onMaxAmountUpdated; onInput reaches it.
 */
public interface InputCallback {
    /**
     * Forwards to onMaxAmountUpdated. An implementer that overrides onInput itself stops that
     * forwarding.
     */
    default void onInput(CharSequence text) {
        onMaxAmountUpdated(text);
    }

    default void onMaxAmountUpdated(CharSequence text) {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onEmpty() {
    }
}
