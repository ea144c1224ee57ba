/*
 * Backs a list whose cells are TextViews, one per font asset path. Each cell is drawn in its own
 * font, and a tap passes that path back through OnItemChosenListener.onFontChosen. The adapter is
 * the click listener of every cell, so the cell's position travels in its tag.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Font list: each cell shows a sample word in one font asset; a tap hands its path to the
 * listener.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    private final String[] fonts;
    private final OnItemChosenListener listener;

    public FontAdapter(Context context, int layoutRes, String[] fonts, OnItemChosenListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. The inflated layout must be a TextView or the cast
        // fails.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutRes, parent, false));
        // The typeface is loaded from the asset on every bind, so each path must name a font file
        // inside the app's assets.
        cell.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
        // The tag is rewritten on every bind because a recycled cell moves between positions, and
        // onClick reads the position back from it.
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        listener.onFontChosen(fonts[(Integer) v.getTag()]);
    }
}
