package how.to.learnpray;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database from assets and opens it by absolute path, instead of letting the
 * helper build the schema.
 */
public class DataBaseHelp extends SQLiteOpenHelper {

private static final String DATABASE_CREATE = "create table LearnPrayTBL(_id integer primary key autoincrement, type text not null , title text not null);";
    // پایگاه داده ما
 private static String DB_PATH = "/data/data/how.to.learnpray/databases/";
    /**
     * This name is both the asset file name and the file name under DB_PATH, so the two must
     * match.
     */
    private static String DB_NAME = "DB_LearnPray";

    private static final int DATABASE_VERSION = 1;
    public static final String LearnPray_TBL = "LearnPrayTBL";

    public static final String LearnPray_ID = "_id";
    public static final String LearnPray_TYPE = "type";
    public static final String LearnPray_TITLE = "title";
    public static final String LearnPray_STRING = "str";



    private String[] LearnPray_TABLE_COLUMNS = {LearnPray_ID, LearnPray_TYPE, LearnPray_TITLE,LearnPray_STRING};

  private String[] FONT_TABLE_COLUMNS = {"_id", "font", "status"};




    private SQLiteDatabase myDataBase;

    private final Context myContext;

    public DataBaseHelp(Context context) {

        super(context, DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        // The app's own database folder, which differs per user and device.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // اگر ورژن جدید پایگاه داده با ورژن قبلی تفاوت داشت
        // کدهای زیر اجرا می شوند
        myDataBase.execSQL("DROP TABLE IF EXISTS " + LearnPray_TBL);
        onCreate(myDataBase);

    }

    /**
     * پایگاه داده را در یوزر ایجاد میکند
     */
    public void createDataBase() throws IOException {

        // The copy runs only when the file cannot be opened, so an existing file is never
        // replaced.
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Opening through the helper first creates the databases directory and a file, which
            // the copy then overwrites. It is closed before the copy, so that closing cannot
            // write the empty database's log over the copied file.
            this.getWritableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                // The IOException becomes an Error, so callers that catch IOException will not see
                // it.
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * چک می کند که آیا پایگاه داده ما در یوزر وجود دارد یا خیر
     */

    private boolean checkDataBase() {

        boolean checkDB = false;
        SQLiteDatabase dataBase;
        try {
            String myPath = DB_PATH + DB_NAME;
            // Any SQLiteException, including a missing or unreadable file, counts as not present.
            dataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            checkDB = true;
            dataBase.close();

        } catch (SQLiteException e) {

            //database does't exist yet.

        }

        return checkDB;
    }

    /**
     * داده های فایل دیتابیس را در پاکت فایل
     * دیتابیس یوزر وارد می کند
     * */
    private void copyDataBase() throws IOException {

        // باز کردن پایگاه داده ما به صورت وردی
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // مسیری که قرار است دیتابیس شناسایی شود
        String outFileName = DB_PATH + DB_NAME;

        // باز کردن پایگاه داده اولیه
        OutputStream myOutput = new FileOutputStream(outFileName);

        // انتقال بایت ها از دیتابیس به پاکت فایل دیتابیس
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream. With a non-empty buffer it does not return 0, so the
        // loop ends only at end of stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //بستن فایل های باز شده
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Must run before any query below, because they all use myDataBase, which stays null until
     * this is called. A handle opened by an earlier call is closed first.
     */
    public void openDataBase() throws SQLException {
        // باز کردن پایگاه داده
        String myPath = DB_PATH + DB_NAME;
        if (myDataBase != null)
            myDataBase.close();
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        // myDataBase is null when openDataBase was never called.
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    public Cursor getAllProverbs() {

        return myDataBase.query("TblProverbs", LearnPray_TABLE_COLUMNS, null, null, null, null, " title ASC ");
    }

    public Cursor getFavItem() {

        return myDataBase.query("TblProverbs", LearnPray_TABLE_COLUMNS, " Fav= 'true' ", null, null, null, "title ASC ");
    }

    //رکوردهای جدول LearnPrayTBL با نوع داده شده را انتخاب می کند
    public Cursor getSearchItem(String type) {

        // type is bound as an argument rather than concatenated into the SQL. A null type is bound
        // as the text "null". Rows come sorted by title, as the list's fast-scroll indexer needs.
        return myDataBase.query(LearnPray_TBL, LearnPray_TABLE_COLUMNS, " " + LearnPray_TYPE + "=? ", new String[]{String.valueOf(type)}, null, null, LearnPray_TITLE + " ASC ");
    }

    //اینم یک کوئری برا انتخاب تمام رکورد های جدول LearnPrayTBL
    public Cursor fetchAllData() {

        return myDataBase.query(LearnPray_TBL, LearnPray_TABLE_COLUMNS, null, null, null, null, LearnPray_TITLE + " ASC ");
    }



    /**
     * Clears every selected font. Calling selectFont afterwards leaves only the given id marked.
     */
    public void clearSelectedFont() {



        String updateQuery = " UPDATE " + "Font_TBL" + " SET " + FONT_TABLE_COLUMNS[2] + " = 'false' " + " WHERE  " + FONT_TABLE_COLUMNS[2] + " = 'true'";

        myDataBase.execSQL(updateQuery);
    }
    public void selectFont(String ID ) {



        // status holds the text 'true' or 'false', not a boolean.
        String updateQuery = " UPDATE "  + "Font_TBL" + " SET " + FONT_TABLE_COLUMNS[2] + " = 'true' " + " WHERE  " + FONT_TABLE_COLUMNS[0] + " = ?";

        myDataBase.execSQL(updateQuery, new Object[]{String.valueOf(ID)});
    }
    public Cursor SelectedFont() {

        // Returns an empty cursor when no font is marked.
        return myDataBase.query("Font_TBL", FONT_TABLE_COLUMNS, FONT_TABLE_COLUMNS[2] + " = 'true' ", null, null, null, null);
    }

    public void updateFav(String ID,String describ ,String check) {

        // Fav is set to check exactly as given, so getFavItem matches the row only when check is
        // "true".
        String updateQuery = " UPDATE " + "TblProverbs" + " SET " + "Fav" + " = ? " + " WHERE  " + LearnPray_ID + " = ?";
        myDataBase.execSQL(updateQuery, new Object[]{String.valueOf(check), String.valueOf(ID)});
    }



}
