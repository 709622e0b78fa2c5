/*
 * Parses getVipGiftInfo: code and message, then Data with one VipSetInfo per level and three gift
 * status flags. VipInfoModel extends it without changes for the privilege page.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getVipGiftInfo: the VIP levels and whether each gift (promotion, weekly, monthly) can be
 * claimed: 0 not available, 1 claimable, 2 claimed.
 */
public class VipListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Each status field holds 0, 1 or 2 as the class comment defines; a missing key leaves the
     * field at 0, which reads the same as not available.
     */
    public static final class Data {
        @SerializedName("vipSetList")
        private List<VipSetInfo> vipSetList;
        @SerializedName("jjcj_status")
        private int jjcj_status;
        @SerializedName("zfl_status")
        private int zfl_status;
        @SerializedName("yfl_status")
        private int yfl_status;

        public List<VipSetInfo> getVipSetList() {
            return vipSetList;
        }

        public int getJjcj_status() {
            return jjcj_status;
        }

        public int getZfl_status() {
            return zfl_status;
        }

        public int getYfl_status() {
            return yfl_status;
        }
    }
}
