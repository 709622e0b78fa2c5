/*
 * A Gson model of the configuration reply: code, msg and data are filled from the keys in
 * SerializedName, and every class here exposes getters only. Keys missing from the reply leave 0,
 * false or null, so data and live_config can be null and callers must check them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.quanelin.myframe.bean.CustomerConfig;

/**
 * The platform configuration kept in MyApplication.appState: customer-service addresses, site
 * address, whether a newer version exists and the live-room settings.
 */
public final class AppData {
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
     * Extends CustomerConfig, so the customer-service fields are inherited; only the site address,
     * the update flag and the live settings are declared here.
     */
    public static final class Data extends CustomerConfig {
        @SerializedName("web_url")
        private String web_url;
        @SerializedName("has_new")
        private boolean has_new;
        @SerializedName("live_config")
        private LiveConfig live_config;

        public String getWeb_url() {
            return web_url;
        }

        /**
         * False both when the server sends false and when has_new is absent.
         */
        public boolean isHas_new() {
            return has_new;
        }

        public LiveConfig getLive_config() {
            return live_config;
        }
    }

    /**
     * Live-room settings: IM app id and group ids, preview seconds of paid rooms, barrage fee, the
     * highest user level whose entry is announced and the Mark Six ball colours.
     */
    public static final class LiveConfig {
        /**
         * The IM app id is kept as a string, exactly as sent.
         */
        @SerializedName("tim_sdkappid")
        private String tim_sdkappid;
        @SerializedName("on_line_group_id")
        private String on_line_group_id;
        @SerializedName("wheel_pool_group_id")
        private String wheel_pool_group_id;
        @SerializedName("livePayPreview")
        private int livePayPreview;
        /**
         * A double, so fractional fees are kept as sent.
         */
        @SerializedName("danmu_fee")
        private double danmu_fee;
        @SerializedName("diamond_name")
        private String diamond_name;
        @SerializedName("jr_user_level")
        private int jr_user_level;
        /**
         * Null when the reply has no heCai6 object.
         */
        @SerializedName("heCai6")
        private HeCai6Config heCai6;

        public String getTim_sdkappid() {
            return tim_sdkappid;
        }

        public String getOn_line_group_id() {
            return on_line_group_id;
        }

        public String getWheel_pool_group_id() {
            return wheel_pool_group_id;
        }

        public int getLivePayPreview() {
            return livePayPreview;
        }

        public double getDanmu_fee() {
            return danmu_fee;
        }

        public String getDiamond_name() {
            return diamond_name;
        }

        public int getJr_user_level() {
            return jr_user_level;
        }

        public HeCai6Config getHeCai6() {
            return heCai6;
        }
    }
}
