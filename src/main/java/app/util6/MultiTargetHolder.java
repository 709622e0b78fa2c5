/*
 * Keeps two untyped slots, first and second, whose meaning is fixed by the constructor that built
 * the holder; each callback or helper casts them to the types it expects, so a method works only
 * on a holder built for that use. One path turns a path string into an android Path: buildPath
 * splits it into command letters and number runs and hands each run to applySvgCommand, which
 * moves the static pen point current, then caches the Path in second. Another scans up to 20000
 * bytes of a stream for a seek position using the TimestampAdjuster in first and the SampleBuffer
 * in second. The rest relay login, refresh, dialog, load, decode and window-inset callbacks to the
 * objects held.
 */
package app.util6;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.netease.mobsec.GetTokenCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.login.ConnectTimeoutTimer;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.DataCall;
import parsing.DataRequest;

import app.media.SampleBuffer;
import app.media.TimestampAdjuster;
import media.util.Util;

import startcode.StartCodeReader;

import refresh.OnRefreshListener;

import imageload.ImageDecoder2;
import imageload.ImageSource;

import svg.SvgCommandSet;

import http.HttpClient;

import request.DetailRequest;
import app.request.LoginRequest;

import app.view.InsetsBuilder;
import app.view.MenuCloseCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import loadentry.BetPanel;

import sourceload.GameInfo;
import sourceload.LoadController;

import app.image.request.RendererContext;

import app.image2.PinInput;
import app.image2.SvgaLoader;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.SeekResult;

import app.storage.Marker;
import app.storage.StoragePaths;

import app.chip.dialog.ChipDialog;
import app.chip.dialog.ChoiceCallback;

import app.ui.wrapper.Charsets;

import media.rtsp.RtspResponse;

import fetch.BallAnimListener;
import fetch.BetSlip;

import imaging.LoadResult;
import imaging.MultiClassKey;

import app.compat.Compat;
import app.content.CompatWrapper;
import app.graphics.InsetsValue;
import app.graphics2.FloatPoint;

import runtime.Intrinsics;

import text.StringsUtil;

import collection.ClassLookupMap;

import decoder.DecodeTask;

import events.NotifyRunnable;

import manifest.ExtractorResult;

import bufferpool.ImageCallback;
import pool.ImageTarget;

import pes.PesTimestampReader;

import app.network.RetrofitClient;

import api.LoginService;

import app.rx.RxSchedulers;

import presenter.LoginObserver;
import presenter.LoginPresenter;

import presenter.TokenPresenter;

public final class MultiTargetHolder implements MenuCloseCallback, ImageSource, BallAnimListener, SvgaLoader, Extractor, DataCall, GetTokenCallback, Marker, ChoiceCallback, OnRefreshListener {
    public static volatile MultiTargetHolder sharedInstance;

    /**
     * The type of this slot and of second depends on the constructor; methods cast without
     * checking, so calling a method on a holder built for another use throws ClassCastException.
     */
    public Object first;
    public Object second;

    /**
     * Type 17 leaves both slots null; any other value gives first an empty AtomicReference and
     * second the ClassLookupMap that putCachedList writes into.
     */
    public MultiTargetHolder(int type) {
        // Every type except 17 holds the class cache state.
        if (type != 17) {
            first = new AtomicReference<>();
            second = new ClassLookupMap();
        }
    }

    /**
     * Holds the Handler that notifyHandler posts to, so each notification runs on that handler's
     * thread.
     */
    public MultiTargetHolder(Handler handler, RendererContext context) {
        this.first = handler;
        this.second = context;
    }
    /**
     * Seek state: first converts raw timestamps, and second is a scratch buffer that seek refills
     * on each call.
     */
    public MultiTargetHolder(TimestampAdjuster adjuster) {
        first = adjuster;
        second = new SampleBuffer();
    }

    /**
     * Two stops at fractions 0 and 1, the same int and float array pair the list constructor
     * builds.
     */
    public MultiTargetHolder(int start, int end) {
        this.first = new int[]{start, end};
        this.second = new float[]{0f, 1f};
    }

