/*
 * Places a bet by posting JSON straight to the backend's bet endpoint with the account's token, so
 * tests can start from bets made outside the app.
 */
package testsupport;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.backend.BackendServer;
import standin.backend.State;

/** Set-up: bets an account placed before the test (sent to the backend stand-in as the app sends them). */
public final class EarlierBets {
    private EarlierBets() {
    }

    /** An official-lottery bet of chip on each of the comma-separated game ids. */
    public static void officialBet(State.Account account, int lotteryId, String betIds, double chip) {
        BackendServer backend = AppDriver.backend();
        // betIds goes in as a quoted string; the chip amount is a bare number.
        String json = "{\"lotteryId\":" + lotteryId + ",\"betIds\":\"" + betIds + "\",\"chip\":" + chip + "}";
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + backend.port() + "/lottery-ns/lottery-out/bet")
                .header("token", account.token)
                .post(RequestBody.create(MediaType.get("application/json"), json))
                .build();
        // A client separate from the app's, so these calls never count as app calls in runUntil;
        // the call blocks until the reply arrives.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            // Any reply without code 0 aborts set-up with the body as the message.
            if (!body.contains("\"code\":0")) {
                throw new IllegalStateException(body);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
