/*
 * Keeps three bitmaps: the untouched original, the working picture that is edited and drawn, and
 * before, a snapshot taken at each touch down. Touches are mapped from view to picture pixels and
 * drawn into working. When the finger lifts, the snapshot becomes an undo step, and undo or redo
 * swap working with the top of a stack. Auto erase runs on a worker thread and installs its result
 * the same way. setImageBitmap must come before setTouchEnabled(true), because touch handling
 * draws on working.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.DensityUtils;

/**
 * Erases a copy of the picture under the finger. Modes: 0 none, 1 manual erase, 2 auto erase by
 * colour, 3 extract along a drawn path, 4 restore. Every tool works at the finger plus the offset,
 * and radius and offset keep their size on screen whatever the zoom.
 */
public class EraseView extends View {

    /**
     * Receives both stack sizes after every change to them, possibly on the worker thread that ran
     * undo, redo or autoErase.
     */
    interface UndoRedoListener {
        void onCountsChanged(int undoCount, int redoCount);
    }

    /**
     * Called once per stroke, at ACTION_DOWN, before anything is drawn.
     */
    interface ActionListener {
        void onActionStarted();
    }

    /**
     * A new dialog is made for each auto erase in onTouchEvent and dismissed by AutoEraseTask; the
     * field is null until the first one.
     */
    ProgressDialog progressDialog;
    /**
     * original is never drawn into and feeds the restore shader; working is the only bitmap edited
     * and shown; before is working as it was at the last ACTION_DOWN.
     */
    private Bitmap original, working, before;
    /**
     * Both stacks hold whole bitmaps, newest on top, and the bitmap in working is never on either
     * stack.
     */
    private final ArrayDeque<Bitmap> undoStack = new ArrayDeque<Bitmap>();
    private final ArrayDeque<Bitmap> redoStack = new ArrayDeque<Bitmap>();
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;
    private boolean touchEnabled, touching, cutInside = true;
    /**
     * radius and offset are screen pixels, threshold is a per-channel difference from 0 to 255,
     * frame is the border in pixels, and points counts the path's vertices.
     */
    private int mode, offset, radius = 20, threshold = 20, frame, points;
    /**
     * fitX and fitY scale framed-picture pixels to view pixels, zoom is the outer scale from
     * updateScale, and lastX and lastY are the previous touch in picture pixels.
     */
    private float fitX = 1, fitY = 1, zoom = 1, touchX, touchY, lastX, lastY;
    private final Path path = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraseView(Context context) {
        super(context);
        // CLEAR makes brushed pixels transparent; SRC, with the original's shader set in
        // setImageBitmap, paints the original back where the brush passes.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // Round caps let the short line segments of a stroke join without gaps.
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.RED);
    }

    public void setImageBitmap(Bitmap bm) {
        // The untouched copy is the restore source and, in Studyclass30.addFrame, the green mask.
        original = bm.copy(Bitmap.Config.ARGB_8888, false);
        // working must be mutable because a Canvas draws into it.
        working = bm.copy(Bitmap.Config.ARGB_8888, true);
        // These static fields keep the values from the latest call on any EraseView.
        Studyclass30.maskBitmap = original;
        Studyclass30.maskWidth = bm.getWidth();
        Studyclass30.maskHeight = bm.getHeight();
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A new picture starts with no history.
        undoStack.clear();
        redoStack.clear();

        // Drawn with the 42 dp frame and the fit of addFrame, so the mask lines up with it.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        frame = DensityUtils.dpToPx(getContext(), 42);
        // The blank ALPHA_8 bitmap only carries the framed size, with 120 dp of screen height left
        // out. For example, a 1000-px-wide picture with a 126-px frame is 1252 wide, so a fitted
        // width of 1000 gives fitX ≈ 0.799.
        Bitmap fitted = BitmapScaler.scaleToFit(Bitmap.createBitmap(bm.getWidth() + 2 * frame,
                bm.getHeight() + 2 * frame, Bitmap.Config.ALPHA_8), metrics.widthPixels,
                metrics.heightPixels - DensityUtils.dpToPx(getContext(), 120));
        fitX = fitted.getWidth() / (float) (bm.getWidth() + 2 * frame);
        fitY = fitted.getHeight() / (float) (bm.getHeight() + 2 * frame);
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        // While this is false, onTouchEvent declines every gesture.
        touchEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    // Largest difference of any channel that auto erase still takes as the same colour
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * For example, with scale 2 a 20-px radius becomes 10 picture units before the fit is applied.
     */
    public void updateScale(float scale) {
        zoom = scale;
    }

    public void setCutInside(boolean inside) {
        cutInside = inside;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * Returns a mutable copy, so later edits in the view do not change it.
     */
    public Bitmap getFinalBitmap() {
        return working.copy(Bitmap.Config.ARGB_8888, true);
    }

    // Undo and redo run on a worker thread, so the view is redrawn with postInvalidate.
    void undo() {
        // On an empty stack nothing happens and no counts are reported.
        if (!undoStack.isEmpty()) {
            // The current bitmap moves to the redo stack as it is; no copy is made.
            redoStack.push(working);
            working = undoStack.pop();
            postInvalidate();
            reportCounts();
        }
    }

    void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(working);
            working = redoStack.pop();
            postInvalidate();
            reportCounts();
        }
    }

    // Runs on a worker thread (AutoEraseTask): clears the pixels joined to (x, y) whose colour is
    // within the threshold of its own, in a copy that then replaces the picture as one step.
    void autoErase(int x, int y) {
        // The fill works on a copy, so the shown picture stays unchanged until the finished result
        // replaces it.
        Bitmap result = working.copy(Bitmap.Config.ARGB_8888, true);
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        // Pixels are row-major ARGB ints, so (x, y) is index y * w + x.
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        // Every candidate is compared with the seed, not with its neighbour, so the region cannot
        // drift through a gradual change of colour.
        int seed = pixels[y * w + x];
        // seen keeps any pixel from being pushed twice, so the stack never needs more than w * h
        // slots.
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        seen[y * w + x] = true;
        while (top > 0) {
            int p = stack[--top];
            pixels[p] = Color.TRANSPARENT;
            // Left and right are -1 at row edges so the fill never wraps; for example, with w =
            // 10, pixel 20 has no left neighbour. Up and down may fall outside the array and are
            // dropped by the range check.
            int[] next = { p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1, p - w, p + w };
            for (int n : next) {
                // pixels[n] still holds its original colour here, because pixels are cleared only
                // when popped and each one is pushed once.
                if (n >= 0 && n < w * h && !seen[n] && isNear(pixels[n], seed)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        // The previous bitmap itself becomes the undo step, and pushStep reports the counts.
        pushStep(working);
        working = result;
        postInvalidate();
    }

    private boolean isNear(int a, int b) {
        // Checks the blue, green, red and alpha bytes in turn. For example, with threshold 20,
        // 0xFF808080 and 0xFF809580 differ by 21 in green and are not near.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((a >>> shift & 0xFF) - (b >>> shift & 0xFF)) > threshold) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any new step empties redo, so redo only replays steps undone since the last edit.
     */
    private void pushStep(Bitmap previous) {
        undoStack.push(previous);
        redoStack.clear();
        reportCounts();
    }

    private void reportCounts() {
        if (undoRedoListener != null) {
            undoRedoListener.onCountsChanged(undoStack.size(), redoStack.size());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false at ACTION_DOWN means the rest of that gesture is not delivered here.
        if (!touchEnabled) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        // From view to picture pixels: the offset and radius are screen pixels, so they shrink
        // with the zoom.
        float x = touchX / fitX - frame;
        // For example, with fitX 0.8 and frame 126, a touch at x = 400 maps to 400 / 0.8 - 126 =
        // 374; an offset of 100 at zoom 2 adds 50 view pixels before the same mapping in y.
        float y = (touchY + offset / zoom) / fitY - frame;
        // fitX scales the radius in both axes.
        float r = radius / zoom / fitX;
        Canvas canvas = new Canvas(working);
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            touching = true;
            if (actionListener != null) {
                actionListener.onActionStarted();
            }
            // The snapshot comes before the first dab, so undo returns to the picture as it was
            // before the whole stroke.
            before = working.copy(Bitmap.Config.ARGB_8888, true);
            path.reset();
            path.moveTo(x, y);
            points = 1;
            if (mode == 1 || mode == 4) {
                canvas.drawCircle(x, y, r, mode == 1 ? erasePaint : restorePaint);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            path.lineTo(x, y);
            points++;
            if (mode == 1 || mode == 4) {
                Paint paint = mode == 1 ? erasePaint : restorePaint;
                // The width is the diameter, so the line matches the dot drawn at ACTION_DOWN.
                paint.setStrokeWidth(2 * r);
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            break;
        case MotionEvent.ACTION_UP:
            touching = false;
            // Only modes 1 and 4, and a mode 3 path of at least three points, become undo steps;
            // modes 0 and 2 drop the snapshot.
            if (mode == 1 || mode == 4) {
                pushStep(before);
            } else if (mode == 3 && points > 2) {
                // The closed path keeps its inside, or with setCutInside(false) loses it.
                path.close();
                // INVERSE_WINDING fills everything outside the closed path, so CLEAR removes the
                // outside and keeps the inside.
                path.setFillType(cutInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
                canvas.drawPath(path, erasePaint);
                path.setFillType(Path.FillType.WINDING);
                pushStep(before);
            } else if (mode == 2 && x >= 0 && y >= 0 && x < working.getWidth() && y < working.getHeight()) {
                // Reached only when the up point lies inside the picture, so autoErase gets
                // in-range indices. The dialog cannot be cancelled, so only AutoEraseTask closes
                // it.
                progressDialog = new ProgressDialog(getContext(), AlertDialog.THEME_HOLO_DARK);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Erasing...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The coordinates are non-negative here, so the int cast rounds them down.
                new Thread(new AutoEraseTask(this, (int) x, (int) y)).start();
            }
            // Cleared at every finger up, so the red outline disappears once the cut is made.
            path.reset();
            break;
        default:
            break;
        }
        // Kept in picture pixels as the start of the next MOVE segment.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setImageBitmap has run.
        if (working == null) {
            return;
        }
        canvas.save();
        // This is the reverse of the touch mapping: picture pixel (0, 0) lands at (frame * fitX,
        // frame * fitY) in the view.
        canvas.scale(fitX, fitY);
        canvas.translate(frame, frame);
        canvas.drawBitmap(working, 0, 0, null);
        if (mode == 3) {
            // Divided by fitX and zoom so the outline stays 2 screen pixels wide.
            linePaint.setStrokeWidth(2 / fitX / zoom);
            canvas.drawPath(path, linePaint);
        }
        canvas.restore();
        linePaint.setStrokeWidth(2);
        // The cursor ring shows the brush at the offset point while a finger is down.
        if (touching && mode != 3) {
            // Drawn after restore, in view pixels, at the same offset the touch mapping uses.
            canvas.drawCircle(touchX, touchY + offset / zoom, radius / zoom, linePaint);
        }
    }
}
