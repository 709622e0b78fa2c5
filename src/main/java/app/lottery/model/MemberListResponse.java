package app.lottery.model;

import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;
import u10ad.u2e4_2;

public final class MemberListResponse extends ActionRequest {
    @u2e4_2("data")
    private List<MemberInfo> data = new ArrayList();

    public final List<MemberInfo> getData() {
        return this.data;
    }

    public final void setData(List<MemberInfo> list) {
        this.data = list;
    }
}
