/*
 * Binds preset background number 10 to its drawable.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Preset background 10.
 */
class PhotoButton10Listener extends PresetBackgroundListener {

    PhotoButton10Listener(Studyclass12 owner)
    {
        super(owner, 10, R.drawable.bgmainimages10);
    }

}
