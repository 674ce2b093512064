package com.teldedor.duanshipin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.teldedor.duanshipin.bean.LoginData;
import com.teldedor.duanshipin.net.Constance;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helpers: starts the api.example stand-in, waits for background work and reads toasts.
 */
public class Api {

    /** Starts the stand-in and clears the static login state a former test may have left. */
    public static void start() {
        server.ApiServer.start();
        Constance.TOKEN = null;
        Constance.isLogin = false;
    }

    /** Idles the main looper until done holds, for up to 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give 5000 ms of sleep. Between checks, idle() runs work posted to
        // the main looper, so callbacks can land.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test when done still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Waits for a toast, checks its text and clears it so the next one can be told apart. */
    public static void toast(String text) throws InterruptedException {
        // Waits for any toast at all; a different text then fails the assertEquals below.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /** Posts phone and password to a route of the server itself and returns its JSON answer. */
    public static String post(String route, String phone, String pwd) throws IOException {
        // Built by concatenation, so phone and pwd must not hold quotes or backslashes.
        String json = "{\"userName\":\"" + phone + "\",\"password\":\"" + pwd + "\"}";
        // Uses a fresh OkHttpClient rather than the app's network code.
        Request request = new Request.Builder().url("https://api.example/common/" + route + ".json")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Registers phone on the server and returns a real token of its login. */
    public static String token(String phone) throws IOException {
        // Its answer is ignored; the login below needs this phone to have the password "pw".
        post("register", phone, "pw");
        return new Gson().fromJson(post("passwordLogin", phone, "pw"), LoginData.class).getData().getToken();
    }

    /** Line n of the server's catalogue: the share link, the title, the url the server gives and its file. */
    public static String[] known(int n) throws IOException {
        // The path is relative to the working directory. n counts from 0, and the columns are
        // tab-separated.
        String[] known = Files.readAllLines(Paths.get("stubs/server/data/catalogue.tsv")).get(n).split("\t");
        // The third column is a file name, and the server's url for it is /video/ plus that name.
        return new String[] {known[0], known[1], "https://api.example/video/" + known[2], known[2]};
    }
}
