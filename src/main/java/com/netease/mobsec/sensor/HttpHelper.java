/*
 * Static helpers that send a GET or POST through the registered AbstractNetClient, or a new
 * DefaultNetClient when none is registered. A 200 body is parsed into a JSONObject; every other
 * outcome, including a parse failure, gives null. baseUrl is a plain static holder.
 */
package com.netease.mobsec.sensor;

import android.util.Pair;

import com.netease.mobsec.AbstractNetClient;

import java.net.URLEncoder;

import org.json.JSONObject;

public class HttpHelper {

    public static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static JSONObject getJson(String url, int timeoutMs) {
        try {
            AbstractNetClient client = NetClientRegistry.getNetClient();
            if (client == null) {
                client = new DefaultNetClient();
            }
            Pair<Integer, String> res = client.sendGet(url, timeoutMs);
            if (res != null) {
                int code = res.first;
                // Unboxes the status; a body that is not valid JSON throws and ends in the null
                // return below.
                if (code == 200) {
                    return new JSONObject(res.second);
                }
                return null;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static JSONObject postJson(String url, String data, int timeoutMs) {
        // Null or empty data returns null without sending a request.
        if (data != null && !data.equals("")) {
            // The single-argument URLEncoder.encode uses the platform default encoding.
            String content = "" + URLEncoder.encode(data);
            try {
                AbstractNetClient client = NetClientRegistry.getNetClient();
                if (client == null) {
                    client = new DefaultNetClient();
                }
                Pair<Integer, String> res = client.sendPost(url, content, timeoutMs);
                if (res != null) {
                    int code = res.first;
                    if (code == 200) {
                        return new JSONObject(res.second);
                    }
                    return null;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