    /**
     * Three stops, with the middle value placed at fraction 0.5.
     */
    public MultiTargetHolder(int start, int center, int end) {
        this.first = new int[]{start, center, end};
        this.second = new float[]{0f, 0.5f, 1f};
    }

    /**
     * Commas become spaces so buildPath can split number runs on spaces alone, e.g. "M10,20L30,40"
     * becomes "M10 20L30 40"; second stays null, which buildPath reads as not yet built.
     */
    public MultiTargetHolder(String string) {
        boolean flag = StringsUtil.indexOf(string, ",", 0, false) >= 0;
        this.first = flag ? StringsUtil.replace(string, ",", " ") : string;
    }

    /**
     * Each index is read from both lists, so positions must hold at least as many entries as
     * colors; a null entry throws while unboxing.
     */
    public MultiTargetHolder(ArrayList<Integer> colors, ArrayList<Float> positions) {
        int length = colors.size();
        this.first = new int[length];
        this.second = new float[length];
        for (int i = 0; i < length; i++) {
            ((int[])this.first)[i] = colors.get(i);
            ((float[])this.second)[i] = positions.get(i);
        }
    }

    public MultiTargetHolder(HttpClient client) {
        this.first = client;
        Compat instance = Compat.instance;
        this.second = instance;
    }

    /**
     * The Rect is reused scratch space for onApplyWindowInsets.
     */
    public MultiTargetHolder(ViewPager pager) {
        this.second = pager;
        first = new Rect();
    }

