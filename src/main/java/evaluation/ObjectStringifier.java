/*
 * describe writes a type name and identity hash without the closing brace. The order of attrs
 * fixes their indexes: 0 is id and 1 is layout.
 */
package evaluation;

/**
 * Short debug descriptions of objects ("SimpleName{1a2b3c"), which the caller completes and closes,
 * and the attributes a state entry of a layout description reads: its id and the layout it shows.
 */
public class ObjectStringifier {

    public static final int[] attrs = {android.R.attr.id, android.R.attr.layout};

    public static void describe(Object object, StringBuilder out) {
        if (object == null) {
            out.append("null");
            return;
        }
        String name = object.getClass().getSimpleName();
        // getSimpleName is empty for anonymous classes; then the part of the binary name after the
        // last dot is used, e.g. a.b.Outer$1 gives Outer$1.
        if (name.length() == 0) {
            name = object.getClass().getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(dot + 1);
            }
        }
        // The identity hash, not hashCode, is used, so objects with their own hashCode or with
        // equal contents still print differently.
        out.append(name).append('{').append(Integer.toHexString(System.identityHashCode(object)));
    }
}
