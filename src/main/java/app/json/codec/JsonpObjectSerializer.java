package app.json.codec;

import java.lang.reflect.Type;

import evaluation.JsonpObject;

public final class JsonpObjectSerializer implements ObjectSerializer {
    public static final JsonpObjectSerializer INSTANCE = new JsonpObjectSerializer();

    @Override
    public void write(JSONSerializer serializer, Object obj, Object fieldName, Type fieldType, int index) {
        writeJsonp(serializer, obj, fieldName, fieldType, index);
    }

    final public void writeJsonp(JSONSerializer serializer, Object obj, Object fieldName, Type fieldType, int index) {
        // obj must be a JsonpObject or null; any other type fails with ClassCastException.
        JsonpAware aware = (JsonpAware) obj;
        if (aware == null) {
            serializer.writeNull();
        } else {
            JsonpObject jsonp = (JsonpObject) aware;
            SerializeWriter sw = serializer.out;
            // Here index doubles as a feature bitmask, so the prefix appears if either the call or
            // the writer enables BrowserSecure.
            if ((index & SerializerFeature.BrowserSecure.value) != 0 || sw.isEnabled(SerializerFeature.BrowserSecure.value)) {
                sw.write("/**/");
            }

            sw.write(jsonp.function);
            sw.write(40);

            // Two parameters give: function, 40, p0, 44, p1, 41.
            for (int i = 0; i < jsonp.parameters.size(); i++) {
                if (i != 0) {
                    sw.write(44);
                }

                serializer.writeObject(jsonp.parameters.get(i));
            }

            sw.write(41);
        }
    }
}
