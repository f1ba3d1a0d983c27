/*
 * Stores a list of names as rows of the table contacts123 in its own SQLite database file, and
 * gives each row an integer id. SQLiteOpenHelper creates the table on first open and drops and
 * recreates it when the version changes. Callers add names, change or remove rows by id, clear the
 * table, and read back every name or every id.
 */
package melvenia.twoplayerquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBHelper2 extends SQLiteOpenHelper {
    public static final String CONTACTS_COLUMN_ID = "id";
    public static final String CONTACTS_COLUMN_NAME = "name";
    public static final String CONTACTS_TABLE_NAME = "contacts123";
    public static final String DATABASE_NAME = "MyDBNameHaha.db";
    private HashMap hp;

    public DBHelper2(Context context) {
        // Version 1 is passed here; raising it makes SQLiteOpenHelper call onUpgrade on the next
        // open.
        super(context, DATABASE_NAME, null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        // Because id is an integer primary key, SQLite assigns it when an insert leaves it out, as
        // insertContact does.
        db.execSQL("create table contacts123 (id integer primary key, name integer)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table before recreating it discards every stored row.
        db.execSQL("DROP TABLE IF EXISTS contacts123");
        onCreate(db);
    }

    public void DeleteAllRows() {
        // A null where-clause deletes every row in the table.
        getWritableDatabase().delete("contacts123", null, null);
    }

    public boolean insertContact(String name) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        // Only name is set, so SQLite supplies the id; the row id that insert returns is not read,
        // and the method returns true whatever it is.
        db.insert("contacts123", null, contentValues);
        return true;
    }

    public Cursor getData(int id) {
        return getReadableDatabase().rawQuery("select * from contacts123 where id=" + id, null);
    }

    public int numberOfRows() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "contacts123");
    }

    public boolean updateContact(Integer id, String name) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        db.update("contacts123", contentValues, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    public Integer deleteContact(Integer id) {
        // Returns how many rows were deleted, which is 0 or 1 because id is the primary key.
        return getWritableDatabase().delete("contacts123", "id = ?", new String[]{Integer.toString(id)});
    }

    public ArrayList<String> getAllCotacts() {
        ArrayList<String> array_list = new ArrayList<>();
        Cursor res = getReadableDatabase().rawQuery("select * from contacts123", null);
        // On an empty table the cursor is already after its last row, so the loop is skipped and
        // an empty list comes back.
        res.moveToFirst();
        while (!res.isAfterLast()) {
            array_list.add(res.getString(res.getColumnIndex("name")));
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    public List<Integer> getAllIds() {
        List<Integer> ids = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from contacts123", null);
        if (cursor.moveToFirst()) {
            do {
                // Column 0 is id, because select * returns the columns in table order.
                ids.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // After the database is closed here, the next call through this helper opens it again.
        db.close();
        return ids;
    }
}
