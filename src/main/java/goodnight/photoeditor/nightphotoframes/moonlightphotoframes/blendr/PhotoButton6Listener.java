/*
 * Binds preset background number 6 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 6.
 */
class PhotoButton6Listener extends PresetBackgroundListener {

    PhotoButton6Listener(Studyclass12 owner)
    {
        super(owner, 6, R.drawable.bgmainimages06);
    }

}
