/*
 * Listener that opens Studyclass12's bird sticker dialog when the button is tapped.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Effect button: opens the bird sticker dialog.
 */
class EffectButtonListener implements View.OnClickListener {

    final Studyclass12 owner;

    EffectButtonListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showBirdStickerDialog();
    }

}
