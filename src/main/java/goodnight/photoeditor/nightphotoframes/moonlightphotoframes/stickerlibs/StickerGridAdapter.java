/*
 * Backs a GridView of ImageViews from an array of drawable ids. setStickers swaps the array so one
 * grid can show each sticker set in turn. Every cell keeps its position in its tag and shares this
 * adapter as its click listener, so onClick looks the id up in whichever array is current at the
 * moment of the tap.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of sticker pictures; a tap hands the picture's drawable id to the listener.
 */
public class StickerGridAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    /**
     * Not final because setStickers replaces it; getCount, getView and onClick all read whatever
     * array is current.
     */
    private int[] stickers;
    private final OnItemChosenListener listener;

    public StickerGridAdapter(Context context, int layoutRes, int[] stickers, OnItemChosenListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.stickers = stickers;
        this.listener = listener;
    }

    // shows another sticker set in the same grid
    public void setStickers(int[] stickers) {
        this.stickers = stickers;
        // Tells the grid to rebuild its cells, so the count and images come from the new set.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutRes, parent, false));
        cell.setImageResource(stickers[position]);
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        listener.onStickerResourceChosen(stickers[(Integer) v.getTag()]);
    }
}