    public MultiTargetHolder(Object firstValue, Object secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Same slots as the two-argument form with the arguments in reverse order; the int is not
     * read.
     */
    public MultiTargetHolder(Object secondValue, Object firstValue, int unused) {
        this.second = secondValue;
        this.first = firstValue;
    }

    public final void notifyHandler(DecodeTask task) {
        // Publishes the task's latest state to other threads.
        synchronized (task) {}
        // With no handler the notification is dropped; otherwise a NotifyRunnable carrying this
        // holder, the task and 0 runs later on the handler's thread.
        Handler handler = (Handler)this.first;
        if (handler != null) {
            handler.post(new NotifyRunnable(this, task, 0));
        }
    }

    /** The pen after the last command of the path being built; H and V keep its other coordinate. */
    private static FloatPoint current = new FloatPoint(0, 0);

    /**
     * Reads up to six numbers into x1..y3 in order; numbers not given stay 0 and any past the
     * sixth are ignored. Upper-case letters draw to absolute points and lower-case letters draw by
     * offsets from the pen, and each branch updates current so the next relative command starts
     * from the right place.
     */
    public static void applySvgCommand(Path p, String cmd, StringTokenizer st) {
        float x1 = 0, y1 = 0, x2 = 0, y2 = 0, x3 = 0, y3 = 0;
        // A token that fails to parse ends reading, keeping values already read, so "5 x" under L
        // draws to (5, 0).
        try {
            int i = 0;
            while (st.hasMoreTokens()) {
                String s = st.nextToken();
                if (!(s.length() == 0)) {
                    if (i == 0) x1 = Float.parseFloat(s);
                    if (i == 1) y1 = Float.parseFloat(s);
                    if (i == 2) x2 = Float.parseFloat(s);
                    if (i == 3) y2 = Float.parseFloat(s);
                    if (i == 4) x3 = Float.parseFloat(s);
                    if (i == 5) y3 = Float.parseFloat(s);
                    i++;
                }
            }
        } catch (Exception ignored) {}
        if (Intrinsics.objectsEqual(cmd, "M")) {
            p.moveTo(x1, y1);
            current = new FloatPoint(x1, y1);
        } else if (Intrinsics.objectsEqual(cmd, "m")) {
            p.rMoveTo(x1, y1);
            current = new FloatPoint(current.pointX + x1, current.pointY + y1);
        }
        if (Intrinsics.objectsEqual(cmd, "L")) {
            p.lineTo(x1, y1);
            current = new FloatPoint(x1, y1);
        } else if (Intrinsics.objectsEqual(cmd, "l")) {
            p.rLineTo(x1, y1);
            current = new FloatPoint(current.pointX + x1, current.pointY + y1);
        }
        // For curves only the end point becomes the pen; control points are not kept.
        if (Intrinsics.objectsEqual(cmd, "C")) {
            p.cubicTo(x1, y1, x2, y2, x3, y3);
            current = new FloatPoint(x3, y3);
        } else if (Intrinsics.objectsEqual(cmd, "c")) {
            p.rCubicTo(x1, y1, x2, y2, x3, y3);
            current = new FloatPoint(current.pointX + x3, current.pointY + y3);
        }
        if (Intrinsics.objectsEqual(cmd, "Q")) {
            p.quadTo(x1, y1, x2, y2);
            current = new FloatPoint(x2, y2);
        } else if (Intrinsics.objectsEqual(cmd, "q")) {
            p.rQuadTo(x1, y1, x2, y2);
            current = new FloatPoint(current.pointX + x2, current.pointY + y2);
        }
        // H and V each take one number, which lands in x1, so for V x1 is the new y.
        if (Intrinsics.objectsEqual(cmd, "H")) {
            p.lineTo(x1, current.pointY);
            current = new FloatPoint(x1, current.pointY);
        } else if (Intrinsics.objectsEqual(cmd, "h")) {
            p.rLineTo(x1, 0);
            current = new FloatPoint(current.pointX + x1, current.pointY);
        }
        if (Intrinsics.objectsEqual(cmd, "V")) {
            p.lineTo(current.pointX, x1);
            current = new FloatPoint(current.pointX, x1);
        } else if (Intrinsics.objectsEqual(cmd, "v")) {
            p.rLineTo(0, x1);
            current = new FloatPoint(current.pointX, current.pointY + x1);
        }
        // Closing leaves current where the last command put it.
        if (Intrinsics.objectsEqual(cmd, "Z")) {
            p.close();
        } else if (Intrinsics.objectsEqual(cmd, "z")) {
            p.close();
        }
    }

    @Override
    public final Object open(Uri uri, DataRequest request) throws IOException {
        ExtractorResult base = (ExtractorResult) ((DataCall) first).open(uri, request);
        List originalEntries = (List) second;
        if (originalEntries != null && !originalEntries.isEmpty()) {
            base = (ExtractorResult) base.withList((List) second);
        }
        return base;
    }

    @Override
    public final void clear() {
        PinInput input = (PinInput) first;
        // Sets the cursor to the end of digits while holding the input's lock, so code that
        // synchronizes on the same input sees the change.
        synchronized (input) { input.cursor = input.digits.length; }
    }

    @Override
    public final void onPrimaryClick() {
        ((ChipDialog) first).dismiss();
        WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) second;
        fragment.startActivity(new Intent(fragment.getActivity(), BindPhoneActivity.class));
    }

    @Override
    public final void onSecondaryClick() {
        ((ChipDialog) first).dismiss();
    }

    @Override
    public final void onResult(int resultCode, String ticket, String randStr) {
        LoginRequest param =(LoginRequest)first; param.setToken(randStr);
        LoginActivity mcall = (LoginActivity) second;
        if (TextUtils.isEmpty(mcall.verifyCode)) {
            LoginPresenter presenter = (LoginPresenter) mcall.presenter;
            if (RetrofitClient.getRetrofit() != null) {
                RetrofitClient.getRetrofit().create(LoginService.class).loginByDevice(param)
                        .compose(RxSchedulers.IO_MAIN).subscribe(new LoginObserver(presenter, 2));
            }
        } else {
            ((LoginPresenter) mcall.presenter).submitLogin(param);
        }
        // The running timer is cancelled before a new one starts, so repeated results don't leave
        // an earlier countdown going.
        CountDownTimer timer = mcall.timeoutTimer;
        if (timer != null) timer.cancel();
        mcall.timeoutTimer = new ConnectTimeoutTimer(mcall).start();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        UnlineRechargeFragment frag = ((UnlineRechargeFragment)second);
        frag.pageIndex = 1;
        DetailRequest param = (DetailRequest)first;
        param.setPage(1);
        ((TokenPresenter)frag.presenter).fetchRechargeLog(param);
        layout.finishRefresh();
    }

