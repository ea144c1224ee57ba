/*
 * Binds preset background number 4 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 4.
 */
class PhotoButton4Listener extends PresetBackgroundListener {

    PhotoButton4Listener(Studyclass12 owner)
    {
        super(owner, 4, R.drawable.bgmainimages04);
    }

}
