package json;

import com.google.gson.Gson;

/** Converts room beans to and from JSON. */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object o) {
        return gson.toJson(o);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
