/*
 * Provides one TrackCache evaluation through a shared INSTANCE. evaluate ignores the caller and
 * delegates to evalSize, which tests the response's runtime type in a fixed order. Its last
 * fallback is the field accessors looked up in RequestParams.
 */
package evaluation;

import app.json.codec.FieldAccessor;
import app.json.codec.HttpResponse;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class MineHelper implements TrackCache {

    /**
     * The class has no instance fields, so one shared instance serves every caller.
     */
    public static final MineHelper INSTANCE = new MineHelper();

    /**
     * Counts the elements of a collection, array or map (non-null values only),
     * or the non-null properties of a known bean type; -1 when the size is unknown.
     */
    public static Integer evalSize(RequestParams params, Object response) {
        if (response == null) {
            return -1;
        }
        if (response instanceof Collection) {
            return ((Collection) response).size();
        }
        // Object[] takes the direct cast; primitive arrays such as int[] fail it and reach the
        // reflective Array.getLength below.
        if (response instanceof Object[]) {
            return ((Object[]) response).length;
        }
        Class<?> clazz = response.getClass();
        if (clazz.isArray()) {
            return Array.getLength(response);
        }
        if (response instanceof Map) {
            int count = 0;
            // Example: {a=1, b=null} counts 1, whereas Map.size() would give 2.
            for (Object value : ((Map<?, ?>) response).values()) {
                if (value != null) {
                    count++;
                }
            }
            return count;
        }
        HttpResponse R = params.findResponse(response.getClass());
        if (R == null) {
            return -1;
        }
        try {
            int count = 0;
            FieldAccessor[] accessors =  R.accessors;
            for (FieldAccessor accessor : accessors) {
                if (accessor.get(response) != null) {
                    count++;
                }
            }
            return count;
        } catch (Exception e) {
            // Any accessor failure is rethrown wrapped, with params.tag appended to the message.
            throw new EvaluationException("evalSize error : " + params.tag, e);
        }
    }

    @Override
    public final Object evaluate(RequestParams params, Object caller, Object response) {
        return evalSize(params, response);
    }
}
