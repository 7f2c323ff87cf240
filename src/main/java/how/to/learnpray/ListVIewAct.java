/*
 * Shows a scrollable list of entries of one type, read from a bundled database, and opens a detail
 * screen for the tapped entry. onCreate reads the "type" extra, opens the database through the
 * helper and reads the stored font. When the type matches one of the seven tab strings,
 * AllDataAdapt queries that type's rows, getData copies each row into parallel arrays, and the
 * cursor is bound to MyCursorAdapter with letter-based fast scrolling. A click reads the tapped
 * position from those arrays and passes the values to DetalisAct. The cursor and helper stay open
 * until onDestroy.
 */
package how.to.learnpray;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

public class ListVIewAct extends Activity {
	
	//For Database Cursor
	DataBaseHelp dbhelp;
	/**
	 * Set only by AllDataAdapt and closed in onDestroy.
	 */
	Cursor myCursor ;
	String Font;

	//For item data passed to DetalisAct
	private String[] ids;
	private String[] types;
	private String[] titles;
	private String[] strs;
	
	private final Context context = this; 
	int index = 0; // For Saving Top Position in ListView include FastScrollIndex
	//int pos is For Save Position in ListView
	//String typestr is  Type of String
	int pos;
	String typestr; 
	int color = Color.rgb(255, 255, 254);
	public boolean textviewsize = false;
	
	//For tab Menu
	String knowingstr = "باید بدانیم";
	String wuzostr = "وضو";
	String praystr = "نماز";
	String azanstr = "اذان";
	String doastr = "دعا";
	String ememstr = "امام شافعی";
	String rahnamastr = "راهنما";
	
