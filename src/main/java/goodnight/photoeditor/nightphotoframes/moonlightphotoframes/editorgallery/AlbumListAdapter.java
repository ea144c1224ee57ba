/*
 * Feeds the album list, where each row shows an album's name, its thumbnail and a highlight when
 * selected. Rows read the AlbumItem objects straight from the picker's list. Thumbnails go through
 * the picker's shared image loader and display options, and only while the picker's loadImages
 * flag is set.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter {
    Context context;
    final GalleryPicker gallery;
    LayoutInflater inflater;
    ArrayList albums;

    public AlbumListAdapter(GalleryPicker gallerypicker, Context context1, ArrayList albums) {
        super();
        gallery = gallerypicker;
        context = context1;
        inflater = LayoutInflater.from(context);
        // Keeps the caller's own list, so sorting and selection in
        // GalleryPicker show after notifyDataSetChanged.
        this.albums = albums;
    }

    /**
     * Callers must pass a position inside the list, or the ArrayList throws.
     */
    public AlbumItem getAlbum(int i) {
        return (AlbumItem) albums.get(i);
    }

    public int getCount() {
        return albums.size();
    }

    public Object getItem(int i) {
        return getAlbum(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A null view means there is no row to reuse; otherwise the old row's child views are
        // looked up again and updated below.
        if (view == null)
            view = inflater.inflate(R.layout.studioa24, null);
        LinearLayout linearlayout = (LinearLayout) view.findViewById(R.id.lioutsides);
        ImageView imageview = (ImageView) view.findViewById(R.id.phtooshpes);
        TextView textview = (TextView) view.findViewById(R.id.napths);
        // Both branches set the background because rows are recycled.
        if (((AlbumItem) albums.get(i)).isSelected()) {
            linearlayout.setBackgroundResource(R.drawable.photoninpicker);
        } else {
            linearlayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // When loadImages is false, a recycled row keeps whatever thumbnail it last showed. The
        // flag is cleared on album taps and set again on any scroll state change.
        if (gallery.loadImages)
            gallery.imageLoader.displayImage("file://" + ((AlbumItem) albums.get(i)).firstPath, imageview, gallery.displayOptions, new AlbumImageLoadListener(this));
        textview.setText(((AlbumItem) albums.get(i)).albumName);
        return view;
    }
}
