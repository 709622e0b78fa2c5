/*
 * Gson model of the init reply, made of a status code, a message and a data object. Data inherits
 * every field of CustomerConfig, because Gson also fills superclass fields, and adds update, line,
 * id and switch fields. Absent keys leave strings and objects null, numbers 0 and booleans false.
 */
package app.entity;

import com.google.gson.annotations.SerializedName;
import com.quanelin.myframe.bean.CustomerConfig;

import app.model.AppData;

/**
 * Reply of the platform init (the line check): the same data the app keeps as
 * MyApplication.appState, plus the server lines, the captcha and WatchMan ids, the guest-login
 * captcha switch and the update offer.
 */
public class AppConfigResponse {
    /**
     * Stays 0 when the reply has no code key, so a missing code looks the same as a sent 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when data is missing or JSON null, so callers of getData must check it before reading.
     */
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

    public static class Data extends CustomerConfig {
        @SerializedName("web_url")
        private String web_url;
        /**
         * False also when the key is absent; version and download_url are only read here, never
         * checked.
         */
        @SerializedName("has_new")
        private boolean has_new;
        @SerializedName("version")
        private String version;
        @SerializedName("download_url")
        private String download_url;
        /**
         * Nested object parsed through AppData.LiveConfig's own mapping.
         */
        @SerializedName("live_config")
        private AppData.LiveConfig live_config;
        /**
         * The five oss strings are kept exactly as sent; nothing here splits or validates them.
         */
        @SerializedName("ossone")
        private String ossone;
        @SerializedName("osstwo")
        private String osstwo;
        @SerializedName("ossthree")
        private String ossthree;
        @SerializedName("ossgit")
        private String ossgit;
        @SerializedName("osshaiwai")
        private String osshaiwai;
        @SerializedName("product_id")
        private String product_id;
        @SerializedName("captchaId")
        private String captchaId;
        /**
         * Kept as a string rather than a boolean, so callers get the raw text and must interpret
         * it themselves.
         */
        @SerializedName("action_switch")
        private String action_switch;

        public String getWeb_url() {
            return web_url;
        }

        public boolean isHas_new() {
            return has_new;
        }

        public String getVersion() {
            return version;
        }

        public String getDownload_url() {
            return download_url;
        }

        public AppData.LiveConfig getLive_config() {
            return live_config;
        }

        public String getOssone() {
            return ossone;
        }

        public String getOsstwo() {
            return osstwo;
        }

        public String getOssthree() {
            return ossthree;
        }

        public String getOssgit() {
            return ossgit;
        }

        public String getOsshaiwai() {
            return osshaiwai;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getCaptchaId() {
            return captchaId;
        }

        public String getAction_switch() {
            return action_switch;
        }
    }
}
