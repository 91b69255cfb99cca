package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;

/**
 * Stand-in for the phone's call log provider (CallLog.AUTHORITY), which belongs to the host.
 * Under Robolectric there is none: this keeps inserted calls in an in-memory SQLite table and
 * answers queries with the asked projection, selection and sort order.
 */
public final class CallLogStubProvider extends ContentProvider {
    private static final String TABLE = "calls";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (" + CallLog.Calls._ID + " INTEGER PRIMARY KEY, "
                + CallLog.Calls.NUMBER + " TEXT, " + CallLog.Calls.CACHED_NAME + " TEXT, "
                + CallLog.Calls.DATE + " INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored: an item uri still queries every row, unlike the platform call log,
        // which limits it to that id.
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(TABLE, null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Null, unlike the platform's calls MIME type.
        return null;
    }
}
