/*
 * Feeds the photo grid, where each cell shows one photo from the picker's photoPaths through the
 * shared image loader. A fresh adapter is made for each album load, with its own empty
 * checkedStates that CheckChangeListener fills.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {
    Context context;
    final GalleryPicker gallery;
    LayoutInflater inflater;
    SparseBooleanArray checkedStates;
    CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);
    ArrayList paths;

    public PhotoGridAdapter(GalleryPicker gallerypicker, Context context1, ArrayList paths) {
        super();
        gallery = gallerypicker;
        context = context1;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    public int getCount() {
        // The count comes from the picker's photoPaths, which loadAlbumPhotos also passes in as
        // paths.
        return gallery.photoPaths.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewgroup) {
        // Recycled cells skip inflation, and the image is requested again each time so a reused
        // cell shows the photo for its new position.
        if (view == null)
            view = inflater.inflate(R.layout.studioa26, null);
        gallery.imageLoader.displayImage("file://" + (String) gallery.photoPaths.get(i), (ImageView) view.findViewById(R.id.imgpaks), gallery.displayOptions, new GridImageLoadListener(this));
        return view;
    }
}
