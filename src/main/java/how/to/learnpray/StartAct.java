/*
 * Serves as the main menu. onCreate prepares and opens the database, gives nine text entries fixed
 * labels in one asset font and wires each entry to a destination. Seven entries open ListVIewAct
 * with a "type" extra, the ads entry opens Ads_Act, and the font entry, like the single
 * options-menu item, opens SettingAct. The exit entry and the back key show the same confirmation
 * dialog, whose positive button finishes this activity. The database helper lives as long as this
 * activity and is closed in onDestroy.
 */
package how.to.learnpray;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

public class StartAct extends Activity {

	/**
	 * Loaded from assets in onCreate and applied to nine of the ten entries. tvAds keeps the
	 * layout's font.
	 */
	Typeface tf;
	/**
	 * Created in onCreate and closed in onDestroy; no other method here uses it.
	 */
	private DataBaseHelp dbhelp;
	/**
	 * Used as the dialog context inside the anonymous listeners, where this would refer to the
	 * listener.
	 */
	Context con=this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_start);	
		tf = Typeface.createFromAsset(getAssets(),
				"fonts/A-Mosalas.ttf");
        // The database is created and opened here, so this runs before any screen started from
        // this one, and closed in onDestroy. An IOException is only printed. An SQLException is
        // rethrown and ends onCreate.
        dbhelp = new DataBaseHelp(con);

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
		// Every id must exist in R.layout.act_start, because a missing one leaves null, which
		// fails at the first setText or setOnClickListener.
		final TextView tvknowing=findViewById(R.id.txtknowing);
		final TextView tvwuzo=findViewById(R.id.txtwuzo);
		final TextView tvpray=findViewById(R.id.txtpray);
		final TextView tvazan=findViewById(R.id.txtazan);
		final TextView tvdoa=findViewById(R.id.txtdoa);
		final TextView tvemam=findViewById(R.id.txtemam);
		final TextView tvinfo=findViewById(R.id.txtinfo);
		final TextView tvexit=findViewById(R.id.txtexit);
		final TextView tvsetting=findViewById(R.id.txtsetting);
		// tvAds gets no text or typeface here, so its label comes only from the layout.
		final TextView tvAds=findViewById(R.id.txtAds);

	
		tvknowing.setText("\u0628\u0627\u064a\u062f \u0628\u062f\u0627\u0646\u06cc\u0645");
		tvwuzo.setText("\u0648\u0636\u0648");
		tvpray.setText("\u0646\u0645\u0627\u0632");
		tvazan.setText("\u0627\u0630\u0627\u0646");
		tvdoa.setText("\u062f\u0639\u0627");
		tvemam.setText("\u0627\u0645\u0627\u0645 \u0634\u0627\u0641\u0639\u06cc");
		tvinfo.setText("\u0631\u0627\u0647\u0646\u0645\u0627");
		tvexit.setText("\u062e\u0631\u0648\u062c");
		tvsetting.setText("\u062a\u0646\u0638\u06cc\u0645 \u0641\u0648\u0646\u062a");
				
			

		tvknowing.setTypeface(tf);
		tvwuzo.setTypeface(tf);
		tvpray.setTypeface(tf);
		tvazan.setTypeface(tf);
		tvdoa.setTypeface(tf);
		tvemam.setTypeface(tf);
		tvinfo.setTypeface(tf);
		tvexit.setTypeface(tf);
		tvsetting.setTypeface(tf);

		
		
		// Opens Ads_Act with no extras.
		tvAds.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,Ads_Act.class);
				startActivity(in);
			}				
		});
		
		// ListVIewAct is started with a single "type" string extra, and the seven such handlers
		// differ only in that literal. The new screen stacks over this one, so back returns here.
		tvknowing.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u0628\u0627\u06cc\u062f \u0628\u062f\u0627\u0646\u06cc\u0645");
				startActivity(in);
			}				
		});
		
		tvwuzo.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u0648\u0636\u0648");
				startActivity(in);
			}				
		});
		tvpray.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u0646\u0645\u0627\u0632");
				startActivity(in);
			}				
		});
		tvazan.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u0627\u0630\u0627\u0646");
				startActivity(in);
			}				
		});
		tvdoa.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u062f\u0639\u0627");
				startActivity(in);
			}				
		});
		tvemam.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u0627\u0645\u0627\u0645 \u0634\u0627\u0641\u0639\u06cc");
				startActivity(in);
			}				
		});
		tvinfo.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,ListVIewAct.class);
				in.putExtra("type", "\u0631\u0627\u0647\u0646\u0645\u0627");
				startActivity(in);
				
			}				
		});
		// Same destination as options item 0 below, so both paths open the font screen.
		tvsetting.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(StartAct.this,SettingAct.class);
				startActivity(in);
				
			}				
		});		
		tvexit.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				// Three buttons: the negative one has a null listener and only dismisses, the
				// positive one finishes this activity, and the neutral one opens a web page. All
				// dialog text passes through Farsi.Convert before display.
				new AlertDialog.Builder(con)
				.setTitle(Farsi.Convert("\u062e\u0631\u0648\u062c"))
				.setMessage(
						Farsi.Convert("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u06cc\u062f \u061f"))
				.setNegativeButton(Farsi.Convert("\u062e\u06cc\u0631"), null)
				.setPositiveButton(Farsi.Convert("\u0628\u0644\u0647"),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								
								// Finishing leads to onDestroy, which closes the database helper.
								StartAct.this.finish();
							}

						})
						.setNeutralButton(Farsi.Convert("\u0622\u0645\u0648\u0632\u0634 \u0636\u0631\u0628 \u0627\u0644\u0645\u062b\u0644 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"), new DialogInterface.OnClickListener() {
		                     public void onClick(DialogInterface dialog, int which) { 
		                             // The dialog is cancelled before the view intent starts. If
		                             // no app on the device handles ACTION_VIEW for the URL,
		                             // startActivity throws ActivityNotFoundException.
		                             dialog.cancel();
		                             String url = "http://cafebazaar.ir/app/?id=com.example.app";
		             				Intent i = new Intent(Intent.ACTION_VIEW);
		             				i.setData(Uri.parse(url));
		             				startActivity(i);
		                     }
		                    })
		                     .create()
		                     .show();
				
				
			}				
		});
		
			
	}
	@Override
	protected void onDestroy() {
		// Pairs with the open in onCreate; SettingAct closes its own helper separately.
		dbhelp.close();
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds one item with id 0, the id onOptionsItemSelected tests, and returning true lets the
		// menu show.
		menu.add(Menu.NONE, 0, Menu.NONE, Farsi.Convert("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0648\u0646\u062a"));
		return true;

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent setting_intent;
		// Only id 0 is handled; any other id falls through to the superclass result.
		switch (item.getItemId()) {
		case 0:
			setting_intent = new Intent(this, SettingAct.class);
			startActivity(setting_intent);
			break;
		}
		// Returned even for id 0, so the superclass's answer is what reports whether the item was
		// handled.
		return super.onOptionsItemSelected(item);

	}
	@Override
	public void onBackPressed() {
			// super.onBackPressed is not called, so back never closes the screen by itself and
			// only the dialog's positive button finishes the activity. The dialog repeats the one
			// built for tvexit.
			new AlertDialog.Builder(con)
			.setTitle(Farsi.Convert("\u062e\u0631\u0648\u062c"))
			.setMessage(
					Farsi.Convert("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u06cc\u062f \u061f"))
			.setNegativeButton(Farsi.Convert("\u062e\u06cc\u0631"), null)
			.setPositiveButton(Farsi.Convert("\u0628\u0644\u0647"),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							
							// Same finish path as the exit entry.
							StartAct.this.finish();
						}

					})
					.setNeutralButton(Farsi.Convert("\u0622\u0645\u0648\u0632\u0634 \u0636\u0631\u0628 \u0627\u0644\u0645\u062b\u0644 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"), new DialogInterface.OnClickListener() {
	                     public void onClick(DialogInterface dialog, int which) { 
	                             // Cancels the dialog first, then hands the URL to whichever app
	                             // handles ACTION_VIEW. The same ActivityNotFoundException case
	                             // applies as in the exit entry.
	                             dialog.cancel();
	                             String url = "https://cafebazaar.ir/app/com.example.app/?l=fa";
	             				Intent i = new Intent(Intent.ACTION_VIEW);
	             				i.setData(Uri.parse(url));
	             				startActivity(i);
	                     }
	                    })
	                     .create()
	                     .show();
			
	
	}
}
