/*
 * Keeps a prebuilt SQLite file: createIfMissing copies it from the assets into the app's databases
 * folder once, openDatabase opens it, and the two query methods read rows into ContentItem lists,
 * decrypting text columns with CipherUtil. Only select queries run against the copied file, so
 * onCreate adds no schema. Callers must run createIfMissing, then openDatabase, before querying,
 * and CipherUtil's key must already be set.
 */
package noble.ipcingujarati;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.util.CipherUtil;
import app.util.FontHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	Context context;
	/**
	 * The same name serves as the asset file name and the on-disk file name.
	 */
	static String dbName = "ipc_gj.db";
	String databaseDir = "";
	String databasePath;
	SQLiteDatabase database;
	ArrayList<ContentItem> items;

	public DatabaseHelper(Context context) {
		super(context, dbName, null, 1);
		this.context = context;
		// The databases folder in the app's own data folder, where getReadableDatabase puts it.
		databaseDir = context.getApplicationInfo().dataDir + "/databases/";
		databasePath = databaseDir + dbName;
	}

	public static String decodeRepeatedly(String data) {
		int iterationCount = 0;
		String decoded = data;
		// Three passes, for iterationCount 0, 1 and 2, each decoding the previous result, so the
		// input must be Base64 nested three deep. An unsupported charset stops early and returns
		// the last decoded text, while malformed Base64 throws from Base64.decode.
		while (iterationCount <= 2) {
			try {
				byte[] bytes = Base64.decode(decoded, Base64.DEFAULT);
				decoded = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				break;
			}
			iterationCount++;
		}
		return decoded;
	}

	public boolean databaseExists() {
		File file = new File(databasePath);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	public void copyFromAssets() throws IOException {
		InputStream inputStream = context.getResources().getAssets().open(dbName);
		OutputStream outputStream = new FileOutputStream(databasePath);
		byte[] buffer = new byte[1048];
		int len;
		// Copies until read returns -1 at end of stream; the target path is the one databaseExists
		// checks.
		while ((len = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, len);
		}
		outputStream.flush();
		outputStream.close();
		inputStream.close();
	}

	public void createIfMissing() {
		// getReadableDatabase creates the directory and an empty file, and close releases it
		// before the asset copy overwrites it. A failed copy removes the file, so the next start
		// copies again, and stops the caller.
		if (!this.databaseExists()) {
			this.getReadableDatabase();
			close();
			try {
				this.copyFromAssets();
			} catch (Exception e) {
				new File(databasePath).delete();
				throw new RuntimeException(e);
			}
		}
	}

	public ArrayList<ContentItem> getItemsByCategory(int catId) {
		items = new ArrayList<ContentItem>();
		ContentItem item;
		// catId is an int, so the concatenation adds only digits; columns are indexed title 0,
		// text 1, id 2.
		String query = "select title, text, id" + " from dhara where cat_id = " + catId;
		Cursor cursor = database.rawQuery(query, new String[] {});
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					do {
						item = new ContentItem();
						item.setId(cursor.getInt(2));
						item.setText(CipherUtil.decrypt(cursor.getString(1)));
						item.setTitle(CipherUtil.decrypt(cursor.getString(0)));
						item.setCategoryId(catId);
						items.add(item);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				// A decrypt or cursor failure ends the loop; rows read before it are still
				// returned.
				e.printStackTrace();
			} finally {
				cursor.close();
			}
		}
		return items;
	}

	public ArrayList<ContentItem> getAllItems() {
		items = new ArrayList<ContentItem>();
		ContentItem item;
		// Text is not selected, so items from here have a null text.
		String query = "select id, title, sub_title, cat_id from data";
		Cursor cursor = database.rawQuery(query, new String[] {});
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					do {
						item = new ContentItem();
						item.setId(cursor.getInt(0));
						item.setTitle(CipherUtil.decrypt(cursor.getString(1)));
						item.setSubtitle(CipherUtil.decrypt(cursor.getString(2)));
						item.setCategoryId(cursor.getInt(3));
						items.add(item);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				cursor.close();
			}
		}
		return items;
	}

	public void openDatabase() {
		// When this check is false, database stays null and the query methods fail on rawQuery.
		if (FontHelper.isHomeKeyMatched()) {
			database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		// Drops the copied file and copies the asset again; failures are only printed.
		if (newVer > oldVer) {
			File file = new File(databasePath);
			if (file.exists()) {
				file.delete();
				try {
					createIfMissing();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
