/*
 * Application subclass whose onCreate publishes itself through the static instance fields, reads
 * build settings from resources, registers activity tracking and prepares the greenDAO session.
 * The rest is static state the screens share: setAppState swaps in the platform configuration and
 * its customer-service address, and isSpecialErrorCode checks a lottery id against a resource
 * list. Until onCreate and setAppState run, that state holds only its initial values: an empty
 * configuration and empty strings.
 */
package com.quanelin.myframe;

import android.app.Application;

import com.google.gson.Gson;
import com.greendao.gen.PersonDao;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.HashMap;
import java.util.Map;

import app.dao.config.TableConfig;
import app.db.DaoSession;
import app.db.DevOpenHelper;
import app.model.AppData;
import app.net.Dispatcher;
import app.network2.AlwaysChangedObservable;
import bean.NoticeResponse;
import chat.ImInitializer;
import sheet.ActivityLifecycleHandler;

import xazqcu.vlehgz.ioxfay.R;

/**
 * The application. Holds the app-wide state the screens read: the platform configuration of the
 * line check (appState), the agent and inviter codes, the customer-service fallback, the IM
 * listener and flags, the notices and the change bus (netManager) that screens observe. Counts
 * started activities through an ActivityLifecycleHandler.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    /** The Application handed to the IM SDK on init. */
    public static MyApplication sharedInstance;

    /** Platform configuration; replaced by the line check, an empty one until then. */
    public static AppData appState = emptyConfig();
    /** The same configuration, read by the live room for its preview and barrage settings. */
    public static AppData userInfo = appState;
    /**
     * appState, userInfo and data start as the same object and are kept in step only by
     * setAppState; assigning one directly leaves the other two on the old configuration.
     */
    public static AppData data = appState;

    /** The agent this build is for (a setting in res/values). */
    public static String agentName = "";
    /** Inviter / channel code: from the INVITER_CODE setting, the clipboard or the server. */
    public static String youmengKey = "";
    /** Customer-service address used when the configuration has none. */
    public static String customerName = "";
    /** Key of the live stream address cipher (a setting in res/values). */
    public static String cipherIv = "";
    /** Public IP, once fetched. */
    public static String pendingTag = "";
    public static String cachedValue = "";

    /** Bus of app-wide changes ("safeDetail_refresh", "lottery_refresh", NoPermissionEvent). */
    public static final AlwaysChangedObservable netManager = new AlwaysChangedObservable();

    public static ImInitializer dialogHelper;
    public static V2TIMSDKListener imManager;
    /** True once the IM SDK has been initialised. */
    public static boolean flagReady;

    public NoticeResponse noticeResponse;
    public NoticeResponse appLifecycle;
    public DaoSession daoSession;

    /** Started minus stopped activities, and whether the app is in the background. */
    public int pendingCount;
    /**
     * pendingCount starts at zero and initialized at true before any activity has started.
     */
    public boolean initialized = true;

    /**
     * Empty until onCreate loads R.array.mark_six_lottery_ids, so isSpecialErrorCode returns false
     * for every id before then.
     */
    private static int[] markSixIds = new int[0];

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code reached from the calls below can already use instance.
        instance = this;
        sharedInstance = this;
        agentName = getString(R.string.AGENT_NAME);
        cipherIv = getString(R.string.STREAM_KEY);
        // Loaded once at start; changing the resource array changes which kind ids
        // isSpecialErrorCode accepts.
        markSixIds = getResources().getIntArray(R.array.mark_six_lottery_ids);
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(1, this));
        initDatabase();
    }

    private void initDatabase() {
        // Opened on first use, not at start.
        Dispatcher db = new Dispatcher(25, new DevOpenHelper(this));
        Map<Class<?>, TableConfig> configs = new HashMap<>();
        // The table name here must equal PersonDao.TABLENAME.
        configs.put(PersonDao.class, new TableConfig(db, "PERSON", true));
        daoSession = new DaoSession(db, configs);
    }

    /** Stores the configuration the line check received. */
    public static void setAppState(AppData config) {
        appState = config;
        userInfo = config;
        data = config;
        // A configuration without data or without a customer URL keeps the previous customerName.
        if (config.getData() != null && config.getData().getCustomer_url() != null) {
            customerName = config.getData().getCustomer_url();
        }
    }

    /** True for the lottery kinds that open the Mark Six screens. */
    public static boolean isSpecialErrorCode(Integer kindId) {
        // Rejected up front because unboxing a null kindId in the comparison below would throw
        // NullPointerException.
        if (kindId == null) {
            return false;
        }
        // Linear scan; e.g. with ids {5, 9}, kindId 9 returns true at the second element and 7
        // returns false.
        for (int id : markSixIds) {
            if (id == kindId) {
                return true;
            }
        }
        return false;
    }

    private static AppData emptyConfig() {
        // The minimal JSON makes Gson create the data and live_config objects (with unset fields),
        // so they exist before the line check replaces the configuration.
        return new Gson().fromJson("{\"data\":{\"live_config\":{}}}", AppData.class);
    }
}
