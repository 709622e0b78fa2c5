/*
 * Adds an untyped data field to the common ActionRequest reply.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply handed by the request callback to its screen; data is kept as parsed.
 */
public class CustomerResponse extends ActionRequest {
    /**
     * Typed Object, so default Gson yields maps, lists, strings, booleans or Doubles here; for
     * example, 3 becomes 3.0.
     */
    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