    @Override
    public final void onError(Exception e) {
        LoadController controller = ((LoadController)second);
        BetPanel panel = ((BetPanel)first);
        BetPanel current = controller.current;
        if (current != null && current == panel) {
            BetSlip slip = panel.slip;
            controller.dispatcher.dispatchError(controller.params, e, slip, slip.getId());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        LoadController controller = ((LoadController)second);
        BetPanel panel = ((BetPanel)first);
        BetPanel current = controller.current;
        if (current != null && current == panel) {
            GameInfo info = controller.game.info;
            // A null result, or a slip id the game info does not accept, goes to dispatch;
            // otherwise the result is stored on the controller and the dispatcher completes.
            if (result == null || !info.accepts(panel.slip.getId())) {
                BetSlip slip = panel.slip;
                controller.dispatcher.dispatch(panel.handle, result, slip, slip.getId(), controller.params);
            } else {
                controller.result = result;
                controller.dispatcher.complete();
            }
        }
    }

    /**
     * The first call parses first and stores the Path in second; later calls copy the cached Path.
     * Letters are delimiters returned as tokens, so "M10 20L30 40" yields "M", "10 20", "L", "30
     * 40", and each number run is drawn with the last letter seen.
     */
    public final void buildPath(Path path) {
        Path cached = (Path) this.second;
        if (cached != null) {
            path.set(cached);
            return;
        }
        Path result = new Path();
        // The pen is static and shared, so it is reset before each fresh parse.
        current = new FloatPoint(0, 0);
        String content = (String) this.first;
        StringTokenizer st = new StringTokenizer(content, "MLHVCSQRAZmlhvcsqraz", true);
        String command = "";
        while (st.hasMoreTokens()) {
            String segment = st.nextToken();
            if (segment.length() == 0) { } else {
                if (SvgCommandSet.COMMANDS.contains(segment)) {
                    command = segment;
                    // Z has no numbers after it, so it is drawn as soon as the letter is read.
                    if (Intrinsics.objectsEqual(segment, "Z") || Intrinsics.objectsEqual(segment, "z")) {
                        applySvgCommand(result, segment, new StringTokenizer("", ""));
                    }
                    continue;
                }
                // Text before the first letter is drawn with an empty command, which matches no
                // branch.
                applySvgCommand(result, command, new StringTokenizer(segment, " "));
            }
        }
        this.second = result;
        path.set(result);
    }

    public static RtspResponse parseJsonResponse(HttpURLConnection connection) throws IOException, JSONException {
        // Only status 200 reads the body; its lines are joined without separators before JSON
        // parsing.
        if (connection.getResponseCode() == 200) {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), Charsets.CHARSET));
            StringBuilder responseBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line);
            }
            String responseString = responseBuilder.toString();
            reader.close();

            RtspResponse response = new RtspResponse();
            JSONObject jsonResponse = new JSONObject(responseString);

            // config is read before the code check, so it is kept on failure as well as success.
            if (jsonResponse.has("config") && !jsonResponse.isNull("config")) {
                response.config = jsonResponse.optString("config");
            }

            // A missing code counts as -2 and takes the failure branch, e.g. {"body":"x"} sets
            // state 3 and code -2, while {"code":0,"body":"x"} sets state 1, code 0 and body "x".
            int apiCode = jsonResponse.optInt("code", -2);
            if (apiCode == 0) {
                RtspResponse.state = 1;
                response.code = 0;
                if (jsonResponse.has("body") && !jsonResponse.isNull("body")) {
                    response.body = jsonResponse.optString("body");
                }
                if (jsonResponse.has("msg") && !jsonResponse.isNull("msg")) {
                    response.msg = jsonResponse.optString("msg");
                }
            } else {
                RtspResponse.state = 3;
                response.code = -2;
                // optString gives an empty string when msg is missing.
                response.msg = jsonResponse.optString("msg");
            }
            return response;
        } else {
            int httpCode = connection.getResponseCode();
            String message = connection.getResponseMessage();
            // Any other status becomes a response whose msg joins code and reason, e.g. "404 - Not
            // Found".
            RtspResponse result = new RtspResponse(2, -1);
            result.msg = httpCode + " - " + message;
            return result;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(view, originalInsets);
        // If we're set to consume insets, return them as they are
        if (insets.isConsumed()) return insets;
        // The Rect in first starts from the pager's own insets on every call and is then lowered
        // by each child.
        final Rect rect = (Rect)first;
        rect.left = insets.getSystemWindowInsetLeft();
        rect.top = insets.getSystemWindowInsetTop();
        rect.right = insets.getSystemWindowInsetRight();
        rect.bottom = insets.getSystemWindowInsetBottom();

        final ViewPager viewPager = ((ViewPager)this.second);
        final int childCount = viewPager.getChildCount();
        // Every child receives the full insets and the Rect keeps the smallest value per side;
        // with top 48 and children returning 0 and 48, the returned top is 0.
        for (int i = 0; i < childCount; i++) {
            final View child = viewPager.getChildAt(i);
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, insets);
            // Now keep track of the smallest values for each offset
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }

        // Now return a new WindowInsetsCompat with the smallest insets
        CompatWrapper wrapper = new CompatWrapper(insets);
        InsetsValue smallest = InsetsValue.of(rect.left, rect.top, rect.right, rect.bottom);
        ((InsetsBuilder) wrapper.delegate).setSystemWindowInsets(smallest);
        return ((InsetsBuilder) wrapper.delegate).build();
    }

    @Override
    public final int decodeWith(ImageDecoder2 decoder) {
        int decoded;
        try {
            final InputStream inputStream = (InputStream)this.first;
            try {
                decoded = decoder.decode(inputStream, (ImageTarget) this.second);
            } finally {
                inputStream.reset();
            }
        } catch (Throwable throwable){
            throw sneakyThrow(throwable);
        }
        return decoded;
    }

    /**
     * The three classes together form the key, and the map's own lock guards the write.
     */
    public final void putCachedList(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<Class<?>> exceptions) {
        ClassLookupMap cached = (ClassLookupMap) this.second;
        synchronized (cached) {
            cached.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), exceptions);
        }
    }

    @Override
    public final void appendEmptyBytes() {
        final SampleBuffer buffer = (SampleBuffer) this.second;
        byte[] emptyBytes = Util.EMPTY_BYTES;
        buffer.append(emptyBytes.length, emptyBytes);
    }

    public final void saveToExternalStorage() {
        final String state = Environment.getExternalStorageState();
        final CheckActivity activity = (CheckActivity) this.second;
        // Unless external storage reports "mounted", the start goes on as after a finished check.
        if (!state.equals("mounted")) {
            activity.runOnUiThread(activity::finishCheck);
            return;
        }
        // The name in first is appended to DOWNLOAD_DIR with no separator added, so one of them
        // must supply it.
        final File apkFile = new File(StoragePaths.DOWNLOAD_DIR + (String)first);
        try {
            CheckActivity.installApk(((CheckActivity) this.second), apkFile);
        } catch (Exception ignored) {
            // A failed install goes on as after a finished check.
            activity.runOnUiThread(activity::finishCheck);
        }
    }

    @Override
    public final SeekResult seek(final ExtractorInput input, final long timeUs) {
        // The window is the smaller of 20000 bytes and what remains, e.g. position 1000 of 5000
        // reads 4000 bytes into the buffer.
        long initialPosition = input.getPosition();
        int searchDataEndPosition = (int) Math.min(20000L, input.getLength() - initialPosition);
        ((SampleBuffer) second).reserve(searchDataEndPosition);
        input.readFully(0, searchDataEndPosition, ((SampleBuffer) second).data);
        final SampleBuffer buffer = ((SampleBuffer) second);
        int lastPesPacketPosition = -1;
        // This value marks that no timestamp has been seen yet.
        long lastPesPacketTimeUs = -9223372036854775807L;
        int lastPackStartPosition = -1;
        while (true) {
            int offset = buffer.position;
            // Fewer than 4 bytes left ends the scan: with a timestamp seen, it returns that time
            // and the position just after its pack, otherwise NONE.
            if (buffer.limit - offset < 4) {
                return lastPesPacketTimeUs != -9223372036854775807L
                        ? new SeekResult(lastPesPacketTimeUs, initialPosition + lastPesPacketPosition, -2)
                        : SeekResult.NONE;
            }
            // Only start code 442 begins a pack here; any other value moves ahead one byte to find
            // one.
            if (StartCodeReader.readStartCode(offset, buffer.data) != 442) {
                // Skip one byte due to lack of synchronization.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            final long pesTimeUs = PesTimestampReader.readPts(buffer);
            if (pesTimeUs != -9223372036854775807L) {
                long adjustedTimeUs = ((TimestampAdjuster)this.first).adjust(pesTimeUs);
                // A timestamp past the target returns initialPosition when it is the first one
                // found, otherwise the position saved for the previous timestamped pack.
                if (adjustedTimeUs > timeUs) {
                    return lastPesPacketTimeUs == -9223372036854775807L
                            ? new SeekResult(adjustedTimeUs, initialPosition, -1)
                            : SeekResult.ofPosition(initialPosition + lastPackStartPosition);
                }
                // Only timestamps at or below the target reach here; within 100000 µs counts as
                // close enough, e.g. target 5000000 and time 4950000 returns the current position.
                if (100000L + adjustedTimeUs > timeUs) {
                    return SeekResult.ofPosition(initialPosition + buffer.position);
                }
                lastPackStartPosition = buffer.position;
                lastPesPacketTimeUs = adjustedTimeUs;
            }
            // Skip the rest of the current pack.
            final int limit0 = buffer.limit;
            skipPack: {
                // Fewer than 10 bytes means the pack header cannot fit, so the rest of the window
                // is skipped.
                if (limit0 - buffer.position < 10) {
                    buffer.skipBytes(limit0 - buffer.position);
                } else {
                    buffer.skipBytes(9);
                    final int unsignedByte = buffer.readUnsignedByte();
                    // The low three bits give the stuffing length, 0 to 7 bytes.
                    final int stuffingLength = unsignedByte & 0x07;
                    if (buffer.limit - buffer.position < stuffingLength) {
                        buffer.skipBytes(limit0 - buffer.position);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        int headerOffset = buffer.position;
                        if (buffer.limit - headerOffset >= 4) {
                            // Skip the system header if present.
                            if (StartCodeReader.readStartCode(headerOffset, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int systemHeaderLength = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < systemHeaderLength) {
                                    buffer.skipBytes(limit0 - buffer.position);
                                    break skipPack;
                                }
                                buffer.skipBytes(systemHeaderLength);
                            }
                            // Skip any other packets that aren't audio or video.
                            while (true) {
                                int packetOffset = buffer.position;
                                if (buffer.limit - packetOffset < 4) break;
                                int startCode = StartCodeReader.readStartCode(packetOffset, buffer.data);
                                // Stops at start code 442 or 441, or when the value read has upper
                                // bits other than 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.skipBytes(limit0 - buffer.position);
                                    break;
                                }
                                final int pesPacketLength = buffer.readUnsignedShort();
                                // min keeps the position from moving past the bytes actually read.
                                buffer.skipBytes(Math.min(buffer.limit, buffer.position + pesPacketLength) - buffer.position);
                            }
                        } else {
                            buffer.skipBytes(limit0 - buffer.position);
                        }
                    }
                }
            }
            // The position past each scanned pack is kept as the fallback result for a scan that
            // runs out of data.
            lastPesPacketPosition = buffer.position;
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, ImageCallback callback) {
        try {
            IOException mException = ((LoadResult)this.second).error;
            if (mException != null) {
                if (bitmap != null) {
                    callback.deliver(bitmap);
                }
                throw mException;
            }
        } catch (Throwable throwable){
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown without a checked-exception
        // declaration; the RuntimeException return type lets callers write throw sneakyThrow(t) to
        // end the path.
        throw (T) thrown;
    }

}
