/*
 * Binds preset background number 1 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 1.
 */
class PhotoButton1Listener extends PresetBackgroundListener {

    PhotoButton1Listener(Studyclass12 owner)
    {
        super(owner, 1, R.drawable.bgmainimages01);
    }

}
