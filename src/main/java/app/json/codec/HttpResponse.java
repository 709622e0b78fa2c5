/*
 * Builds one FieldAccessor for every non-static, non-synthetic field that the type and its
 * superclasses declare, stopping before Object. The result is a fixed array that can be reused for
 * any bean of that type.
 */
package app.json.codec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes a bean type by the accessors of its instance properties (its own and inherited
 * non-static fields).
 */
public final class HttpResponse {
    public final FieldAccessor[] accessors;

    public HttpResponse(Class<?> type) {
        List<FieldAccessor> list = new ArrayList<>();
        // Walks from subclass to superclass, so the type's own fields come before inherited ones.
        // Object adds nothing, and a null type gives an empty array.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Synthetic fields are skipped, such as the hidden reference an inner class keeps
                // to its outer instance.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    list.add(new FieldAccessor(field));
                }
            }
        }
        this.accessors = list.toArray(new FieldAccessor[0]);
    }
}
