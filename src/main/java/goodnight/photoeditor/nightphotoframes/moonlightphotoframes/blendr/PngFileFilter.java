/*
 * FilenameFilter for File.list or listFiles that keeps names ending in .png in any letter case, so
 * "A.PNG" passes and "a.jpg" does not.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

/* Filter that accepts only .png files
*/
class PngFileFilter implements FilenameFilter {
    final Studyclass12 ownerActivity;

    PngFileFilter(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
