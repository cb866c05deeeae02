/*
 * Drives request subclasses against a MockWebServer. Each test enqueues a canned reply and
 * overrides onPostExecute and onErrorResult to record into a Got. It then idles the main looper
 * until one of the two callbacks has run. setUp gives every test a fresh server and points the
 * jiaoyou.server property at its port. tearDown clears that property and the SessionManager login,
 * so no test inherits another's server or session. Assertions cover the mapped data, the error
 * code and message for non-200, unparsable and failed replies, and what the server recorded:
 * method, path, form body and the base64 data header.
 */
package com.belvinex.jiaoyou.net;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CompanyModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config4.SessionManager;

/**
 * The reply envelope {code, msg, data} as the request classes read it, against a local server that
 * answers what each test enqueues; the jiaoyou.server setting points the requests' hosts at it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestEnvelopeTest {
    MockWebServer server;

    /** What reached onPostExecute or onErrorResult. */
    static class Got {
        /**
         * Stays null when onErrorResult ran; holds a WalletModel, a List or a Boolean depending on
         * which request filled it.
         */
        Object result;
        /**
         * Stays null when onPostExecute ran.
         */
        ErrorResult error;
        /**
         * Set by both callbacks; await polls only this flag, so a callback that forgot it would
         * look like no callback at all.
         */
        boolean done;
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The port is only known once start has bound it, so the property is set here, before any
        // request in the test exists.
        System.setProperty("jiaoyou.server", "http://localhost:" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        // Both the saved login and the static sessionId are cleared, because the session tests
        // call saveLogin and static state would otherwise carry that session into the next test.
        SessionManager.getInstance().setLoginUser(null);
        SessionManager.sessionId = null;
        // The property goes before the server shuts down, so no later request is aimed at this
        // test's dead port.
        System.clearProperty("jiaoyou.server");
        server.shutdown();
    }

    void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Waits at most 10 seconds, about a thousand rounds of 10 ms. Each round idles the main looper
     * so callbacks queued there can run, then sleeps so the network thread can progress. A missing
     * callback fails with "no callback" instead of hanging the run.
     */
    static void await(Got got) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!got.done && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", got.done);
    }

    /**
     * Reads a string resource, so error messages are compared with the app's own text rather than
     * a copied literal.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Runs a balance request whose callbacks both record into a fresh Got, then blocks in await;
     * callers read result or error off the return.
     */
    Got wallet() throws InterruptedException {
        Got got = new Got();
        new UsersWalletBalanceRequest() {
            @Override
            public void onPostExecute(WalletModel result) {
                got.result = result;
                got.done = true;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                got.error = error;
                got.done = true;
            }
        }.request();
        await(got);
        return got;
    }

    /**
     * Same pattern as wallet for the recommend list, with page number and size passed straight to
     * request.
     */
    Got recommend(int pageNo, int pageSize) throws InterruptedException {
        Got got = new Got();
        new UsersRecommendRequest() {
            @Override
            public void onPostExecute(List<UsersRecommendModel> result) {
                got.result = result;
                got.done = true;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                got.error = error;
                got.done = true;
            }
        }.request(pageNo, pageSize);
        await(got);
        return got;
    }

    @Test
    public void objectDataIsMappedAndTheHostIsTheConfiguredServer() throws Exception {
        // Each key of the data object maps onto the WalletModel field of the same name.
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":{\"walletBalance\":12.5,\"coinNum\":300,\"isMember\":true}}");
        Got got = wallet();

        WalletModel wallet = (WalletModel) got.result;
        assertEquals(300, wallet.coinNum);
        assertEquals(12.5, wallet.walletBalance, 0);
        assertTrue(wallet.isMember);
        // The path carries no host, so this only shows the request reached this server on the
        // expected route.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/users/wallet/balance", request.getPath());
    }

    @Test
    public void listDataComesPageByPage() throws Exception {
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":[{\"uid\":7,\"nickname\":\"小林\"},{\"uid\":9,\"nickname\":\"阿梅\"}]}");
        Got got = recommend(1, 20);

        List<?> list = (List<?>) got.result;
        assertEquals(2, list.size());
        // Order is kept: index 1 is the second array element.
        assertEquals("阿梅", ((UsersRecommendModel) list.get(1)).nickname);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The page arguments travel as a form-encoded POST body, in pageNo then pageSize order.
        assertEquals("pageNo=1&pageSize=20", request.getBody().readUtf8());
    }

    @Test
    public void primitiveDataIsReadAndMustBePresent() throws Exception {
        // Two replies are queued in order: the first has data true, the second has no data key at
        // all.
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":true}");
        answer("{\"code\":200,\"msg\":\"ok\"}");
        Got sent = new Got();
        Got missing = new Got();
        // await runs inside the loop, so the requests go one at a time; sent always meets the
        // first reply and missing the second.
        for (Got got : new Got[]{sent, missing}) {
            new SmsCaptchaRequest() {
                @Override
                public void onPostExecute(Boolean result) {
                    got.result = result;
                    got.done = true;
                }

                @Override
                public void onErrorResult(ErrorResult error) {
                    got.error = error;
                    got.done = true;
                }
            }.request("13800000000", "86", 1);
            await(got);
        }

        assertEquals(Boolean.TRUE, sent.result);
        // takeRequest returns the first recorded request, so this is the body sent for the sent
        // case.
        assertEquals("phone=13800000000&zone=86&type=1", server.takeRequest().getBody().readUtf8());
        assertNull(missing.result);
        // A 200 reply without data does not reach onPostExecute as null; it is reported as error
        // code -1.
        assertEquals(-1, missing.error.code);
    }

    @Test
    public void otherCodeReachesOnErrorResultWithTheServersMessage() throws Exception {
        // 406 is a code other than 200 or 401; the server's msg is expected to reach the callback
        // unchanged.
        answer("{\"code\":406,\"msg\":\"该手机号未注册\"}");
        Got got = new Got();
        new LoginSmsRequest() {
            @Override
            public void onPostExecute(UsersLoginModel result) {
                got.result = result;
                got.done = true;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                got.error = error;
                got.done = true;
            }
        }.request("13800000000", "86", "123456", null, null);
        await(got);

        assertNull(got.result);
        assertEquals(406, got.error.code);
        assertEquals("该手机号未注册", got.error.msg);
        assertEquals("/users/login/sms", server.takeRequest().getPath());
    }

    @Test
    public void code401OpensTheLoginPromptAndStillReportsTheError() throws Exception {
        // An activity is created and resumed before the request, and the 401 prompt is then looked
        // for among the dialogs Robolectric has recorded.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        answer("{\"code\":401,\"msg\":\"请先登录\"}");
        Got got = recommend(0, 20);

        // The error callback still runs, so callers see the 401 as well as the prompt.
        assertEquals(401, got.error.code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The R.id.button check tells the prompt apart from a dialog without that view.
        assertTrue(dialog.findViewById(R.id.button) != null);
    }

    @Test
    public void malformedBodyGivesTheParseError() throws Exception {
        // A non-JSON body fails parsing before any code can be read.
        answer("<html>502 Bad Gateway</html>");
        Got got = new Got();
        new CompanyInfoRequest() {
            @Override
            public void onPostExecute(CompanyModel result) {
                got.result = result;
                got.done = true;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                got.error = error;
                got.done = true;
            }
        }.request();
        await(got);

        // Parse failures share code -1 with the missing-data case and carry the app's
        // data_parser_error text, not anything from the body.
        assertEquals(-1, got.error.code);
        assertEquals(text(R.string.data_parser_error), got.error.msg);
    }

    @Test
    public void dataHeaderCarriesTheSession() throws Exception {
        UsersLoginModel user = new UsersLoginModel();
        user.uid = 10001;
        user.sessionId = "sess-42";
        // saveLogin stores the user whose sessionId the request is expected to put into its
        // header.
        SessionManager.getInstance().saveLogin(user);
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":{}}");
        wallet();

        String header = server.takeRequest().getHeader("data");
        // The header is base64 of a UTF-8 JSON object; decoding with Base64.DEFAULT and parsing
        // yields the fields checked below.
        JsonObject json = JsonParser.parseString(new String(Base64.decode(header, Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("sess-42", json.get("sessionId").getAsString());
        // appid and platform are fixed values that travel beside the session.
        assertEquals(1042, json.get("appid").getAsInt());
        assertEquals("android", json.get("platform").getAsString());
    }

    @Test
    public void failedCallIsANetworkErrorAndACancelledOneIsQuiet() throws Exception {
        // Headers are held back for 2 seconds, so the call is still in flight when cancel runs.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":[]}").setHeadersDelay(2, TimeUnit.SECONDS));
        Got cancelled = new Got();
        // Only onErrorResult is recorded here; request returns the OkHttp Call so the test can
        // cancel it.
        Call call = new UserHelpSearchRequest() {
            @Override
            public void onErrorResult(ErrorResult error) {
                cancelled.error = error;
                cancelled.done = true;
            }
        }.request("密码");
        // takeRequest blocks until the server has received the request, so cancel never runs
        // before the call got there.
        server.takeRequest();
        call.cancel();
        // Unlike await, this loop always waits the full 500 ms, idling the looper so any queued
        // error callback would have had its chance to run.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(cancelled.done);

        // With the server down, the next request cannot connect and is reported as -2 with the
        // app's network_request_error text.
        server.shutdown();
        Got got = wallet();
        assertEquals(-2, got.error.code);
        assertEquals(text(R.string.network_request_error), got.error.msg);
    }

    @Test
    public void imTokenIsFetchedSynchronouslyWithTheSession() throws Exception {
        UsersLoginModel user = new UsersLoginModel();
        user.sessionId = "sess-im";
        SessionManager.getInstance().saveLogin(user);
        // The data field is itself a JSON string holding another object; the escapes stack Java
        // quoting on top of JSON quoting.
        String body = "{\"code\":200,\"msg\":\"ok\",\"data\":\"{\\\"data\\\":{\\\"token\\\":\\\"t1\\\"}}\"}";
        answer(body);

        // request returns the whole response body as a String on the calling thread, with no
        // looper idling and no callback.
        assertEquals(body, new IMTokenRequest().request());
        RecordedRequest request = server.takeRequest();
        assertEquals("/users/im/token", request.getPath());
        // The only check here is that the session appears somewhere in the decoded header.
        assertTrue(new String(Base64.decode(request.getHeader("data"), Base64.DEFAULT), StandardCharsets.UTF_8).contains("sess-im"));
    }
}
