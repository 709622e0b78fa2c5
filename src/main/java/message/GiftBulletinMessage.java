/*
 * Gson model of a gift-bulletin group message; the sender, host and gift names sit in a nested
 * data object, not at the top level.
 */
package message;

import com.google.gson.annotations.SerializedName;

import app.live.message.BaseMessage;

/** Group message 104: a user sent a large gift in some room; shown in the gift bulletin. */
public final class GiftBulletinMessage extends BaseMessage {
    /**
     * Null when the message carries no data object, so getData() needs a null check before the
     * names are read.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each name is a plain String as sent; an absent key leaves it null.
     */
    public static final class Data {
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("hostName")
        private String hostName;
        @SerializedName("giftName")
        private String giftName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }
    }
}
