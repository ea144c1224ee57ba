/*
 * Grid adapter that shows each ImageItem as a square thumbnail with its name. getView inflates a
 * cell, sizes the image from Studyclass3.screenWidth, and has Universal Image Loader load the file
 * asynchronously with placeholder drawables. setItems swaps the list that the counts and cells
 * read, and clearCaches empties the loader's memory and disk caches and stops its work.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
    private ArrayList items;
    private int layoutResId;

    private ImageLoader imageLoader;
    Context context;
    private Context baseContext;
    private DisplayImageOptions displayOptions ;

    public ImageGridAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.context = context;
        this.items = new ArrayList();
        this.layoutResId = layoutResId;
        baseContext = context;
        this.items = items;

        imageLoader = ImageLoader.getInstance();

        // A loading drawable is shown until the image is ready, and the platform gallery icon
        // replaces images that fail or have an empty URI.
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.phtoloders)
        .showImageOnFail(android.R.drawable.ic_menu_gallery)
        .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
        .build();
    }

    public void clearCaches() {
    	imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    /**
     * Replaces the list that getCount and getView read, then notifies the grid to redraw.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressLint("ViewHolder")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused, which is why the
        // ViewHolder lint check is suppressed.
        View v = LayoutInflater.from(context).inflate(R.layout.studioa34, parent, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.imgviewslinyervie);
        TextView titleView = (TextView) v.findViewById(R.id.imgtextview);

        // Each thumbnail is a square a quarter of the screen width wide, using integer division.
        // For example, a width of 1081 px gives 270 by 270 px.
        imageView.getLayoutParams().width = (Studyclass3.screenWidth / 4);
        imageView.getLayoutParams().height = (Studyclass3.screenWidth / 4);

        ImageItem item = (ImageItem) items.get(position);

        String path = item.getPath();

        titleView.setText(item.getName());
        imageLoader.displayImage("file://"+ path, imageView, displayOptions);

       return v;
    }
}
