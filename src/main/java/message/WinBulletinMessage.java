/*
 * Gson model of a win-bulletin group message; the winner's nickname, the lottery name and the
 * amount sit in a nested data object.
 */
package message;

import com.google.gson.annotations.SerializedName;

import app.live.message.BaseMessage;

/** Group message 103: a user won a lottery; shown in the win bulletin. */
public final class WinBulletinMessage extends BaseMessage {
    /**
     * Null when the message has no data object; check it before reading the fields.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("lotteryName")
        private String lotteryName;
        /**
         * Kept as a String, so the amount is shown as the server formatted it rather than
         * re-formatted here.
         */
        @SerializedName("money")
        private String money;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
