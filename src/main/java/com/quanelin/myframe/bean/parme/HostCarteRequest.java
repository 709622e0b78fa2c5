package com.quanelin.myframe.bean.parme;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of getHostCarte: the anchor whose card is asked for.
 */
public class HostCarteRequest implements Serializable {
    @SerializedName("host_id")
    private String host_id;

    public String getHost_id() {
        return host_id;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }
}
