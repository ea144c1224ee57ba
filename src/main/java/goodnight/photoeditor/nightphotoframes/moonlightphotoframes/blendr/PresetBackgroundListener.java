/*
 * Shared listener for the ten preset buttons of Studyclass12's background panel. Each subclass
 * fixes a number and a drawable. A click puts the drawable behind the canvas, restores full-size
 * canvas layout, records the preset number in a static field, and closes the panel.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Preset button of the background panel: the preset replaces any picked photo or color as the
 * canvas background, and the panel closes. PhotoButton1Listener to PhotoButton10Listener each
 * pass their own preset.
 */
class PresetBackgroundListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final int number;
    private final int drawable;

    PresetBackgroundListener(Studyclass12 owner, int number, int drawable)
    {
        this.owner = owner;
        this.number = number;
        this.drawable = drawable;
    }

    @Override
    public void onClick(View view) {
        // An ImageView draws its bitmap over its background, so a previously picked photo must be
        // cleared or the preset would stay hidden behind it.
        owner.backgroundView.setImageBitmap(null);
        owner.backgroundView.setBackgroundResource(drawable);
        // A photo background may have shrunk the canvas to its size, so it fills the parent again.
        owner.canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // A chosen preset lets the frame button open Studyclass8.
        Studyclass12.presetNumber = number;

        // Both the panel's visibility and the static flag that records it are updated, so the two
        // stay in step.
        Studyclass12.backLayout.setVisibility(View.GONE);
        Studyclass12.backPanelHidden = true;
    }

}
