/*
 * Base of everything a StickerView draws and hit-tests. A subclass gives a size and draws into the
 * box (0,0)-(width,height), and one owned Matrix places that box in view coordinates. StickerView
 * reads the mapped corners and centre for its border, handles and pivot, and writes the matrix
 * back as a gesture goes on.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One item on a StickerView. Its matrix maps the sticker's own box (0,0)-(width,height) into
 * the view; a flip mirrors only the content, so the box and its handles stay where they are.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    // draws the content into the sticker's own box
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            // Mirrors about the box's vertical centre line inside the matrix's space, so for a
            // 100-wide sticker a point at x=10 is drawn at x=90 while the box stays put.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix m) {
        // Copies the values into the owned matrix instead of keeping m, so later changes to m do
        // not move the sticker.
        matrix.set(m);
    }

    public void flip() {
        flipped = !flipped;
    }

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom as x,y pairs. */
    public float[] getMappedCorners() {
        float[] p = { 0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight() };
        matrix.mapPoints(p);
        return p;
    }

    public PointF getMappedCenter() {
        float[] p = { getWidth() / 2f, getHeight() / 2f };
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    // true when the view point (x,y) lies inside the sticker's (moved, scaled, rotated) box
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into the sticker's own box, which also handles rotation. The point
        // is inside when it lands in 0..width by 0..height there.
        matrix.invert(inverse);
        float[] p = { x, y };
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
