/*
 * Comparator for sorting File collections by modification time in descending order, as with
 * Arrays.sort.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved files by lastModified, newest first.
 */
public class FileDateComparator implements Comparator<File> {
    final Context context;

    public FileDateComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(File file, File other) {
        // The arguments are swapped to reverse the order. Files with equal times compare equal,
        // and a missing file, whose lastModified is 0, sorts last.
        return Long.compare(other.lastModified(), file.lastModified());
    }
}
