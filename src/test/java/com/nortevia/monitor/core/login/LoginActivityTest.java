/*
 * Drives LoginActivity under Robolectric against a StubServer that knows one account, then checks
 * what the login stored through the SP data access classes and which screen came next. setUp
 * starts the server once for the class and clears both SPUtils stores before every test, so each
 * test starts logged out with auto-login unset. login fills the four fields and presses the
 * button; lastToast and await observe results that arrive from background work only after the main
 * looper runs.
 */
package com.nortevia.monitor.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.sp.SpAuthDataAccess;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.hdw.ChannelRegistry;
import stubserver.StubServer;

/** Login against the stand-in server, the licence it refuses and a stored auth code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800000000";
    /**
     * Static, so the server started by the first setUp is reused by the later tests instead of a
     * new one starting each time.
     */
    private static StubServer server;

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            // The account is built from the phone, the password the success tests type, and the
            // name the second test expects to find stored.
            server = StubServer.start(0, PHONE + ":123456:张三");
            System.setProperty("licence.url", "http://127.0.0.1:" + server.port());
        }
        // Clearing both stores here is what lets the tests expect an empty auth code, an empty
        // token and no stored IP unless their own login wrote them.
        SPUtils.getInstance("sp_monitor").clear(true);
        SPUtils.getInstance("AUTH").clear(true);
    }

    private static String lastToast() {
        // Idles the main looper first so a toast posted from another thread is shown before
        // ShadowToast is read; the result is null while no toast exists.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about 5 s, idling the main looper each round so
        // network callbacks posted to it run; the final assertion fails the test if the condition
        // never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static LoginActivity login(String phone, String password, String ip, String port) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.dataBinding.edtPhone.setText(phone);
        activity.dataBinding.edtPassword.setText(password);
        activity.dataBinding.edtIp.setText(ip);
        activity.dataBinding.edtPort.setText(port);
        activity.dataBinding.buttonLogin.performClick();
        return activity;
    }

    @Test
    public void fieldChecksStopAtTheFirstProblem() {
        String port = String.valueOf(server.port());
        String[][] cases = {
                {"", "123456", "127.0.0.1", port, "手机号不能为空"},
                {PHONE, "", "127.0.0.1", port, "密码不能为空"},
                {PHONE, "123456", "", port, "IP不能为空"},
                {PHONE, "123456", "127.0.0.1", "", "端口号不能为空"},
                {"1380000000", "123456", "127.0.0.1", port, "手机号输入不合法"},
                {PHONE, "123456", "127.0.0.256", port, "IP格式有误"},
        };
        for (String[] c : cases) {
            // Each case breaks one input, so the toast names the check that fired: empty phone,
            // password, IP, port, then a ten-digit phone and an IP whose last part is 256.
            login(c[0], c[1], c[2], c[3]);
            assertEquals(c[4], lastToast());
        }
        // No case got past validation, so no IP was saved.
        assertEquals("", SpSettingDataAccess.loadUserIP());
    }

    @Test
    public void loginStoresTheUserAndTheRefusedLicenceKeepsTheScreen() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ticking the box stores the auto-login flag as "1" before any login.
        activity.dataBinding.tvCheck.performClick();
        assertEquals("1", SpSettingDataAccess.loadAutoLogin());
        activity = login(PHONE, "123456", "127.0.0.1", String.valueOf(server.port()));
        await(() -> "网络授权失败！".equals(lastToast()));
        assertEquals("127.0.0.1", SpSettingDataAccess.loadUserIP());
        assertEquals(String.valueOf(server.port()), SpSettingDataAccess.loadUserPort());
        assertFalse(SpSettingDataAccess.loadUserToken().isEmpty());
        assertEquals(PHONE, SpSettingDataAccess.loadUserPhone());
        assertEquals("张三", SpSettingDataAccess.loadUserName());
        // The licence was refused, so no auth code was written even though the user data was.
        assertEquals("", SpAuthDataAccess.loadAuthCode());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws InterruptedException {
        login(PHONE, "654321", "127.0.0.1", String.valueOf(server.port()));
        await(() -> "手机号或密码错误".equals(lastToast()));
        assertEquals("", SpSettingDataAccess.loadUserToken());
    }

    @Test
    public void storedAuthCodeLeadsToTheMainScreen() throws InterruptedException {
        // as on a phone, only declared screens start
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SpAuthDataAccess.writeAuthCode("code");
        // With an auth code and an auth record stamped now already stored, the same login that the
        // refused-licence test keeps on this screen goes on to MonitorActivity.
        SpAuthDataAccess.writeAuth(String.valueOf(System.currentTimeMillis()), "cpu", "code");
        // Cleared so the last assertion proves this login set up the registry's readers.
        ChannelRegistry.current = null;
        LoginActivity activity = login(PHONE, "123456", "127.0.0.1", String.valueOf(server.port()));
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功！", lastToast());
        assertNotNull(ChannelRegistry.current.readers.get("ALL"));
    }
}
