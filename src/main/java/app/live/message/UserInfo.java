/*
 * Serializable Gson-mapped user profile: id, nick name, avatars, level, the VIP, officer and
 * special flags, balances and mount data. Each field maps to one JSON key through @SerializedName
 * and has a plain getter and setter. The one exception is getNick_nameFormat, which derives its
 * value from nick_name instead of returning the stored nick_nameFormat field.
 */
package app.live.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserInfo implements Serializable {

    /**
     * The id is kept as a String initialised to "", so a profile whose JSON lacks user_id yields
     * an empty id rather than null.
     */
    @SerializedName("user_id")
    private String user_id = ""; // 用户id
    /**
     * agent and birthday are raw strings, with no parsing or format checks here.
     */
    @SerializedName("agent")
    private String agent; //代理
    @SerializedName("birthday")
    private String birthday; // 生日
    /**
     * diamonds, ticket and useable_ticket are doubles, so amounts may be fractional; absent keys
     * leave 0.0.
     */
    @SerializedName("diamonds")
    private double diamonds; //余额
    /**
     * head_image and head_img are two avatar fields, each mapped to its own JSON key; neither
     * falls back to the other.
     */
    @SerializedName("head_image")
    private String head_image; // 头像
    @SerializedName("head_img")
    private String head_img;
    @SerializedName("is_vip")
    private int is_vip; // VIP标识
    @SerializedName("luck_num")
    private String luck_num = ""; // 靓号
    @SerializedName("nick_name")
    private String nick_name; // 昵称
    /**
     * Defaults to 1, not 0, when the JSON has no user_level.
     */
    @SerializedName("user_level")
    private int user_level = 1; // 等级
    /**
     * Defaults explicitly to 0, which matches the plain int default.
     */
    @SerializedName("officer")
    private int officer = 0; // 是否是房管
    @SerializedName("is_special")
    private int is_special; //特殊账户标记
    /**
     * noble_car_url and noble_car_name have no defaults, so null means no value was sent.
     */
    @SerializedName("noble_car_url")
    private String noble_car_url;//贵族座驾的网络路径
    @SerializedName("noble_car_name")
    private String noble_car_name;//贵族座驾名字
    @SerializedName("guardType")
    private int guardType;

    @SerializedName("ticket")
    private double ticket;
    @SerializedName("useable_ticket")
    private double useable_ticket; //可提现余额
    /**
     * Filled from JSON and by setNick_nameFormat, but getNick_nameFormat never reads it.
     */
    @SerializedName("nick_nameFormat")
    private String nick_nameFormat;
    @SerializedName("follow_id")
    private int follow_id;


    public String getAgent() {
        return agent;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getGuardType() {
        return guardType;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_special() {
        return is_special;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getLuck_num() {
        return luck_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNick_nameFormat() {
        // Built from nick_name on each call; for example, nick_name "Amy" gives "Amy:", and a null
        // nick_name gives "null:" through string concatenation.
        return  nick_name + ":";
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public int getOfficer() {
        return officer;
    }

    public double getTicket() {
        return ticket;
    }
    public double getUseable_ticket() {
        return useable_ticket;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setIs_special(int is_special) {
        this.is_special = is_special;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLuck_num(String luck_num) {
        this.luck_num = luck_num;
    }

    /**
     * Changing nick_name also changes what getNick_nameFormat returns.
     */
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNick_nameFormat(String nick_nameFormat) {
        this.nick_nameFormat = nick_nameFormat;
    }

    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setTicket(double ticket) {
        this.ticket = ticket;
    }

    public void setUseable_ticket(double useable_ticket) {
        this.useable_ticket = useable_ticket;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }
}
