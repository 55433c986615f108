/*
 * Robolectric tests of the account screens, run against ApiServer, which is started before each
 * test and stopped after it, with the cached login string cleared. Helpers type into fields,
 * submit the login form, and wait until it either finishes or shows a toast. loggedIn seeds a user
 * at the server and in the saved login preferences. The tests cover registration, logout and
 * login, keeping the password out of request addresses, a refused password, an empty field, name
 * and password changes, and the manage-account menu.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;
import unnamed.ApiHelper;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // ApiHelper.loginInfo is static, so clearing it keeps one test's login from leaking into
        // the next.
        ApiHelper.loginInfo = "";
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * This is the preferences file the app reads loginstr and username from; mode 0 is private.
     */
    static SharedPreferences login() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A user kept by the stand-in and logged in on the device, as after a registration. */
    static JSONObject loggedIn(ApiServer server, String name, String password) throws Exception {
        // The server's users list holds this very object, so a test can read back the changes the
        // server makes to it.
        JSONObject user = new JSONObject().put("userName", name).put("password", password).put("loginString", name + "Login");
        server.list("users").put(user);
        login().edit().putString("loginstr", name + "Login").putString("username", name).commit();
        ApiHelper.loginInfo = "";
        return user;
    }

    private LoginActivity submitLogin(String name, String password) {
        // Resetting toasts first lets logIn tell a new toast apart from one left by an earlier
        // test.
        ShadowToast.reset();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.username, name);
        type(screen, R.id.password, password);
        screen.findViewById(R.id.login).performClick();
        return screen;
    }

    private LoginActivity logIn(String name, String password) throws Exception {
        LoginActivity screen = submitLogin(name, password);
        // Either outcome ends the wait: the screen finishing means the login was accepted, and a
        // toast means it was refused or failed.
        ListScreens.waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    @Test
    public void registerLogOutAndLogInAgain() throws Exception {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(reg, R.id.regname, "anna");
        type(reg, R.id.regpassword, "secret");
        reg.findViewById(R.id.reg).performClick();
        ListScreens.waitFor(reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        String loginString = login().getString("loginstr", "");
        assertNotEquals("", loginString);
        assertEquals("anna", login().getString("username", ""));

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.userlogout).performClick();
        // This confirms the logout dialog, and idling the main looper runs the work that the
        // confirmation posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The default here is null, so this passes only if logout stores an empty string instead
        // of removing the key.
        assertEquals("", login().getString("loginstr", null));
        assertTrue(info.isFinishing());

        LoginActivity screen = logIn("anna", "secret");
        assertTrue(screen.isFinishing());
        // Logging in again gives back the same login string that registration saved, both in the
        // preferences and in the static cache.
        assertEquals(loginString, login().getString("loginstr", ""));
        assertEquals(loginString, ApiHelper.loginInfo);
    }

    @Test
    public void aLoginKeepsThePasswordOutOfTheAddress() throws Exception {
        List<URI> asked = Collections.synchronizedList(new ArrayList<>());
        // The JDK's HTTP client hands each request's address to the cookie handler.
        CookieHandler.setDefault(new CookieHandler() {
            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
                asked.add(uri);
                return Collections.emptyMap();
            }

            @Override
            public void put(URI uri, Map<String, List<String>> headers) {
            }
        });
        try {
            assertTrue(logIn("demo", "demo1").isFinishing());
        } finally {
            // The handler is reset in finally so that later tests do not keep recording into this
            // list.
            CookieHandler.setDefault(null);
        }
        assertTrue(asked.toString().contains("/passport/UserLogin"));
        // The password must appear in no requested address; the assertion message prints all of
        // them if it does.
        assertFalse(asked.toString(), asked.toString().contains("demo1"));
    }

    @Test
    public void aWrongPasswordShowsTheRefusalAndSavesNothing() throws Exception {
        LoginActivity screen = logIn("demo", "wrong");
        assertEquals("Wrong user name or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("", login().getString("loginstr", ""));
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        // The password is only spaces, so the form sends no request.
        LoginActivity screen = submitLogin("demo", "  ");
        // Nothing is awaited: a request sent anyway would come back refused within this time.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void nameAndPasswordChangesTakeEffectAtTheServer() throws Exception {
        JSONObject user = loggedIn(server, "ben", "old");
        ChangeUsernameActivity name = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
        type(name, R.id.cpwd, "old");
        type(name, R.id.newname, "benjamin");
        name.findViewById(R.id.mnameconfirm).performClick();
        ListScreens.waitFor(name::isFinishing);
        assertEquals("benjamin", user.getString("userName"));
        assertEquals("benjamin", login().getString("username", ""));
        assertEquals("User name changed.", ShadowToast.getTextOfLatestToast());

        ChangePasswordActivity password = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(password, R.id.oldpwd, "old");
        type(password, R.id.newpwd, "new");
        password.findViewById(R.id.mpwdconfirm).performClick();
        ListScreens.waitFor(password::isFinishing);
        // The old password is refused and the new one accepted, which shows the change reached the
        // server.
        assertFalse(logIn("benjamin", "old").isFinishing());
        assertTrue(logIn("benjamin", "new").isFinishing());
    }

    @Test
    public void manageAccountOpensEachScreen() {
        ManageAccountActivity screen = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        Class<?>[] screens = {ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Item i of the option list must open screens[i], so the array's order has to follow
            // the list's order.
            screen.optionList.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
