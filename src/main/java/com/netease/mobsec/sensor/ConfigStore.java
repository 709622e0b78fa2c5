/*
 * Stores sensor-collection settings and server-issued values in an app-private SharedPreferences
 * file, and reads them back with fixed fallbacks. Each preference accessor gets the file name
 * through xorWithKey and opens it with mode 0 (MODE_PRIVATE). A reader that throws returns the
 * same default it gives for a missing key. parseResponse decodes a configuration payload, sets
 * simCount, retryCount, sessionId and expireTime, then calls saveConfig, which persists those
 * fields along with its arguments. handleServerReply stores returned values on code 200; on code
 * 420 it corrects serverTimeOffset, which getServerAdjustedTime subtracts from the local clock.
 */
package com.netease.mobsec.sensor;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigStore {
    /**
     * Null until the constructor runs; getServerUrlSafe checks it before any preference access.
     */
    public Context context = null;

    /**
     * Staged by parseResponse from the "sim" key, then written back under "sim" by saveConfig,
     * where getSampleInterval reads it.
     */
    public long simCount = 0L;
    /**
     * Seconds by which the local clock runs ahead of the server (local minus server), set only by
     * handleServerReply on code 420.
     */
    public long serverTimeOffset;
    /**
     * Last local time in whole seconds recorded by refreshNowSec or getServerAdjustedTime;
     * handleServerReply measures the server time against it, so one of those must run before the
     * reply arrives.
     */
    public long lastTimeSec;
    /**
     * Absolute expiry in seconds, computed in parseResponse and persisted only when saveConfig
     * runs.
     */
    public long expireTime;
    /**
     * Like sessionId below, staged in memory by parseResponse so saveConfig can write it;
     * saveConfig reads the current value, whatever it is.
     */
    public int retryCount = 0;
    public long sessionId = 0L;

    public ConfigStore(Context context) {
        this.context = context;
    }

    // XORs each character of the content with the repeating key
    public String xorWithKey(String content, String salt) {
        char[] keyBytes = salt.toCharArray();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            // The key index wraps with modulo, so a 5-character content with a 2-character key
            // uses key characters 0,1,0,1,0. Applying the method twice with the same key gives
            // back the original text. A key of length zero with non-empty content throws
            // ArithmeticException here.
            result.append((char) (content.charAt(i) ^ keyBytes[i % keyBytes.length]));
        }
        return result.toString();
    }

    public boolean isSilent() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            // A missing key and any failure both give false.
            return sp.getBoolean("", false);
        } catch (Exception e) {
            return false;
        }
    }

    public long getCollectInterval() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public void clearStored() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            SharedPreferences.Editor editor = sp.edit();

            // All removals go through one editor, so the single commit below applies them together
            // or not at all.
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");

            // commit writes synchronously, unlike apply; its boolean result is dropped, so a
            // failed write is silent.
            editor.commit();
        } catch (Exception e) {
            // ignore
        }
    }

    public long getLastReport() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public String getSessionKey() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getString("", "");
        } catch (Exception e) {
            return "";
        }
    }

    public String getAppKey() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getString("", "");
        } catch (Exception e) {
            return "";
        }
    }

    public long getSampleInterval() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            // DataCollector uses this as the sampling period in milliseconds and replaces 0 with
            // 1000.
            return sp.getLong("sim", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public void saveConfig(String appKey, String sessionKey, int collectMinutes, int deleteMaxTTL,
                           int maxRecords, boolean isEnable, String region, boolean isCacheSilent,
                           long uploadInterval, boolean isAllow, long agStationDstInt) {
        // Any exception here drops the whole batch of writes, because commit is never reached.
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            SharedPreferences.Editor editor = sp.edit();

            editor.putString("", appKey);
            editor.putString("", sessionKey);
            // The int arguments are widened to long and stored with putLong, so readers must use
            // getLong for these keys.
            editor.putLong("", (long) collectMinutes);
            // expireTime, simCount, sessionId and retryCount come from fields, not parameters:
            // they must be set before this call, as parseResponse does.
            editor.putLong("", expireTime);
            editor.putLong("", (long) deleteMaxTTL);
            editor.putLong("", (long) maxRecords);
            editor.putBoolean("", isEnable);
            editor.putString("", region);
            editor.putLong("sim", simCount);
            editor.putLong("", sessionId);
            editor.putInt("", retryCount);
            editor.putBoolean("", isCacheSilent);
            editor.putLong("", uploadInterval);
            editor.putBoolean("", isAllow);
            editor.putLong("", agStationDstInt);

            editor.commit();
        } catch (Exception e) {
            // ignore
        }
    }

    public boolean isEnable() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            // Defaults to true both when the key is absent and on error.
            return sp.getBoolean("", true);
        } catch (Exception e) {
            return true;
        }
    }

    public void saveToken(String token) {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites any earlier value; handleServerReply calls this with the server string
            // when the code is 200.
            editor.putString("", token);
            editor.commit();
        } catch (Exception e) {
            // ignore
        }
    }

    // Defaults to 50 when nothing is stored
    public long getMaxBatch() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("", 50L);
        } catch (Exception e) {
            return 50L;
        }
    }

    public long getServerAdjustedTime() {
        // Example: 1,000,500 ms is truncated to 1000 s; with serverTimeOffset 30 the result is
        // 970, and lastTimeSec becomes 1000.
        long nowSec = System.currentTimeMillis() / 1000;
        this.lastTimeSec = nowSec;
        return nowSec - this.serverTimeOffset;
    }

    public long getLastSync() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public String getCookie() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getString("", "");
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceId() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getString("", "");
        } catch (Exception e) {
            return "";
        }
    }

    public long saveCheckTime(long checkTimeSec) {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            SharedPreferences.Editor editor = sp.edit();
            // The return value is 0 whether or not the write succeeds.
            editor.putLong("", checkTimeSec);
            editor.commit();
        } catch (Exception e) {
            // ignore
        }
        return 0L;
    }

    public long getFirstSeen() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public boolean isAllowed() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getBoolean("", true);
        } catch (Exception e) {
            return true;
        }
    }

    public long getLastUpload() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public long saveDstOffset(long dstOffset) {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            SharedPreferences.Editor editor = sp.edit();
            // Stored under "DST", the same key getDstOffset reads; the method returns 0 regardless
            // of outcome.
            editor.putLong("DST", dstOffset);
            editor.commit();
        } catch (Exception e) {
            // ignore
        }
        return 0L;
    }

    public String getServerUrlSafe() {
        // Only the context is checked; failures inside getServerUrl already fall back to "".
        if (this.context == null) {
            return "";
        }
        return getServerUrl();
    }

    public long getDstOffset() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getLong("DST", 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public long refreshNowSec() {
        // Same clock step as getServerAdjustedTime but without applying the offset.
        long nowSec = System.currentTimeMillis() / 1000;
        this.lastTimeSec = nowSec;
        return nowSec;
    }

    public int getMaxRecords() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getInt("", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getRegion() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getString("", "");
        } catch (Exception e) {
            return "";
        }
    }

    public long getUploadInterval() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            long val = sp.getLong("", 0L);
            // Falls back to one hour when no positive value is stored
            return val > 0 ? val : 3600000L;
        } catch (Exception e) {
            // Same one-hour fallback as a missing or non-positive stored value.
            return 3600000L;
        }
    }

    public String getServerUrl() {
        try {
            String kFile = xorWithKey("", "");
            SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
            return sp.getString("", "");
        } catch (Exception e) {
            return "";
        }
    }

    public int handleServerReply(JSONObject response) {
        if (response != null) {
            // Returns the code as read, or -1 when it is absent or the response is null.
            int code = response.optInt("", -1);
            JSONObject data = response.optJSONObject("");
            String entS = "";
            String server = "";
            String station_cookie = "";
            String station_key = "";
            String station_dst = "";
            // Without data every extracted string stays empty, so no branch below writes anything.
            if (data != null) {
                server = data.optString("");
                entS = data.optString("");
                // The optional values are read only when present, so an absent key leaves the
                // field as "" and the write below is skipped.
                if (data.has("")) {
                    station_cookie = data.optString("");
                }
                if (data.has("")) {
                    station_key = data.optString("");
                }
                if (data.has("")) {
                    station_dst = data.optString("");
                }
            }
            if (code == 200) {
                if (!server.equals("")) {
                    saveToken(server);
                }
                // Each value is committed by its own editor, so one failed write does not stop the
                // others.
                if (!station_cookie.equals("")) {
                    try {
                        String kFile = xorWithKey("", "");
                        SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("", station_cookie);
                        editor.commit();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                if (!station_key.equals("")) {
                    try {
                        String kFile = xorWithKey("", "");
                        SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("", station_key);
                        editor.commit();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                if (!station_dst.equals("")) {
                    try {
                        String kFile = xorWithKey("", "");
                        SharedPreferences sp = this.context.getSharedPreferences(kFile, 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("", station_dst);
                        editor.commit();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            } else if (code == 420 && !entS.equals("")) {
                // The server time arrives in milliseconds and is truncated to seconds. Example:
                // lastTimeSec 1000 and entS "970000" give ent 970 and serverTimeOffset 30. A value
                // below 1000 ms gives 0 and leaves the offset unchanged.
                long ent = Long.parseLong(entS) / 1000;
                if (ent != 0) {
                    this.serverTimeOffset = this.lastTimeSec - ent;
                }
            }
            return code;
        }
        return -1;
    }

    public int parseResponse(JSONObject response) {
        int staCode = -1;
        if (response == null) {
            return -1;
        }
        try {
            // optInt does not throw on a missing key, so staCode falls back to -1 and parsing
            // continues.
            staCode = response.optInt("", -1);
        } catch (Exception e) {
            return staCode;
        }
        try {
            // Passes the string field through PayloadDecoder.decode and parses the result as JSON.
            // Any exception in this block abandons the update silently, but staCode is still
            // returned.
            String rawCookie = PayloadDecoder.decode(response.optString(""));
            JSONObject secretData = new JSONObject(rawCookie);
            String appKey = secretData.optString("");
            if (appKey.startsWith("")) {
                appKey = String.format("", "", appKey);
            }
            String sessionKey = secretData.optString("");
            if (sessionKey.startsWith("")) {
                sessionKey = String.format("", "", sessionKey);
            }
            int uploadInterval = secretData.optInt("");
            int maxRecords = secretData.optInt("");
            // Floors the record limit at 90, so a missing value (0) or 40 both become 90.
            if (maxRecords < 90) {
                maxRecords = 90;
            }
            int deleteMaxTTL = secretData.optInt("");
            boolean isEnable = secretData.optBoolean("");
            String region = secretData.optString("");
            // collectMinutes is given the same value as uploadInterval.
            int collectMinutes = uploadInterval;
            // refreshNowSec also updates lastTimeSec. Example: now 1000 s and uploadInterval 60000
            // give expireTime 1060; the division is integer, so 1999 ms adds only 1 s.
            this.expireTime = refreshNowSec() + (uploadInterval / 1000);
            this.simCount = secretData.optLong("sim");
            this.retryCount = secretData.optInt("");
            this.sessionId = secretData.optLong("");
            // The last four arguments fall back to false, 50, false and 0 when their keys are
            // absent.
            saveConfig(appKey, sessionKey, collectMinutes, deleteMaxTTL, maxRecords, isEnable, region,
                    secretData.optBoolean("", false),
                    secretData.optLong("", 50L),
                    secretData.optBoolean("", false),
                    secretData.optLong("", 0L));
        } catch (Exception e) {
        }
        return staCode;
    }
}
