/*
 * Robolectric tests that walk from the home screen into category lists and entry pages, moving
 * between screens with StartActTest.startHome and tap. list and column read the cursor row that
 * the list adapter gives for a position. open finds a row by its title, clicks it, and checks that
 * the started intent carries that row's _id, type and str before building the entry screen from
 * the intent. The font test stores a choice in the database, and its later steps depend on that
 * earlier click.
 */
package how.to.learnpray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** Category lists, entry pages and the font picker, on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	/**
	 * Home labels that each open one category list; two tests loop over all of them.
	 */
	static final int[] CATEGORY_LABELS = {R.id.txtknowing, R.id.txtwuzo, R.id.txtpray, R.id.txtazan, R.id.txtdoa,
			R.id.txtemam, R.id.txtinfo};

	static ListView list(ListVIewAct act) {
		return (ListView) act.findViewById(R.id.listview);
	}

	static String column(ListView list, int position, String name) {
		// The adapter item is the list's cursor, already moved to this position.
		Cursor row = (Cursor) list.getAdapter().getItem(position);
		return row.getString(row.getColumnIndex(name));
	}

	/** Opens the entry with this title from a list and returns the entry page. */
	static DetalisAct open(ListVIewAct act, String title) {
		ListView list = list(act);
		for (int i = 0; i < list.getCount(); i++) {
			if (column(list, i, "title").equals(title)) {
				list.performItemClick(null, i, list.getItemIdAtPosition(i));
				Intent next = shadowOf(act).getNextStartedActivity();
				assertEquals(column(list, i, "_id"), next.getStringExtra("_id"));
				assertEquals(column(list, i, "type"), next.getStringExtra("type"));
				assertEquals(column(list, i, "str"), next.getStringExtra("str"));
				// The entry screen is built from the intent the click produced, so it sees exactly
				// the extras checked above.
				return Robolectric.buildActivity(DetalisAct.class, next).setup().get();
			}
		}
		// Reached only when no row has this exact title.
		throw new AssertionError("no row " + title);
	}

	@Test
	public void eachCategoryListsOnlyItsOwnRows() {
		StartAct home = StartActTest.startHome();
		DataBaseHelp db = new DataBaseHelp(home);
		db.openDataBase();
		for (int label : CATEGORY_LABELS) {
			ListVIewAct act = StartActTest.tap(home, label, ListVIewAct.class);
			String type = act.getIntent().getStringExtra("type");
			ListView list = list(act);
			// Each list must hold more than one row; type is used as the failure message.
			assertTrue(type, list.getCount() > 1);
			// The list's row count must equal a separate database query for the same type.
			assertEquals(db.getSearchItem(type).getCount(), list.getCount());
			for (int i = 0; i < list.getCount(); i++)
				assertEquals(type, column(list, i, "type"));
		}
		db.close();
	}

	@Test
	public void fastScrollSectionsMatchTheRows() {
		StartAct home = StartActTest.startHome();
		for (int label : CATEGORY_LABELS) {
			ListView list = list(StartActTest.tap(home, label, ListVIewAct.class));
			SectionIndexer indexer = (SectionIndexer) list.getAdapter();
			Object[] sections = indexer.getSections();
			for (int i = 0; i < list.getCount(); i++) {
				// The section letter is the first char of the title.
				String letter = column(list, i, "title").substring(0, 1);
				int section = indexer.getSectionForPosition(i);
				assertEquals(letter, sections[section].toString());
				// The first row of that letter's section is at or before this row and has the letter.
				int first = indexer.getPositionForSection(section);
				assertTrue(first <= i);
				assertTrue(column(list, first, "title").startsWith(letter));
			}
		}
	}

	@Test
	public void entryPagesShowTheStepPicturesInOrder() {
		StartAct home = StartActTest.startHome();
		DetalisAct wudu = open(StartActTest.tap(home, R.id.txtwuzo, ListVIewAct.class), "حرکات وضو");
		assertEquals("حرکات وضو", ((TextView) wudu.findViewById(R.id.txttitle)).getText().toString());
		// Pictures are compared by the drawable resource each image span was created from, in the
		// order getSpans returns them.
		assertPictures(wudu, R.drawable.face, R.drawable.hand, R.drawable.head, R.drawable.foot);

		DetalisAct prayer = open(StartActTest.tap(home, R.id.txtpray, ListVIewAct.class), "حرکات نماز");
		assertPictures(prayer, R.drawable.niat, R.drawable.alhamd, R.drawable.roko, R.drawable.niat,
				R.drawable.sajda, R.drawable.bainsajdah, R.drawable.tahyat, R.drawable.salam);
	}

	static void assertPictures(DetalisAct entry, int... pictures) {
		Spanned body = (Spanned) ((TextView) entry.findViewById(R.id.txtdescrib)).getText();
		ImageSpan[] spans = body.getSpans(0, body.length(), ImageSpan.class);
		assertEquals(pictures.length, spans.length);
		for (int i = 0; i < spans.length; i++)
			assertEquals(pictures[i], shadowOf(spans[i].getDrawable()).getCreatedFromResId());
	}

	@Test
	public void fontPickerMarksTheChosenFontForTheNextEntry() {
		StartAct home = StartActTest.startHome();
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		// The menu title goes through Farsi.Convert, so the expected text is converted the same
		// way.
		assertEquals(Farsi.Convert("انتخاب فونت"), menu.getItem(0).getTitle().toString());
		home.onOptionsItemSelected(menu.getItem(0));
		assertEquals(SettingAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// The settings screen is opened again, this time from the home label rather than the menu.
		SettingAct setting = StartActTest.tap(home, R.id.txtsetting, SettingAct.class);
		setting.findViewById(R.id.radio3).performClick();
		assertEquals("\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!",
				ShadowToast.getTextOfLatestToast());
		// Choosing a font shows the toast and closes the settings screen.
		assertTrue(setting.isFinishing());
		DataBaseHelp db = new DataBaseHelp(home);
		db.openDataBase();
		// Exactly one row is marked as the chosen font, and its first column is "4" after picking
		// radio3.
		Cursor marked = db.SelectedFont();
		assertEquals(1, marked.getCount());
		marked.moveToFirst();
		assertEquals("4", marked.getString(0));
		db.close();

		DetalisAct entry = open(StartActTest.tap(home, R.id.txtdoa, ListVIewAct.class), "دعای استفتاح");
		// The chosen font reaches the entry screen as the Font extra and is loaded from fonts/
		// with a .ttf suffix.
		assertEquals("AdobeNaskh-Medium", entry.getIntent().getStringExtra("Font"));
		Typeface chosen = ((TextView) entry.findViewById(R.id.txtdescrib)).getTypeface();
		assertEquals("fonts/AdobeNaskh-Medium.ttf", shadowOf(chosen).getFontDescription().getFamilyName());

		// "nothing" keeps the default typeface: the layout sets none.
		StartActTest.tap(home, R.id.txtsetting, SettingAct.class).findViewById(R.id.radio0).performClick();
		// A list opened after the new choice passes "nothing" on to the entry.
		entry = open(StartActTest.tap(home, R.id.txtdoa, ListVIewAct.class), "دعای استفتاح");
		assertEquals("nothing", entry.getIntent().getStringExtra("Font"));
		assertNull(((TextView) entry.findViewById(R.id.txtdescrib)).getTypeface());
	}
}
