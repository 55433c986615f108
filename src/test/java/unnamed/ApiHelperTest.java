/*
 * Checks the query string that ApiHelper.buildCommonParams builds from the settings strings and
 * from the login saved in the "login" preferences, and how getApiUrl picks its address. Settings
 * are changed through SettingsContext, so each test sees the shipped strings except for the ids it
 * sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renmevik.rihannvzhuang.client1006700.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {
	private Context app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// loginInfo is static; clearing it keeps a login read by an earlier test from carrying
		// into the next one.
		ApiHelper.loginInfo = "";
	}

	@Test
	public void commonParamsCarryTheSettingsAndTheSavedLogin() {
		// commit writes synchronously, so the saved "loginstr" is in place before the parameters
		// are built.
		app.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", "LOGIN42").commit();
		String params = ApiHelper.buildCommonParams(app);
		assertTrue(params, params.contains("&EncryptUserInfo=LOGIN42"));
		assertTrue(params, params.contains("&SoftID=" + app.getString(R.string.SoftID) + "&"));
		// The shipped settings name no CorpID and no BZID, so the SCID is sent.
		assertTrue(params, params.endsWith("&SCID=" + app.getString(R.string.SCID)));
		assertFalse(params, params.contains("&corpid=") || params.contains("&BZID="));
	}

	@Test
	public void corpIdWinsOverBzIdWhichWinsOverScId() {
		SettingsContext settings = new SettingsContext(app).set(R.string.SCID, "3").set(R.string.BZID, "2");
		assertTrue(ApiHelper.buildCommonParams(settings).endsWith("&BZID=2"));
		// set changes the same context in place, so this second build sees all three ids: CorpID
		// is appended as "&corpid=1" and the other two drop out.
		settings.set(R.string.CorpID, "1");
		String params = ApiHelper.buildCommonParams(settings);
		assertTrue(params, params.endsWith("&corpid=1"));
		assertFalse(params, params.contains("&BZID=") || params.contains("&SCID="));
	}

	@Test
	public void apiUrlKeepsAGivenAddressOrReadsTheSetting() {
		assertEquals("http://other.example:81", ApiHelper.getApiUrl(app, "http://other.example:81"));
		// An empty address falls back to the ApiURL setting.
		assertEquals(app.getString(R.string.ApiURL), ApiHelper.getApiUrl(app, ""));
	}
}
