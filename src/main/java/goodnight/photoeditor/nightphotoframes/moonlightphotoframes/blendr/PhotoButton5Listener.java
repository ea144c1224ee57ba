/*
 * Binds preset background number 5 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 5.
 */
class PhotoButton5Listener extends PresetBackgroundListener {

    PhotoButton5Listener(Studyclass12 owner)
    {
        super(owner, 5, R.drawable.bgmainimages05);
    }

}
