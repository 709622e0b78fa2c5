/*
 * Keeps the signed-in user in a static field backed by the user cache as Gson JSON. getUserInfo
 * loads it lazily, and all its aliases route there; saveUserInfo and clear update both memory and
 * cache under the class lock. Paid rooms are parsed from the cache again on every call. All user
 * methods are static, so every instance shares the same user. An instance carries a mode and a
 * variant only for the window styling.
 */
package app.dalletec;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.WriterException;
import java.util.Map;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.bean.RoomTimeInfo;
import app.model.UserInfo;
import app.ui.common.UserCache;

/**
 * The signed-in user, kept in memory and in the user cache (as JSON under "userInfo") so it
 * survives a restart; also reads the paid-live rooms saved under "payfee".
 * <p>
 * An instance is also the status-bar strategy WindowStrategyFactory picks for the device: mode 6
 * (API 23+) asks for dark status-bar icons; modes 3-5 are styled by BaseActivity itself.
 */
public class UserManager implements WindowConfigurator {
    private static final String KEY_USER = "userInfo";
    private static final String KEY_PAID_ROOMS = "payfee";
    private static final UserManager INSTANCE = new UserManager();
    private static final Gson GSON = new Gson();
    /**
     * The user shared by all threads; it is read and written only inside the synchronized static
     * methods.
     */
    private static UserInfo user;

    /**
     * Chooses the status-bar behaviour; only the value 6 changes anything here.
     */
    public final int mode;
    /**
     * Stored but never read in this class.
     */
    public final int variant;

    public UserManager() {
        this(0, 0);
    }

    public UserManager(int mode) {
        this(mode, 0);
    }

    public UserManager(int mode, int variant) {
        this.mode = mode;
        this.variant = variant;
    }

    @Override
    public void configureWindow(Window window) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices are left unchanged.
        if (mode == 6 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // ORs the flag into the current flags, so the other system UI settings stay as they
            // are.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager get() {
        return INSTANCE;
    }

    /** The current user; an empty one (never null) before the first save. */
    public static synchronized UserInfo getUserInfo() {
        // Reads the cache only while the field is null, which is on first use or after clear or a
        // save of null.
        if (user == null) {
            String json = UserCache.getInstance().getString(KEY_USER);
            // A missing or cleared entry skips parsing.
            if (!TextUtils.isEmpty(json)) {
                user = GSON.fromJson(json, UserInfo.class);
            }
            // Also covers JSON that parsed to null, so callers always get an object.
            if (user == null) {
                user = new UserInfo();
            }
        }
        // Returns the shared object, so a caller's changes to it are seen everywhere but are not
        // persisted until saveUserInfo.
        return user;
    }

    public static UserInfo getUser() {
        return getUserInfo();
    }

    public static UserInfo getCurrentUser() {
        return getUserInfo();
    }

    public static UserInfo getLoginUser() {
        return getUserInfo();
    }

    public static UserInfo getUserBean() {
        return getUserInfo();
    }

    public static synchronized void saveUserInfo(UserInfo info) {
        user = info;
        // A null info clears both the field and the stored JSON, so the next getUserInfo gives an
        // empty user.
        UserCache.getInstance().putString(KEY_USER, info == null ? "" : GSON.toJson(info));
    }

    public static void saveUser(UserInfo info) {
        saveUserInfo(info);
    }

    public static void setUserInfo(UserInfo info) {
        saveUserInfo(info);
    }

    /** Forgets the user (sign-out or a new sign-in). */
    public static synchronized void clear() {
        user = null;
        // Overwrites the stored JSON rather than removing the key, so the next getUserInfo builds
        // an empty user.
        UserCache.getInstance().putString(KEY_USER, "");
    }

    /** The paid-live rooms entered, with when; empty when none were saved. */
    public static List<RoomTimeInfo> getPaidRooms() {
        String json = UserCache.getInstance().getString(KEY_PAID_ROOMS);
        List<RoomTimeInfo> rooms = null;
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the List element type, which Gson needs to build RoomTimeInfo
            // objects rather than maps.
            rooms = GSON.fromJson(json, new TypeToken<List<RoomTimeInfo>>() { }.getType());
        }
        // Never returns null, so callers can iterate without a check.
        return rooms == null ? new ArrayList<>() : rooms;
    }

    public List<RoomTimeInfo> getRoomTimes() {
        return getPaidRooms();
    }

    /** The share page's QR code of text, drawn into a width x height matrix. */
    public static BitMatrix encodeText(String text, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Throws WriterException when zxing cannot encode the text; hints may be null to use
        // zxing's defaults.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
    }
}
