/*
 * BaseAdapter over an int array of colours. Each cell is an ImageView showing a ColorDrawable of
 * its colour, tagged with its position, and the adapter is every cell's click listener. A click
 * reads the tag back and passes that colour to the subclass's choose.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of colour swatches shared by the text, background and shadow colour grids; each subclass
 * says which listener method a tap calls.
 */
abstract class ColorGridAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    private final int[] colors;
    /**
     * Package-visible so subclasses can call it from choose.
     */
    final OnItemChosenListener listener;

    ColorGridAdapter(Context context, int layoutRes, int[] colors, OnItemChosenListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.colors = colors;
        this.listener = listener;
    }

    abstract void choose(int color);

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are cast as they are, so layoutRes must inflate to an ImageView root.
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutRes, parent, false));
        cell.setImageDrawable(new ColorDrawable(colors[position]));
        // The tag is rewritten on every bind, so a recycled cell reports its new position, not the
        // one it was made for.
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        // For example, tapping the cell at position 3 passes colors[3].
        choose(colors[(Integer) v.getTag()]);
    }
}
