/*
 * Wraps one reflected field, made accessible once when the wrapper is built, and reads that
 * field's value from any bean passed to get.
 */
package app.json.codec;

import java.lang.reflect.Field;

/**
 * Reads one property of a bean through its field.
 */
public final class FieldAccessor {
    public final Field field;

    public FieldAccessor(Field field) {
        // Done once here, so each later get also works on private fields.
        field.setAccessible(true);
        this.field = field;
    }

    public Object get(Object bean) throws IllegalAccessException {
        return field.get(bean);
    }
}
