/*
 * Binds preset background number 7 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 7.
 */
class PhotoButton7Listener extends PresetBackgroundListener {

    PhotoButton7Listener(Studyclass12 owner)
    {
        super(owner, 7, R.drawable.bgmainimages07);
    }

}
