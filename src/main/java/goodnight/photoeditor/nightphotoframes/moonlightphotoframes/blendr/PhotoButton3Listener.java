/*
 * Binds preset background number 3 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 3.
 */
class PhotoButton3Listener extends PresetBackgroundListener {

    PhotoButton3Listener(Studyclass12 owner)
    {
        super(owner, 3, R.drawable.bgmainimages03);
    }

}
