/*
 * Drives RegisterActivity's sign-up flow against a MockWebServer. Each test queues canned replies,
 * fills the form and taps through Taps, then checks toasts, finishing and the exact requests.
 * Replies are used one per request in queue order, so a test queues one reply for each call it
 * expects. takeRequest returns requests in arrival order.
 */
package com.brametia.reader.up;

import static com.brametia.reader.up.Taps.awaitToast;
import static com.brametia.reader.up.Taps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account server is played by a MockWebServer on the port that account_server_url names. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private final MockWebServer server = new MockWebServer();
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        // JUnit makes a new instance for each test, so every test gets a fresh server, and
        // tearDown shuts it down.
        server.start(8899);
        activity = Robolectric.setupActivity(RegisterActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void reply(String code, String msg) {
        // Builds the JSON that ResultEntity reads; in these tests code 10000 is success and any
        // other code is failure.
        server.enqueue(new MockResponse().setBody("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\"}"));
    }

    private void fill(String phone, String pwd, String code) {
        activity.phoneEt.setText(phone);
        activity.pwdEt.setText(pwd);
        activity.codeEt.setText(code);
    }

    /**
     * takeRequest waits with no time limit. The body is the URL-encoded form, compared field by
     * field in order.
     */
    private void assertRequest(String path, String body) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        assertEquals(body, request.getBody().readUtf8());
    }

    @Test
    public void sendCodeCountsDownAndAsksTheServer() throws Exception {
        click(activity.sendCode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // With an empty phone the app must only toast, so no request reaches the server.
        assertEquals(0, server.getRequestCount());

        reply("10000", "");
        fill("13800000000", "", "");
        click(activity.sendCode);
        // The label and the blocked click appear at once, before the reply arrives.
        assertEquals("60秒后重新获取", activity.sendCode.getText().toString());
        assertFalse(activity.sendCode.isClickable());
        awaitToast("验证码发送成功");
        // appId comes from the app itself and is not typed into the form.
        assertRequest("/user/sendCode", "phone=13800000000&appId=10012");
    }

    @Test
    public void registerChecksTheCodeThenRegistersAndCloses() throws Exception {
        reply("10000", "");
        // Two replies for two calls: checkCode first, then register, which is sent only if the
        // check succeeds.
        reply("10000", "");
        fill("13800000000", "secret", "123456");
        click(activity.regTv);
        awaitToast("注册成功");
        assertTrue(activity.isFinishing());
        // Requests are checked after the toast, because the calls are answered off the main thread
        // and the toast shows that both are done.
        assertRequest("/user/checkCode", "phone=13800000000&appId=10012&code=123456");
        assertRequest("/user/register", "phone=13800000000&pwd=secret&appId=10012");
    }

    @Test
    public void registerWithAnEmptyFieldSendsNothingAndBackCloses() {
        fill("13800000000", "secret", "");
        click(activity.regTv);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        click(activity.ivGoBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeStopsBeforeRegistering() throws Exception {
        reply("10001", "验证码错误");
        fill("13800000000", "secret", "000000");
        click(activity.regTv);
        awaitToast("验证码错误");
        // Exactly one request: a failed check must keep the register call from being sent, and the
        // server's msg becomes the toast.
        assertEquals(1, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void phoneAlreadyTakenShowsTheServersMsgAndStays() throws Exception {
        reply("10000", "");
        reply("10002", "该手机号已注册");
        fill("13800000000", "secret", "123456");
        click(activity.regTv);
        awaitToast("该手机号已注册");
        assertEquals(2, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anErrorStatusShowsItsReasonInsteadOfCrashing() throws Exception {
        // Non-2xx statuses: the toast is expected to show the reason phrase MockWebServer sends,
        // Server Error for 500 and Client Error for 404.
        server.enqueue(new MockResponse().setResponseCode(500));
        fill("13800000000", "secret", "123456");
        click(activity.sendCode);
        awaitToast("Server Error");
        server.enqueue(new MockResponse().setResponseCode(404));
        click(activity.regTv);
        awaitToast("Client Error");
        // Here the check succeeds and only register gets the 500, which covers the error path
        // after a successful check.
        reply("10000", "");
        server.enqueue(new MockResponse().setResponseCode(500));
        click(activity.regTv);
        awaitToast("Server Error");
    }
}
