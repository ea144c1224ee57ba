/*
 * Serves in-memory image rows to the picker as a content provider. Callers append rows with add.
 * query filters them by album, can sort them newest first, and copies the requested columns into a
 * MatrixCursor. Writes are refused.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Test media store: image rows (_data, _id, bucket_display_name, bucket_id, datetaken). */
public class FakeMediaStore extends ContentProvider {
	/**
	 * Each row holds values in the fixed order of query's names list: path, id, album name, album
	 * id, date taken.
	 */
	private final List<Object[]> rows = new ArrayList<>();

	void add(String path, String album, String albumId, long dateTaken) {
		// Ids follow insertion order from 1, so the third add gets _id 3; rows only grow, so an id
		// is never reused.
		rows.add(new Object[] { path, rows.size() + 1, album, albumId, dateTaken });
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		List<String> names = List.of("_data", "_id", "bucket_display_name", "bucket_id", "datetaken");
		List<Object[]> found = new ArrayList<>();
		for (Object[] row : rows) {
			// Only a null selection or exactly bucket_id=? is understood; any other selection
			// matches no row, and args[0] is compared to the album id with equals.
			if (selection == null || (selection.equals("bucket_id=?") && row[3].equals(args[0]))) {
				found.add(row);
			}
		}
		// Only the exact order datetaken DESC (after trim) sorts; otherwise rows keep insertion
		// order. Example: dates 200 then 300 come back as 300, 200.
		if (sortOrder != null && sortOrder.trim().equals("datetaken DESC")) {
			found.sort(Comparator.comparingLong((Object[] row) -> (Long) row[4]).reversed());
		}
		MatrixCursor cursor = new MatrixCursor(projection);
		for (Object[] row : found) {
			Object[] values = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				// Each projected name is looked up among the five columns; a name outside them
				// gives indexOf -1, so projections must use only these five.
				values[i] = row[names.indexOf(projection[i])];
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return "image/*";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		throw new UnsupportedOperationException();
	}
}
