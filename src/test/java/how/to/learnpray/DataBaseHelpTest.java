/*
 * Runs DataBaseHelp calls directly, without screens. openShipped copies the database before
 * opening it. titles drains a cursor's title column. assertSortedRows checks both the row count
 * and that the rows already come in String natural order.
 */
package how.to.learnpray;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The database copy, and the helper's calls that no screen makes. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelpTest {

	static DataBaseHelp openShipped() throws Exception {
		DataBaseHelp db = new DataBaseHelp(RuntimeEnvironment.getApplication());
		db.createDataBase();
		db.openDataBase();
		return db;
	}

	static List<String> titles(Cursor c) {
		List<String> titles = new ArrayList<String>();
		while (c.moveToNext())
			titles.add(c.getString(c.getColumnIndex("title")));
		return titles;
	}

	static void assertSortedRows(int count, List<String> titles) {
		assertEquals(count, titles.size());
		List<String> sorted = new ArrayList<String>(titles);
		Collections.sort(sorted);
		assertEquals(sorted, titles);
	}

	@Test
	public void copySurvivesWriteAheadLogging() throws Exception {
		// Android 9 and later open databases with write-ahead logging; Robolectric resets the mode
		// after each test.
		ShadowSQLiteConnection.setDefaultJournalMode("WAL");
		// The copy must still open and read under the WAL mode set just above.
		DataBaseHelp db = openShipped();
		assertEquals(1, db.SelectedFont().getCount());
		assertEquals(18, db.fetchAllData().getCount());
		db.close();
	}

	@Test
	public void remainingCallsWorkOnTheShippedDatabase() throws Exception {
		DataBaseHelp db = openShipped();
		// Both queries are expected to return their titles already sorted in ascending order.
		assertSortedRows(18, titles(db.fetchAllData()));
		assertSortedRows(3, titles(db.getAllProverbs()));

		// After this update, getFavItem returns exactly one row, and its first column is "2".
		db.updateFav("2", null, "true");
		Cursor fav = db.getFavItem();
		assertEquals(1, fav.getCount());
		fav.moveToFirst();
		assertEquals("2", fav.getString(0));
		db.close();
	}
}
