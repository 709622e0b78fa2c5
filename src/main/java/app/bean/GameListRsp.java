/*
 * Response holder for a GuardInfo list under "data". The field starts as an empty ArrayList, so
 * getData does not return null when the key is absent.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import com.quanelin.myframe.bean.room.GuardInfo;
import java.util.ArrayList;
import java.util.List;

public final class GameListRsp extends ActionRequest {

    @SerializedName("data")
    private List<GuardInfo> data = new ArrayList<>();

    public List<GuardInfo> getData() {
        return data;
    }

    public void setData(List<GuardInfo> data) {
        this.data = data;
    }
}
