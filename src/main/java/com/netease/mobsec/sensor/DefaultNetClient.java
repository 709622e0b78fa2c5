/*
 * Fallback HTTP transport built on HttpURLConnection: a GET and a form-encoded POST that each
 * return the status code and body as a pair, or null on any failure.
 */
package com.netease.mobsec.sensor;

import android.util.Pair;

import com.netease.mobsec.AbstractNetClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultNetClient implements AbstractNetClient {
    /**
     * Reads 1024-byte chunks until -1 and decodes the bytes with the platform default charset. On
     * IOException it returns what was decoded so far, or "".
     */
    public static String readStream(InputStream inputStream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        String s = "";
        try {
            while (true) {
                int len = inputStream.read(buffer);
                if (len == -1) {
                    break;
                }
                outStream.write(buffer, 0, len);
            }
            s = new String(outStream.toByteArray());
            inputStream.close();
            outStream.close();
            return s;
        } catch (IOException e) {
        }
        return s;
    }

    @Override // com.netease.mobsec.AbstractNetClient
    public Pair<Integer, String> sendGet(String urlstr, int timeout) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlstr).openConnection();
            conn.setReadTimeout(timeout);
            conn.setConnectTimeout(timeout);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            // Any status other than 200 gives null, so callers only ever see bodies from
            // successful responses.
            if (conn.getResponseCode() == 200) {
                String body = readStream(conn.getInputStream());
                return new Pair<>(Integer.valueOf(conn.getResponseCode()), body);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override // com.netease.mobsec.AbstractNetClient
    public Pair<Integer, String> sendPost(String url, String content, int timeout) {
        try {
            String urlParameters = content;
            // Uses the platform default charset; Content-Length is set from the byte count, not
            // the character count.
            byte[] postData = urlParameters.getBytes();
            int postDataLength = postData.length;
            String request = url;
            URL url2 = new URL(request);
            HttpURLConnection cn = (HttpURLConnection) url2.openConnection();
            try {
                cn.setConnectTimeout(timeout);
                cn.setReadTimeout(timeout);
                cn.setRequestMethod("POST");
                cn.setDoOutput(true);
                cn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                cn.setRequestProperty("Content-Length", String.valueOf(postDataLength));
                cn.getOutputStream().write(postData);
                // getInputStream throws for 4xx and 5xx statuses, so those responses reach the
                // catch and return null.
                String body = readStream(cn.getInputStream());
                return new Pair<>(Integer.valueOf(cn.getResponseCode()), body);
            } catch (Exception e) {
                return null;
            }
        } catch (Exception e2) {
            return null;
        }
    }
}
