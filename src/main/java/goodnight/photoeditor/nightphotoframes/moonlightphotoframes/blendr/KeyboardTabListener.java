/*
 * Keyboard tab of Studyclass12's text tool. It hides the given panel, marks keyboardIcon as
 * selected and resets the other six icons, then flips the soft keyboard's visibility.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Keyboard tab. It highlights keyboardIcon and hides panel without changing any grid visibility.
 */
class KeyboardTabListener implements View.OnClickListener {

    final Studyclass12 owner;
    /**
     * Supplied by the caller, and the only view whose visibility this listener changes.
     */
    private final LinearLayout panel;

    KeyboardTabListener(Studyclass12 owner, LinearLayout layout)
    {
        this.owner = owner;
        panel = layout;
    }

    @Override
    public void onClick(View view) {
        // toggleSoftInput flips the current state, so tapping again while the keyboard is shown
        // hides it. SHOW_FORCED keeps it open until it is explicitly hidden.
        panel.setVisibility(View.GONE);
        // Only the keyboard icon gets the selected background; the other six are reset.
        owner.keyboardIcon.setBackgroundResource(R.color.colornumber9);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager)owner.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
