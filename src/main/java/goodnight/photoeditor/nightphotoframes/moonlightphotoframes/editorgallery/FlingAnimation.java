/*
 * Runs a fling of the zoomed image. The constructor puts the view in FLING state and starts a
 * scroller from the image's current offset. run is reposted each animation frame and moves the
 * matrix by how far the scroller advanced since the last frame. cancel stops the scroller and sets
 * the state back to NONE.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.Matrix;

class FlingAnimation implements Runnable {
    final TouchImageView imageView;
    int lastX;
    int lastY;
    ScrollerCompat scroller;

    FlingAnimation(TouchImageView imageView, int velocityX, int velocityY) {
        this.imageView = imageView;
        imageView.setState (TouchState.FLING);
        scroller = new ScrollerCompat(imageView, imageView.getContext());
        imageView.matrix.getValues(imageView.matrixValues);

        // the image's current offset
        int startX = (int) imageView.matrixValues[Matrix.MTRANS_X];
        int startY = (int) imageView.matrixValues[Matrix.MTRANS_Y];

        // fling bounds: the image may only move while it is larger than the view
        int minX;
        int maxX;
        // Example: an image 1500 wide in a view 1000 wide gives minX -500 and maxX 0, so the
        // offset can range from right edges aligned to left edges aligned.
        if (imageView.getImageWidth() > imageView.viewWidth) {
            minX = imageView.viewWidth - (int) imageView.getImageWidth();
            maxX = 0;
        } else {
            minX = maxX = startX;
        }

        int minY;
        int maxY;
        if (imageView.getImageHeight() > imageView.viewHeight) {
            minY = imageView.viewHeight - (int) imageView.getImageHeight();
            maxY = 0;
        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            imageView.setState (TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

    public void run() {
        if (imageView.onChangeListener != null)
            imageView.onChangeListener.onChange();

        // Once the fling is finished, scroller is set to null, so a later cancel does nothing.
        if (scroller.isFinished())
            scroller = null;
        else if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrentX();
            int y = scroller.getCurrentY();
            // Only the change since the last frame is applied, because the matrix already holds
            // the earlier frames' moves.
            int dx = x - lastX;
            int dy = y - lastY;
            lastX = x;
            lastY = y;
            imageView.matrix.postTranslate(dx, dy);
            imageView.fixTranslation ();
            imageView.setImageMatrix(imageView.matrix);
            imageView.postOnAnimationCompat(this);
        }
    }
}
