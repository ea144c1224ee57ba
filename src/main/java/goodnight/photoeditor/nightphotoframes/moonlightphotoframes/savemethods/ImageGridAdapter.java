package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

import java.util.ArrayList;

/**
 * Grid adapter that shows each ImageItem as a square thumbnail with its name.
 */
public class ImageGridAdapter extends ArrayAdapter {
    private ArrayList items;
    private int layoutResId;

    private g_2 imageLoader;
    Context context;
    private Context baseContext;
    private d_2 displayOptions ;

    public ImageGridAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.context = context;
        this.items = new ArrayList();
        this.layoutResId = layoutResId;
        baseContext = context;
        // getCount and getView read this field, not the list given to super, so use setItems to
        // change what is shown.
        this.items = items;

        imageLoader = g_2.a();

        displayOptions = new f_2()
        .b(R.drawable.phtoloders)
        .d(android.R.drawable.ic_menu_gallery)
        .c(android.R.drawable.ic_menu_gallery)
        .a();
    }

    public void clearCaches() {
    	imageLoader.b();
        imageLoader.c();
        imageLoader.d();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        // Redraws the grid from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressLint("ViewHolder")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call; convertView is never reused.
        View v = LayoutInflater.from(context).inflate(R.layout.studioa34, parent, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.imgviewslinyervie);
        TextView obrTitle = (TextView) v.findViewById(R.id.imgtextview);

        // Side is a quarter of the screen width, e.g. 1080 px wide gives 270 px squares.
        imageView.getLayoutParams().width = (Studyclass3.screenWidth / 4);
        imageView.getLayoutParams().height = (Studyclass3.screenWidth / 4);

        ImageItem item = (ImageItem) items.get(position);

        String filee = item.getPath();

        obrTitle.setText(item.getName());
        imageLoader.a("file://"+ filee, imageView, displayOptions);

       return v;
    }
}
