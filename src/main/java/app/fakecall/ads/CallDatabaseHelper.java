/*
 * Opens a version-1 SQLite database with one table, dbtable, whose rows hold name, number, image
 * and video text columns, and deletes contacts by name and number.
 */
package app.fakecall.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CallDatabaseHelper extends SQLiteOpenHelper {

    public static String nameColumn = "name";
    public static String numberColumn = "number";

    public SQLiteDatabase database;


    public CallDatabaseHelper(Context context ) {
        super(
                context,
                "FakeCallDB", // Database Name
                null,
                1 // Change Database version for any change in Database Tables
        );

        // Opening the database here runs onCreate on first use, or onUpgrade when the version
        // number passed above is raised.
        database = this.getWritableDatabase();
    }
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + "dbtable" + "(_id INTEGER PRIMARY KEY," +
                "_name TEXT," + "_number TEXT,"+"_image TEXT,"+"_video TEXT"+")"
        );
    }

    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // An upgrade drops the table and all its rows, then recreates it with the same schema.
        db.execSQL("DROP TABLE IF EXISTS " +"dbtable");


        db.execSQL("CREATE TABLE " + "dbtable" + "(_id INTEGER PRIMARY KEY," +
                "_name TEXT," + "_number TEXT,"+"_image TEXT,"+"_video TEXT"+")"

        );
    }

    public void deleteContact(String number, String name){


        // The values are bound as arguments. Every row matching both of them is removed, and
        // nothing is removed when no row matches.
        database.execSQL("DELETE FROM "+"dbtable"+" WHERE _number= ? AND _name= ?", new Object[]{number, name});
    }
}
