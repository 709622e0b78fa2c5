/*
 * Profile update body: birthday, email, nickname, phone, qq, real name and wechat as Strings plus
 * sex as an int. Fields are independent and unchecked, so a caller can set only some; any String
 * left null is dropped from the JSON by Gson's default.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class UserProfileRequest implements Serializable {
    @SerializedName("birth_day")
    private String birthDay;
    @SerializedName("email")
    private String email;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("qq")
    private String qq;
    @SerializedName("real_name")
    private String realName;
    /**
     * sex is a primitive, so it is sent as 0 even when the caller never sets it.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("wechat")
    private String wechat;

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setQq(String str) {
        this.qq = str;
    }

    public final void setWechat(String str) {
        this.wechat = str;
    }

    public final void setBirthDay(String str) {
        this.birthDay = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setNickName(String str) {
        this.nickName = str;
    }

    public final void setSex(int i) {
        this.sex = i;
    }

    public final void setRealName(String str) {
        this.realName = str;
    }
}
