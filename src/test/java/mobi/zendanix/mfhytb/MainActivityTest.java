/*
 * Robolectric tests of MainActivity payments that go through the stub Utils. Each test builds the
 * activity with a chosen server URL, then checks the messages the UnityPlayer stub logs under the
 * "Unity" tag and the saved purchase counts.
 */
package mobi.zendanix.mfhytb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start(String server) {
		// Runs AsyncTask background work inline on the calling thread, so it needs no separate
		// thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("mobi.zendanix.mfhytb").applicationInfo.metaData
				.putString("zendanix.server", server);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
	}

	@Test
	public void paysLocalCodesWithTheServerDown() {
		MainActivity activity = start("file:missing/");
		// The default stub answers flag 2 "unpaid", which gives the first expected message,
		// payError(unpaid~2).
		activity.pay("001");
		Utils.instance = new Utils() {
			@Override
			public void pay(android.content.Context context, String vaccode, String first, String itemName,
					String fee, String second, UnipayPayResultListener listener) {
				listener.PayResult(vaccode, 9, "paid");
			}
		};
		// No Unity message is expected for this unknown code; the two 001 payments after it each
		// log paySuccess, which gives the count of 2 below.
		activity.pay("unknown");
		activity.pay("001");
		activity.pay("001");
		// Utils.instance is static, so the default stub is restored for the other tests.
		Utils.instance = new Utils();
		assertEquals("[Main Camera.payError(unpaid~2), Main Camera.paySuccess(001), "
				+ "Main Camera.paySuccess(001)]", logs("Unity"));
		assertEquals(2, activity.getSharedPreferences("purchases", 0)
				.getInt("CHINA_UNICOM_WO_STORE:001", 0));
	}

	@Test
	public void paysCodesOnlyTheServerGives() {
		start("file:stubs/").pay("003");
		assertEquals("[Main Camera.payError(unpaid~2)]", logs("Unity"));
	}
}
