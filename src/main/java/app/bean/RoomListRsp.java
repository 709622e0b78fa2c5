/*
 * Response holder for a RoomInfo list under "data". It starts as an empty ArrayList, so getData
 * does not return null when the key is absent.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import com.quanelin.myframe.bean.room.RoomInfo;
import java.util.ArrayList;
import java.util.List;

public final class RoomListRsp extends ActionRequest {

    @SerializedName("data")
    private List<RoomInfo> data = new ArrayList<RoomInfo>();

    public List<RoomInfo> getData() {
        return data;
    }

    public void setData(List<RoomInfo> data) {
        this.data = data;
    }
}
