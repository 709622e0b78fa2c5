/*
 * Samples four sensor readings from a SensorCollector at a fixed rate on one shared background
 * thread and collects them as JSON records until takePayload hands the batch out. start reads
 * limits from ConfigStore, replaces zeros with defaults, starts the reporter and schedules the
 * sampling task. The task calls stop once the flush deadline passes or the record count exceeds
 * maxRecords. getInstance gives a single process-wide instance, and the static running flag blocks
 * a second start.
 */
package com.netease.mobsec.sensor;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataCollector {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Volatile because start and stop write it on the caller's thread while the scheduler thread
     * reads it.
     */
    public static volatile boolean running;
    public static DataCollector instance;
    public final ConfigStore config;
    public Context context = null;
    public SensorCollector reporter;
    public JSONObject payload = null;
    public JSONArray records = null;
    public long nextFlushTime = 0;
    public int maxRecords = 0;
    public ScheduledFuture collectTask = null;

    public DataCollector(Context context) {
        this.context = context;
        if (this.reporter == null) {
            this.reporter = new SensorCollector(context);
        }
        this.config = new ConfigStore(context);
    }

    /**
     * Double-checked creation: only the first caller's context is kept, and later contexts are
     * ignored.
     */
    public static DataCollector getInstance(Context context) {
        if (DataCollector.instance == null) {
            synchronized (DataCollector.class) {
                if (DataCollector.instance == null) {
                    DataCollector.instance = new DataCollector(context);
                }
            }
        }
        return DataCollector.instance;
    }

    /**
     * Returns "" when no records exist. Otherwise it attaches the records under "data", serializes
     * them, and replaces both objects with fresh empty ones so the next batch starts empty.
     */
    public String takePayload() {
        String payloadStr = "";
        if (this.payload == null || this.records == null || this.records.length() <= 0) {
            return payloadStr;
        }
        try {
            this.payload.put("data", this.records);
        } catch (JSONException e1) {
        }
        payloadStr = this.payload.toString();
        try {
            this.payload = null;
            this.records = null;
            this.records = new JSONArray();
            this.payload = new JSONObject();
        } catch (Exception e) {
        }
        return payloadStr;
    }

    public void start() {
        if (running) {
            return;
        }
        this.maxRecords = this.config.getMaxRecords();
        long collectInterval = this.config.getCollectInterval();
        long sampleInterval = this.config.getSampleInterval();
        // Zero means not configured: the defaults are 10 records, a 300000 ms (five-minute) window
        // and a 1000 ms sampling period.
        if (this.maxRecords == 0) {
            this.maxRecords = 10;
        }
        if (collectInterval == 0) {
            collectInterval = 300000;
        }
        if (sampleInterval == 0) {
            sampleInterval = 1000;
        }
        running = true;
        // Absolute wall-clock deadline in milliseconds, checked on every tick.
        this.nextFlushTime = System.currentTimeMillis() + collectInterval;
        if (this.reporter == null) {
            this.reporter = new SensorCollector(this.context);
        }
        this.reporter.start();
        try {
            this.payload = null;
            this.records = null;
            this.records = new JSONArray();
            this.payload = new JSONObject();
        } catch (Exception e) {
        }
        try {
            // Runs right away and then every sampleInterval ms. Exceptions are caught inside run,
            // because an escaping exception would stop later runs of a fixed-rate task.
            this.collectTask = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!running) {
                            return;
                        }
                        if (System.currentTimeMillis() > nextFlushTime || records.length() > maxRecords) {
                            stop();
                        }
                        String acc = reporter.getAccelerometerReading();
                        String grav = reporter.getGravityReading();
                        String ori = reporter.getOrientationReading();
                        String light = reporter.getLightReading();
                        JSONObject record = new JSONObject();
                        // A record is added only when all four readings are non-empty; otherwise
                        // the tick adds nothing.
                        if (acc.length() > 0 && grav.length() > 0 && ori.length() > 0 && light.length() > 0) {
                            record.put("", acc);
                            record.put("", grav);
                            record.put("", ori);
                            record.put("", light);
                            record.put("", System.currentTimeMillis());
                            records.put(record);
                            payload.put("data", records);
                        }
                    } catch (Exception e) {
                    }
                }
            }, 0L, sampleInterval, TimeUnit.MILLISECONDS);
        } catch (Exception e2) {
        }
    }

    public void stop() {
        if (this.collectTask != null) {
            // cancel(true) may interrupt a tick that is running. Clearing running afterwards lets
            // a later start schedule again.
            this.collectTask.cancel(true);
            this.collectTask = null;
        }
        if (this.reporter != null) {
            this.reporter.stop();
        }
        running = false;
    }
}
