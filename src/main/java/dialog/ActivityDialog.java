package dialog;

import java.io.Serializable;

/**
 * Body of msgTest, the IM test-message request; it carries no fields of its own (the server
 * identifies the member by the token the client adds).
 */
public final class ActivityDialog implements Serializable {
}
