package request;

import java.io.Serializable;

/**
 * Base of the JSON bodies posted to the live-room endpoints (pay deduction, room video); each
 * subclass adds its own fields.
 */
public class LayoutConstants implements Serializable {
}
