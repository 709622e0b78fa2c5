/*
 * Writes any object as a JSON string made from its toString result, and writes null as the JSON
 * null literal.
 */
package app.json.codec;

import java.lang.reflect.Type;

public final class ToStringCodec implements ObjectSerializer {

    public final static ToStringCodec INSTANCE = new ToStringCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        SerializeWriter out = serializer.out;

        Object value = object;
        if (value == null) {
            out.writeNull();
            return;
        }

        String strVal = value.toString();
        out.writeString(strVal);
    }
}
