/*
 * Binds preset background number 2 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 2.
 */
class PhotoButton2Listener extends PresetBackgroundListener {

    PhotoButton2Listener(Studyclass12 owner)
    {
        super(owner, 2, R.drawable.bgmainimages02);
    }

}
