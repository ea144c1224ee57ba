/*
 * Binds preset background number 9 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 9.
 */
class PhotoButton9Listener extends PresetBackgroundListener {

    PhotoButton9Listener(Studyclass12 owner)
    {
        super(owner, 9, R.drawable.bgmainimages09);
    }

}
