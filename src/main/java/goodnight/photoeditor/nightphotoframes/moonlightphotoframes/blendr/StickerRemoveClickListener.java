package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Removes the currently selected overlay image. The canvas is refreshed whether or not one is
 * selected.
 */
class StickerRemoveClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerRemoveClickListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (Studyclass12.selectedLayer != null) //checking if the selected image is not null
        {
            Studyclass12.selectedLayer.setImageBitmap(null); //clear the bitmap from imageview
            RelativeLayout parent = (RelativeLayout)Studyclass12.selectedLayer.getParent();
            // This clears every child of the parent, not only the selected image.
            parent.removeAllViews(); //remove everything from its parent
            parent.setOnTouchListener(null); //remove the parent's ontouch listener
            Studyclass12.selectedLayer = null; //make it null
            Studyclass12.removeButton.setVisibility(View.INVISIBLE); //make the remove button invisible

            Studyclass12.relativeLayout.setVisibility(View.GONE);
            // Set only after an image has actually been removed.
            Studyclass12.photoPanelHidden = true;
            owner.canvasView.refresh();
        }
        owner.canvasView.refresh();
    }

}
