/*
 * Tests the home screen, its exit dialog and the link screen, and holds the startHome and tap
 * helpers that the other test classes use. startHome resolves the package's launch intent and
 * checks that it targets StartAct, so the launcher entry is covered too. tap clicks a view, takes
 * the next started intent, checks its target class and builds that screen from it.
 */
package how.to.learnpray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen, leaving it, and the link screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActTest {

	static StartAct startHome() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("how.to.learnpray");
		assertEquals(StartAct.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(StartAct.class, launch).setup().get();
	}

	/** Taps a home label and starts the screen that the tap asks for. */
	static <T extends Activity> T tap(Activity from, int label, Class<T> screen) {
		from.findViewById(label).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	@Test
	public void homeScreenCopiesTheDatabaseAndShowsItsLabels() {
		StartAct home = startHome();

		// Startup must already have copied the database; a non-empty table shows the copy landed
		// at this path.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("DB_LearnPray").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT count(*) FROM LearnPrayTBL", null);
		c.moveToFirst();
		assertTrue(c.getInt(0) > 0);
		db.close();

		int[] ids = {R.id.txtknowing, R.id.txtwuzo, R.id.txtpray, R.id.txtazan, R.id.txtdoa, R.id.txtemam,
				R.id.txtinfo, R.id.txtexit, R.id.txtsetting};
		// Entries line up by index with ids.
		String[] texts = {"\u0628\u0627\u064a\u062f \u0628\u062f\u0627\u0646\u06cc\u0645", "وضو", "نماز", "اذان", "دعا", "امام شافعی", "راهنما", "خروج", "تنظیم فونت"};
		for (int i = 0; i < ids.length; i++) {
			TextView label = (TextView) home.findViewById(ids[i]);
			assertEquals(texts[i], label.getText().toString());
			// Every label has a typeface set.
			assertNotNull(label.getTypeface());
		}
		assertEquals(home.getString(R.string.title_activity_ads_),
				((TextView) home.findViewById(R.id.txtAds)).getText().toString());
	}

	@Test
	public void exitDialogFinishesStaysOrOpensTheStore() {
		StartAct home = startHome();

		home.findViewById(R.id.txtexit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Farsi.Convert("خروج"), shadowOf(dialog).getTitle().toString());
		assertEquals(Farsi.Convert("آیا مایل به خروج از برنامه هستید ؟"), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The click's handling is posted to the main looper, so it is run before isFinishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(home.isFinishing());

		// Back shows the same exit dialog again.
		home.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Farsi.Convert("بله"), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The neutral button starts a view intent for a web page and leaves the screen open.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://cafebazaar.ir/app/com.example.app/?l=fa", store.getDataString());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		// Only the positive button finishes the home screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void linkScreenOpensTheShop() {
		StartAct home = startHome();
		Ads_Act ads = tap(home, R.id.txtAds, Ads_Act.class);
		// The menu item is expected to be reported as handled.
		assertTrue(shadowOf(ads).clickMenuItem(R.id.action_settings));
		ads.findViewById(R.id.tvBarazesh).performClick();
		Intent shop = shadowOf(ads).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, shop.getAction());
		assertEquals("http://bookshop.example/shop/book/", shop.getDataString());
	}

	@Test
	public void farsiConvertJoinsPersianLetters() {
		// پ initial, ی medial, ک final.
		assertEquals("\ufb58\ufbff\ufb8f", Farsi.Convert("پیک"));
		// Beside Arabic letters, which ArabicShaping shapes: ب initial, ا final, ب initial, ک final.
		assertEquals("\ufe91\ufe8e\ufe91\ufb8f", Farsi.Convert("بابک"));
		// ژ joins only backwards; a lone چ stays isolated; a fatha between two letters is passed over.
		assertEquals("\ufb8b", Farsi.Convert("بژ").substring(1));
		assertEquals("\ufb7a", Farsi.Convert("چ"));
		assertEquals("\ufe91\ufe77\ufb8f", Farsi.Convert("بَک"));
		// lam-alef becomes one letter; the Persian letter after it still gets its form.
		String shaped = Farsi.Convert("سلام پدر");
		// پ sits after a space, which does not join, and before د, which is right-joining, so its
		// offset is 2: 0xfb56 + 2 = 0xfb58. Its form was computed on the unshaped text, so the
		// lam-alef merge does not shift it.
		assertEquals('\ufb58', shaped.charAt(shaped.length() - 3));
	}
}
