/*
 * FilenameFilter for listing PNG files, as with File.list or listFiles. Only the name is tested;
 * dir is not read.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts names ending in .png in any letter case, e.g. a.png and IMG.PNG.
 */
class CreationsPngFilter implements FilenameFilter{
    final Studyclass40 activity;
    CreationsPngFilter(Studyclass40 activity){
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name .toLowerCase(). endsWith(".png");
    }
}
