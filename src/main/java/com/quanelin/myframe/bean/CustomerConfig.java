/*
 * Serializable Gson bean holding two customer-service addresses, each with a plain getter and
 * setter; a key missing from the JSON reads back as null.
 */
package com.quanelin.myframe.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Customer-service part of the app configuration (MyApplication.appState.getData()): the regular
 * and the spare customer-service page addresses.
 */
public class CustomerConfig implements Serializable {

    @SerializedName("customer_url")
    private String customer_url;

    /**
     * Maps the customer_url2 key; MyApplication.setAppState reads getCustomer_url but not this
     * one.
     */
    @SerializedName("customer_url2")
    private String customer_url2;

    public String getCustomer_url() {
        return customer_url;
    }

    public void setCustomer_url(String customer_url) {
        this.customer_url = customer_url;
    }

    public String getCustomer_url2() {
        return customer_url2;
    }

    public void setCustomer_url2(String customer_url2) {
        this.customer_url2 = customer_url2;
    }
}
