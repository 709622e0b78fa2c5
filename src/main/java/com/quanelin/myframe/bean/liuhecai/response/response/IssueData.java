/*
 * Wrapper for one page of DrawInfo records, stored as the setter receives them.
 */
package com.quanelin.myframe.bean.liuhecai.response.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lottery.model.DrawInfo;

/**
 * One page of past Mark Six draws.
 */
public final class IssueData implements Serializable {
    private List<DrawInfo> data;

    public List<DrawInfo> getData() {
        // A missing list yields a new empty list on each call, so items added to it are not kept.
        return data != null ? data : new ArrayList<>();
    }

    public void setData(List<DrawInfo> data) {
        this.data = data;
    }
}