	//For TextView Item
	TextView textview;
	ListView listview;
	ArrayAdapter<String> adapter;
	Typeface tf;
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.titlelistview); 
		// The launching Intent must carry a "type" string extra, or this line throws.
		typestr = this.getIntent().getExtras().getString("type");
		
		//For Setting font type
		tf = Typeface.createFromAsset(getAssets(), "fonts/A-Mosalas.ttf");
		
		//database class
		dbhelp = new DataBaseHelp(context);
		
		//create database
	    try {
	    	dbhelp.createDataBase();
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
	    
	 
	    //Open the database
	    try {
	    	dbhelp.openDataBase();
	    }catch(SQLException sqle){
	    	throw sqle;
	    }
	    
	    // Each row overwrites Font, so the last row's "font" value wins; with no rows Font stays
	    // null.
	    Cursor cursor = dbhelp.SelectedFont();
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			Font = cursor.getString(cursor.getColumnIndex("font"));	
			cursor.moveToNext();
		}
		cursor.close();
			
		//Select Some Item Type
		if (typestr.equals(knowingstr)){
			AllDataAdapt(knowingstr);
		}
		
		else if (typestr.equals(wuzostr)){
			AllDataAdapt(wuzostr);
		}
		else if (typestr.equals(praystr)){
			AllDataAdapt(praystr);
		}
		else if (typestr.equals(azanstr)){
			AllDataAdapt(azanstr);
		}
		else if (typestr.equals(doastr)){
			AllDataAdapt(doastr);
		}
		else if (typestr.equals(ememstr)){
			AllDataAdapt(ememstr);
		}
		else if (typestr.equals(rahnamastr)){
			AllDataAdapt(rahnamastr);
		}

		//Start Intent to DetalisAct  
		AdapterView.OnItemClickListener itc = new AdapterView.OnItemClickListener(){
			
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int position,
					long arg3) {
				
				// The arrays were filled in cursor order, which is also the adapter's row order,
				// so the click position indexes the matching row.
				pos = position;
				//Intent to DetalisAct.java
				Intent In = new Intent(ListVIewAct.this,DetalisAct.class);
				In.putExtra("_id", ids[position]);
				In.putExtra("type", types[position]);
				In.putExtra("title", titles[position]);
				In.putExtra("str", strs[position]);
				// The font is forwarded so the detail screen can use the same setting.
				In.putExtra("Font", Font);
				startActivity(In);
			}
		};
		listview.setOnItemClickListener(itc);
   }

	// The list's cursor and the helper stay open while the list is shown.
	@Override
	protected void onDestroy() {
		myCursor.close();
		dbhelp.close();
		super.onDestroy();
	}
	
	//For TextViewItem, Customizing Textview and Fast Scroll
	private void AllDataAdapt(String string) {
		
		myCursor = dbhelp.getSearchItem(string);

		///////////////// Get listview and data from database//////////////////////
		listview = findViewById(R.id.listview);
		registerForContextMenu(listview);
		// The saved top position is reapplied after the adapter is set, with a zero pixel offset.
		index = listview.getFirstVisiblePosition(); 
		getData(myCursor);
		
		listview.setFastScrollEnabled (true);
		listview.setScrollbarFadingEnabled (false); 
		listview.setAdapter(new MyCursorAdapter(getApplicationContext(), R.layout.list_item, myCursor, new String[]{"title"}, new int[]{R.id.txtexit}));
		listview.setSelectionFromTop(index, 0);
	}
	
	//Get Data Cursor 
	public void getData (Cursor cursor){
		// Arrays are one slot longer than the row count, so with 3 rows the length is 4, slots 0
		// to 2 are filled and the last stays null.
		ids = new String[cursor.getCount()+1];
		types = new String[cursor.getCount()+1];
		titles = new String[cursor.getCount()+1];
		strs = new String[cursor.getCount()+1];
		int i = 0; 
		// The loop leaves the cursor past the end; the adapter repositions it for each row when
		// binding.
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			ids[i] = cursor.getString(cursor.getColumnIndex("_id"));
			types[i] = cursor.getString(cursor.getColumnIndex("type"));	
			titles[i] = cursor.getString(cursor.getColumnIndex("title"));
			strs[i] = cursor.getString(cursor.getColumnIndex("str"));
			i++;
			cursor.moveToNext();
		}

	}
	
	
	class MyCursorAdapter extends SimpleCursorAdapter implements SectionIndexer {

		AlphabetIndexer alphaIndexer;

		public MyCursorAdapter(Context context, int layout, Cursor c,
				String[] from, int[] to) {
			super(context, layout, c, from, to);
		
			int index = c.getColumnIndex("title");
			// The indexer maps each letter of this string to the first row whose title starts with
			// it, which gives correct sections only when the cursor is sorted by title.
			alphaIndexer = new AlphabetIndexer(c,index, "ابپتثجچحخدذرزژسشصضطظعغفقکگلمنوهی");
			
		}

		@Override
		public int getPositionForSection(int section) {
			// Section and position lookups are delegated to the indexer so the fast-scroll thumb
			// can show letters.
			return alphaIndexer.getPositionForSection(section);
		}

		@Override
		public int getSectionForPosition(int position) {
			return alphaIndexer.getSectionForPosition(position);
		}

		@Override
		public Object[] getSections() {
			return alphaIndexer.getSections();
		}
		
		//Styles each item's text view and sizes it by screen height

		@Override
		@SuppressLint("ResourceAsColor")
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = super.getView(position, convertView, parent);
			TextView tv = vi.findViewById(R.id.txtexit);
			// This fixed height is replaced below by one derived from the screen height.
			tv.setHeight(50);
			tv.setMinimumHeight(30);

			Display display = getWindowManager().getDefaultDisplay();
		    // Height is in pixels; on a 1920-pixel screen an item is 384 pixels tall in large mode
		    // and 192 otherwise.
		    int height = display.getHeight();
		
		    
			tv.setTextColor(color);
			tv.setTypeface(tf);
			
			// textviewsize starts false, so the smaller text and tenth-of-screen height apply
			// unless the field is changed.
			if (textviewsize == true){
				tv.setTextSize(19.5f);
				tv.setHeight(height/5);
				// The 30-pixel minimum keeps items usable on short screens where the fraction
				// would be small.
				tv.setMinimumHeight(30);
			}
			
			else if (textviewsize == false){
				tv.setTextSize(14f);
				tv.setHeight(height/10);
				tv.setMinimumHeight(30);
			}
			
		    return vi;
		}
	}
	}
