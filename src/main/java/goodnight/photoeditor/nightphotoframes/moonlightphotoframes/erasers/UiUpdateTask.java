/*
 * Applies one counter update on the UI thread. It writes textValue into textView, swaps
 * imageView's image only when changeImage is set, and enables imageView only for a positive count.
 * The values are fixed at construction, so each instance shows one snapshot of a count.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.widget.ImageView;
import android.widget.TextView;

class UiUpdateTask implements Runnable {
    final Studyclass30 activity;
    private final ImageView imageView;
    private final int imageResourceId;
    private final boolean changeImage;
    private final TextView textView;
    private final int textValue;

    UiUpdateTask(Studyclass30 studyclass, ImageView imageView, int imageResourceId,
            boolean changeImage, TextView textView, int textValue) {
        this.activity = studyclass;
        this.imageView = imageView;
        this.imageResourceId = imageResourceId;
        this.changeImage = changeImage;
        this.textView = textView;
        this.textValue = textValue;
    }

    @Override
    public void run() {
        // The count is shown, and its button works only while there is a step to take.
        textView.setText(String.valueOf(textValue));
        if (changeImage) {
            imageView.setImageResource(imageResourceId);
        }
        // Zero disables the view; for example, after every step is undone the undo count is 0.
        imageView.setEnabled(textValue > 0);
    }
}
