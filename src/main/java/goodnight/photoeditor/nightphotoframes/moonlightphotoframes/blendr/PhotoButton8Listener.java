/*
 * Binds preset background number 8 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 8.
 */
class PhotoButton8Listener extends PresetBackgroundListener {

    PhotoButton8Listener(Studyclass12 owner)
    {
        super(owner, 8, R.drawable.bgmainimages08);
    }

}
