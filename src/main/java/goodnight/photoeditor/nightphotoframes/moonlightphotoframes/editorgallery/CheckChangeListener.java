/*
 * Records each checkbox change in the grid adapter's checkedStates, keyed by the Integer tag on
 * the button; a later change for the same key overwrites the earlier one.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PhotoGridAdapter adapter;

    CheckChangeListener(PhotoGridAdapter photogridadapter) {
        adapter = photogridadapter;
    }

    public void onCheckedChanged ( CompoundButton compoundbutton, boolean flag )
    {
        adapter.checkedStates.put(((Integer)compoundbutton.getTag()).intValue(), flag);
    }
}
