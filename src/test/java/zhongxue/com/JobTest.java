package zhongxue.com;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.androidnetworking.common.ANRequest;
import com.lzy.okgo.OkGo;

import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.other.UserUtil;
import zhongxue.server.StubServer;

/** Base of the jobs' tests: the stand-in server on 127.0.0.1, its console, and the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    static final StubServer SERVER = StubServer.start(0);
    static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();
    /** Every URL the app has requested, query included. */
    static final List<String> SENT = new CopyOnWriteArrayList<>();
    private static volatile boolean online = true;
    private static volatile CountDownLatch held = new CountDownLatch(0);
    private static volatile String heldPart = "";

    static {
        System.setProperty("zhongxue.baseurl", SERVER.baseUrl());
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (CONSOLE) {
                    CONSOLE.write(b);
                }
            }

            /** Whole lines at once, so the console gets characters of more than one byte intact. */
            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (CONSOLE) {
                    CONSOLE.write(b, off, len);
                }
            }
        }, true));
        try {
            // Both HTTP stand-ins get a client that records each URL and fails while offline.
            Interceptor network = chain -> {
                SENT.add(chain.request().url().toString());
                try {
                    if (chain.request().url().toString().contains(heldPart)) {
                        held.await();
                    }
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                if (!online) {
                    throw new IOException("offline");
                }
                return chain.proceed(chain.request());
            };
            Field client = OkGo.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(OkGo.getInstance(), new OkHttpClient.Builder().addInterceptor(network).build());
            ANRequest.CLIENT = new OkHttpClient.Builder().addInterceptor(network).build();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Turns the app's network off (every request fails as with no connection) or on again. */
    static void setOnline(boolean online) {
        JobTest.online = online;
    }

    /** Requests made from now on whose URL has this text ("" for all) wait, unanswered, until releaseAnswers. */
    static void holdAnswers(String urlPart) {
        heldPart = urlPart;
        held = new CountDownLatch(1);
    }

    static void releaseAnswers() {
        held.countDown();
    }

    @After
    public void online() {
        setOnline(true);
        releaseAnswers();
        SENT.clear();
    }

    /** Waits until the app's requests have all answered, without running the main looper. */
    static void awaitAnswers() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount()
                + ANRequest.CLIENT.dispatcher().runningCallsCount() > 0) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Leaves the screen before the held answers arrive; they then must not crash the app. */
    static void leaveBeforeAnswer(ActivityController<?> controller) throws InterruptedException {
        controller.pause().stop().destroy();
        releaseAnswers();
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks as a user would: ButterKnife's debouncing lets the next click through once the looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last code the server's console shows for this phone or e-mail. */
    static String codeFor(String to) {
        String text;
        synchronized (CONSOLE) {
            text = CONSOLE.toString();
        }
        Matcher m = Pattern.compile("\\] " + Pattern.quote(to) + " type \\d+ code (\\d+)").matcher(text);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs in through the server as a user would with an SMS code, and stores the token as the app does. */
    static String login(String mobile) throws Exception {
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(SERVER.baseUrl() + "api/no/ver")
                .post(new FormBody.Builder().add("mobile", mobile).add("verType", "12").build()).build()).execute().close();
        String body = client.newCall(new Request.Builder().url(SERVER.baseUrl() + "api/no/loginByMobile")
                .post(new FormBody.Builder().add("loginName", mobile).add("type", "client")
                        .add("verification", codeFor(mobile)).add("verType", "12").build()).build())
                .execute().body().string();
        JSONObject data = new JSONObject(body).getJSONObject("data");
        String token = data.getString("token");
        UserUtil.setToken(token);
        UserInfoVo vo = new UserInfoVo();
        vo.userId = "" + data.getJSONObject("user").get("userId");
        UserUtil.setUserInfoVo(vo);
        return token;
    }
}
