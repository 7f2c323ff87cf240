/*
 * Lets the user pick one of six fonts by tapping a radio button, and stores the choice through
 * DataBaseHelp. onCreate prepares and opens the database, loads five asset fonts and puts the same
 * sample text on every button. Each button except the first is drawn in a different font, so the
 * options can be compared before picking. A tap clears the stored selection, saves that button's
 * id, closes the database, shows a toast and finishes the screen, so a single tap ends the
 * setting.
 */
package how.to.learnpray;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.IOException;

public class SettingAct extends Activity {
	/**
	 * Held so the anonymous listeners below can hand the activity to Toast without qualifying
	 * this.
	 */
	Context context=this;
	/**
	 * Shared by onCreate, all six listeners and onDestroy. Each listener opens it again before
	 * writing and closes it after saving.
	 */
	DataBaseHelp dbhelp;
	/**
	 * tf to tf4 are loaded once in onCreate and go to rd1 to rd5 in that order. rd0 gets none and
	 * keeps the layout's default font.
	 */
	Typeface tf;
	Typeface tf1;
	Typeface tf2;
	Typeface tf3;
	Typeface tf4;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		// Built and opened before any listener can fire. An IOException from createDataBase is
		// only printed, so opening still runs, and an SQLException from opening is rethrown and
		// ends onCreate.
		dbhelp = new DataBaseHelp(context);
		try {
			dbhelp.createDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			dbhelp.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		

		
	 // Each path is read from the app's assets, so the file names, including the space in the last
	 // one, must match the packaged files exactly.
	 tf = Typeface.createFromAsset(getAssets(),
				"fonts/arabtype.ttf");
	 tf1 = Typeface.createFromAsset(getAssets(),
				"fonts/AdobeArabic-Bold.ttf");
	 tf2 = Typeface.createFromAsset(getAssets(),
				"fonts/AdobeNaskh-Medium.ttf");
	 tf3 = Typeface.createFromAsset(getAssets(),
				"fonts/ARABIC.ttf");
	 tf4 = Typeface.createFromAsset(getAssets(),
				"fonts/UthmanTN1B Ver10.ttf");
		
		
		// All six ids must exist in R.layout.setting, because a missing one leaves null and the
		// setText below would fail.
		RadioButton rd0=findViewById(R.id.radio0);
		RadioButton rd1=findViewById(R.id.radio1);
		RadioButton rd2=findViewById(R.id.radio2);
		RadioButton rd3=findViewById(R.id.radio3);
		RadioButton rd4=findViewById(R.id.radio4);
		RadioButton rd5=findViewById(R.id.radio5);

		// Every button shows the same text, so only the typeface tells the options apart.
		rd0.setText("\u0628\u0650\u0633\u0645\u0650 \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06cc\u0656\u0645\u0650");		
		rd1.setText("\u0628\u0650\u0633\u0645\u0650 \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06cc\u0656\u0645\u0650");
		rd2.setText("\u0628\u0650\u0633\u0645\u0650 \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06cc\u0656\u0645\u0650");
		rd3.setText("\u0628\u0650\u0633\u0645\u0650 \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06cc\u0656\u0645\u0650");
		rd4.setText("\u0628\u0650\u0633\u0645\u0650 \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06cc\u0656\u0645\u0650");
		rd5.setText("\u0628\u0650\u0633\u0645\u0650 \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06cc\u0656\u0645\u0650");

	
		// Offset by one: rd1 gets tf, rd2 gets tf1 and so on up to rd5 with tf4, which leaves rd0
		// on the default font.
		rd1.setTypeface(tf);
		rd2.setTypeface(tf1);
		rd3.setTypeface(tf2);
		rd4.setTypeface(tf3);
		rd5.setTypeface(tf4);
		
		// The six listeners differ only in the id passed to selectFont, which is the button index
		// plus one. rd0 saves "1", rd3 (drawn in tf2) saves "4" and rd5 (drawn in tf4) saves "6".
		// isChecked is not read, so the handler runs on any change of checked state.
		rd0.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Opened again before writing, which pairs with the close that follows the save.
				dbhelp.openDataBase();
				// clearSelectedFont always runs before selectFont, in all six handlers. Keep that
				// order the same everywhere.
				dbhelp.clearSelectedFont();
				dbhelp.selectFont("1");
				// Closed before the toast and finish. onDestroy calls close once more when the
				// screen goes away.
				dbhelp.close();
				Toast.makeText(context, "\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!", Toast.LENGTH_LONG).show();
				// Ends the screen right after the choice is saved, returning to the activity that
				// started it.
				SettingAct.this.finish();
				
			}
		
		});
		
		rd1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				dbhelp.openDataBase();
				dbhelp.clearSelectedFont();
				dbhelp.selectFont("2");
				dbhelp.close();
				Toast.makeText(context, "\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!", Toast.LENGTH_LONG).show();
				SettingAct.this.finish();
				
			}
		
		});
		
		rd2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				dbhelp.openDataBase();
				dbhelp.clearSelectedFont();
				dbhelp.selectFont("3");
				dbhelp.close();
				Toast.makeText(context, "\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!", Toast.LENGTH_LONG).show();
				SettingAct.this.finish();
				
			}
		
		});
		
		rd3.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				dbhelp.openDataBase();
				dbhelp.clearSelectedFont();
				dbhelp.selectFont("4");
				dbhelp.close();
				Toast.makeText(context, "\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!", Toast.LENGTH_LONG).show();
				SettingAct.this.finish();
				
			}
		
		});
		
		rd4.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				dbhelp.openDataBase();
				dbhelp.clearSelectedFont();
				dbhelp.selectFont("5");
				dbhelp.close();
				Toast.makeText(context, "\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!", Toast.LENGTH_LONG).show();
				SettingAct.this.finish();
				
			}
		
		});
		
		rd5.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				dbhelp.openDataBase();
				dbhelp.clearSelectedFont();
				dbhelp.selectFont("6");
				dbhelp.close();
				Toast.makeText(context, "\u062a\u063a\u064a\u0631 \u0641\u0648\u0646\u062a \u0628\u0631\u0631\u0648\u06cc \u0646\u0648\u0634\u062a\u0627\u0631 \u0627\u0635\u0644\u06cc \u0627\u0639\u0645\u0627\u0644 \u0634\u062f!", Toast.LENGTH_LONG).show();
				SettingAct.this.finish();
				
			}
		
		});
	}

	// Closes the helper when the screen is left without a choice too.
	@Override
	protected void onDestroy() {
		// Runs whether or not a listener has already closed the helper.
		dbhelp.close();
		super.onDestroy();
	}
}
