package com.quanelin.myframe.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getHostCarte: the anchor's card as the server sends it.
 */
public class HostCarteResponse extends ActionRequest {
    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
