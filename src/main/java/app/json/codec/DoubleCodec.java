/*
 * Writes Double values as JSON text, either through the writer's own double output or through a
 * DecimalFormat pattern given at construction; INSTANCE has no pattern.
 */
package app.json.codec;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DoubleCodec implements ObjectSerializer {

    public final static DoubleCodec INSTANCE = new DoubleCodec();

    public DecimalFormat format = null;

    public DoubleCodec(String format) {
        this.format = new DecimalFormat(format);
    }

    public DoubleCodec() {

    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        SerializeWriter out = serializer.out;
        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        double doubleValue = (Double) object;
        // JSON has no literal for NaN or infinity, so both are written as null.
        if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
            out.writeNull();
        } else {
            NumberFormat format = this.format;
            if (format == null) {
                out.writeDouble(doubleValue, true);
            } else {
                // With a pattern such as "0.00", 3.14159 becomes the text 3.14.
                String doubleText = format.format(doubleValue);
                out.write(doubleText);
            }
        }
    }
}
