/*
 * Each expression keeps its own cache of bean descriptions, so a type is described once per
 * RequestParams and the result is reused by every step that reaches it.
 */
package evaluation;

import app.json.codec.HttpResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A path expression being evaluated: its text (tag, used in error messages) and the bean
 * descriptions its steps look up, built once per type.
 */
public final class RequestParams {
    public final String tag;
    private final Map<Class<?>, HttpResponse> responses = new ConcurrentHashMap<>();

    public RequestParams(String tag) {
        this.tag = tag;
    }

    /** The description of a bean type, or null for types that are not beans (JDK types). */
    public HttpResponse findResponse(Class<?> type) {
        // Only names starting with java. are skipped; javax. types and arrays still get a
        // description.
        if (type.isPrimitive() || type.getName().startsWith("java.")) {
            return null;
        }
        HttpResponse response = responses.get(type);
        // Two threads that miss at once may each build a description; the map keeps the one put
        // last.
        if (response == null) {
            response = new HttpResponse(type);
            responses.put(type, response);
        }
        return response;
    }
}
