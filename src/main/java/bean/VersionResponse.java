/*
 * Reads the checkUpdate reply: code and message, then a Data object with the newest version string
 * and its download URL. A caller must check getData for null before reading either value.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of checkUpdate: the newest version and where to download it (empty when this one is the newest).
 */
public class VersionResponse {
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

    public static final class Data {
        @SerializedName("version")
        private String version;
        /**
         * Empty when the installed version is already the newest, so an emptiness check decides
         * whether a download is offered.
         */
        @SerializedName("down_url")
        private String down_url;

        public String getVersion() {
            return version;
        }

        public String getDown_url() {
            return down_url;
        }
    }
}
