/*
 * Keeps bets in a local SQLite file with two tables, call_detail for double pana bets and sangam
 * for full sangam bets. Each table has an add method that lets AUTOINCREMENT pick the id. It also
 * has a get method that reads every row in id order into models, and a delete by id. The
 * activities call add and then get again to refresh their lists.
 */
package com.brimedex.constants;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brimedex.Model.OpenCloseModel;
import com.brimedex.Model.RegistrationDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the double pana bets (call_detail) and the full sangam bets (sangam) on the device.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context) {
        // This is version 1, and raising the number runs onUpgrade.
        super(context, "brimedex.db", null, 1);
    }

    /**
     * This runs on the first getReadableDatabase or getWritableDatabase call when the file does
     * not exist yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The get methods read columns by position, so this column order must stay in step with
        // them.
        db.execSQL("CREATE TABLE call_detail (id INTEGER PRIMARY KEY AUTOINCREMENT, digit TEXT, point TEXT, game_status TEXT)");
        db.execSQL("CREATE TABLE sangam (id INTEGER PRIMARY KEY AUTOINCREMENT, open_pana TEXT, close_single TEXT, point TEXT)");
    }

    /**
     * Dropping and recreating both tables discards every stored bet on any version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS call_detail");
        db.execSQL("DROP TABLE IF EXISTS sangam");
        onCreate(db);
    }

    public void addCallDetail(RegistrationDataModel model) {
        ContentValues values = new ContentValues();
        values.put("digit", model.getDigit());
        values.put("point", model.getPoint());
        values.put("game_status", model.getGame_status());
        getWritableDatabase().insert("call_detail", null, values);
    }

    /**
     * Returns every row in ascending id order, and an empty list when the table is empty.
     */
    public List<RegistrationDataModel> getCallDetails() {
        List<RegistrationDataModel> list = new ArrayList<>();
        // A null projection selects every column in declared order, so index 0 is id, read back as
        // text, then digit, point and game_status. try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query("call_detail", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new RegistrationDataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return list;
    }

    public void deleteCallDetail(String id) {
        // The id is bound as an argument, and an id with no row deletes nothing.
        getWritableDatabase().delete("call_detail", "id = ?", new String[]{id});
    }

    public void addSangam(OpenCloseModel model) {
        ContentValues values = new ContentValues();
        values.put("open_pana", model.getOpenPana());
        values.put("close_single", model.getCloseSingle());
        values.put("point", model.getPoint());
        getWritableDatabase().insert("sangam", null, values);
    }

    public List<OpenCloseModel> getSangams() {
        List<OpenCloseModel> list = new ArrayList<>();
        // Columns come back in the order of onCreate: id, open_pana, close_single, point.
        try (Cursor cursor = getReadableDatabase().query("sangam", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                OpenCloseModel model = new OpenCloseModel();
                model.setId(cursor.getString(0));
                model.setOpenPana(cursor.getString(1));
                model.setCloseSingle(cursor.getString(2));
                model.setPoint(cursor.getString(3));
                list.add(model);
            }
        }
        return list;
    }

    public void deleteSangam(String id) {
        getWritableDatabase().delete("sangam", "id = ?", new String[]{id});
    }
}
