/*
 * Handles the keyboard button of a Studyclass13 screen: it highlights that button with
 * colornumber9, resets the six other buttons to nobtnselctors, then asks the system
 * InputMethodManager to toggle the soft keyboard.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Highlights the keyboard button and toggles the soft keyboard. The option panels keep their
 * visibility.
 */
class KeyboardToggleClickListener implements View.OnClickListener {
    /**
     * Unlike the other listeners in this package, the owner here is a Studyclass13, and its button
     * fields are read directly.
     */
    final Studyclass13 owner;

    KeyboardToggleClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is highlighted on every tap, even when the toggle below hides the keyboard.
        owner.keyboardButton.setBackgroundResource(R.color.colornumber9);
        owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
