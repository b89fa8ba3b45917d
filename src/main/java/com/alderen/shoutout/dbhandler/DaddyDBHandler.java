/*
 * Opens the app's SQLite database and creates its messages and profiles tables. SQLiteOpenHelper
 * calls onCreate when the database file is first created and onUpgrade when DATABASE_VERSION
 * exceeds the stored version. ProfileDBHandler extends this class and uses its table and column
 * constants to build queries. It also reads profile rows by column position, so the column order
 * in the CREATE statement fixes those indexes: email is 0, name is 1, about is 2 and updatedAt is
 * 6.
 */
package com.alderen.shoutout.dbhandler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DaddyDBHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on a database created at a lower
     * version.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "ShoutOutBagDB";

    Context context;

    public static final String TABLE_PROFILE = "profiles";
    public static final String TABLE_PROFILE_COL_EMAIL = "email";
    public static final String TABLE_PROFILE_COL_NAME = "name";
    public static final String TABLE_PROFILE_COL_ABOUT = "about";
    public static final String TABLE_PROFILE_COL_PHONE_NO = "phoneNumber";
    /**
     * SQL uses the string value, so the stored column names begin with "get".
     */
    public static final String TABLE_PROFILE_COL_IS_PHONE_NO_VISIBLE = "getIsPhoneNumberVisible";
    public static final String TABLE_PROFILE_COL_IS_PROFILE_IMG_VISIBLE = "getIsProfileImageVisible";
    public static final String TABLE_PROFILE_COL_UPDATED_AT = "updatedAt";



    public static final String TABLE_MESSAGES = "messages";
    /**
     * The message id is a TEXT primary key, so the caller supplies ids as strings, and a repeated
     * id cannot be inserted.
     */
    public static final String TABLE_MESSAGES_COL_ID = "id";
    public static final String TABLE_MESSAGES_COL_FROM_EMAIL = "fromEmail";
    public static final String TABLE_MESSAGES_COL_TO_EMAIL = "toEmail";
    public static final String TABLE_MESSAGES_COL_MESSAGE = "message";
    public static final String TABLE_MESSAGES_COL_CREATED_AT = "createdAt";
    public static final String TABLE_MESSAGES_COL_IS_READ = "isRead";




    public DaddyDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite has no separate boolean type; BOOLEAN columns get NUMERIC affinity and hold 0 or
        // 1.
        String CREATE_MESSAGES_TABLE = "CREATE TABLE " + TABLE_MESSAGES + "(" +
                TABLE_MESSAGES_COL_ID + " TEXT PRIMARY KEY," +
                TABLE_MESSAGES_COL_FROM_EMAIL + " TEXT," +
                TABLE_MESSAGES_COL_TO_EMAIL + " TEXT," +
                TABLE_MESSAGES_COL_MESSAGE + " TEXT," +
                TABLE_MESSAGES_COL_CREATED_AT + " TEXT," +
                TABLE_MESSAGES_COL_IS_READ + " BOOLEAN);";

        Log.i("ShoutOutBag",
                "ChatMessageDBHandler     onCreate    CREATE_MESSAGES_TABLE : " + CREATE_MESSAGES_TABLE);

        db.execSQL(CREATE_MESSAGES_TABLE);


        // email is the primary key, so inserting a second profile with the same email fails, and
        // insertProfile then gets -1 from db.insert.
        String CREATE_PROFILE_TABLE = "CREATE TABLE " + TABLE_PROFILE +
                "(" +
                TABLE_PROFILE_COL_EMAIL + " TEXT PRIMARY KEY," +
                TABLE_PROFILE_COL_NAME + " TEXT," +
                TABLE_PROFILE_COL_ABOUT + " TEXT," +
                TABLE_PROFILE_COL_PHONE_NO + " TEXT," +
                TABLE_PROFILE_COL_IS_PHONE_NO_VISIBLE + " BOOLEAN," +
                TABLE_PROFILE_COL_IS_PROFILE_IMG_VISIBLE + " BOOLEAN," +
                TABLE_PROFILE_COL_UPDATED_AT + " INTEGER" +
                ");";

        Log.i("ShoutOutBag",
                "ProfileDBHandler     onCreate    CREATE_PROFILE_TABLE : " + CREATE_PROFILE_TABLE);

        db.execSQL(CREATE_PROFILE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

}
