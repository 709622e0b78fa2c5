/*
 * Gson-mapped gift record with prices, icons, animation links, mount and VIP data, and a selection
 * flag; each field reads the JSON key named in its annotation and has a plain getter and setter.
 * Several fields start with non-null or non-zero defaults that survive when the JSON leaves their
 * key out. One field, diamonds, is reachable through two getters.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class GiftItem implements Serializable {
    @SerializedName("animated_url")
    private String animated_url;
    /**
     * Starts as an empty string, so getDiamonds and getStringDiamonds do not return null when the
     * key is absent; an explicit JSON null still replaces it with null.
     */
    @SerializedName("diamonds")
    private String diamonds = "";
    @SerializedName("disPrice")
    private String disPrice;
    @SerializedName("effectiveTime")
    private String effectiveTime;
    @SerializedName("gift_type")
    private int gift_type;
    @SerializedName("gvip")
    private int gvip;
    /**
     * Uses the same empty-string default as diamonds, kept when the icon key is missing.
     */
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("id")
    private int id;
    @SerializedName("is_red_envelope")
    private int is_red_envelope;
    @SerializedName("mountId")
    private String mountId;
    @SerializedName("name")
    private String name;
    /**
     * Price and disPrice are strings, so the server's number formatting is kept exactly as text,
     * and they need parsing before any arithmetic.
     */
    @SerializedName("price")
    private String price;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * This field sits below its accessors; Gson matches it by the annotation, not by where it is
     * declared, so moving it does not change which key it reads.
     */
    @SerializedName("score")
    private int score;

    public String getScore_fromat() {
        return score_fromat;
    }

    public void setScore_fromat(String score_fromat) {
        this.score_fromat = score_fromat;
    }

    /**
     * The annotation value must stay spelled score_fromat to keep matching the JSON key; renaming
     * only the Java field would not break the mapping.
     */
    @SerializedName("score_fromat")
    private String score_fromat;
    @SerializedName("sort")
    private int sort;
    @SerializedName("status")
    private int status;
    /**
     * Has the same empty-string default as icon, applied when iconUrl is missing from the JSON.
     */
    @SerializedName("iconUrl")
    private String iconUrl = "";

    /**
     * Also bound to a JSON key, so a selected value set on the client is written out when Gson
     * serializes the object, and an incoming key overwrites it.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("svgUrl")
    private String svgUrl;

    /**
     * Stored as a double, although setTicket accepts only an int. The int is widened, so
     * fractional ticket values can only arrive through Gson.
     */
    @SerializedName("ticket")
    private double ticket;

    @SerializedName("vday")
    private int vday;

    @SerializedName("isUse")
    private int isUse;

    @SerializedName("isMuch")
    private int isMuch;

    @SerializedName("userId")
    private String userId; //用户ID
    @SerializedName("userMountStatus")
    private int userMountStatus;
    /**
     * Starts at -1 rather than 0, so when the discount key is absent the value stays -1 and can be
     * told apart from a received 0.
     */
    @SerializedName("discount")
    private int discount = -1;


    public String getAnimated_url() {
        return animated_url;
    }

    public void setAnimated_url(String animated_url) {
        this.animated_url = animated_url;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public int getGift_type() {
        return gift_type;
    }

    public int getGvip() {
        return gvip;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIs_red_envelope() {
        return is_red_envelope;
    }

    public String getMountId() {
        return mountId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setGvip(int gvip) {
        this.gvip = gvip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_red_envelope(int is_red_envelope) {
        this.is_red_envelope = is_red_envelope;
    }

    public void setMountId(String mountId) {
        this.mountId = mountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public double getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    /**
     * Returns the same diamonds field as getDiamonds, so both see every change made through
     * setDiamonds.
     */
    public String getStringDiamonds() {
        return diamonds;
    }

    public int getVday() {
        return vday;
    }

    public void setVday(int vday) {
        this.vday = vday;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getIsMuch() {
        return isMuch;
    }

    public void setIsMuch(int isMuch) {
        this.isMuch = isMuch;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserMountStatus() {
        return userMountStatus;
    }

    public void setUserMountStatus(int userMountStatus) {
        this.userMountStatus = userMountStatus;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
