/*
 * Keeps an ordered list of stickers, drawn after the layout's children with the last one on top,
 * plus one current sticker that gets the border and three corner handles. A gesture starts on
 * ACTION_DOWN, which picks the mode and takes a snapshot of the current matrix and pivot. Each
 * ACTION_MOVE rebuilds the matrix from that snapshot, and ACTION_UP or a pointer-up ends the
 * gesture and tells the StickerListener. addSticker sizes the new sticker from the view's current
 * size, so it is meant to be called after layout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers above its children. One finger drags a sticker, two fingers
 * or the green corner handle scale and rotate it, the red handle deletes it and the blue one
 * mirrors it. Touches that hit no sticker go to the children as usual.
 */
public class StickerView extends FrameLayout {

    // what the current gesture does
    private static final int NONE = 0, DRAG = 1, PINCH = 2, ZOOM_ICON = 3, DELETE_ICON = 4, FLIP_ICON = 5;
    /**
     * Corner order is the same in dispatchDraw and handleAt, so colour and action stay matched:
     * delete at left-top, flip at right-top, zoom at right-bottom.
     */
    private static final int DELETE_COLOR = 0xFFE53935, FLIP_COLOR = 0xFF1E88E5, ZOOM_COLOR = 0xFF43A047;

    /**
     * Draw order and hit order in one list. Index 0 is drawn first and lies at the bottom, and
     * stickerAt searches from the end so the topmost sticker wins.
     */
    private final List<Sticker> stickers = new ArrayList<Sticker>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The current sticker's matrix at the start of the gesture. move() always starts from a copy
     * of it, so rounding errors do not build up over many ACTION_MOVE events.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Both the touch radius of the handles and their drawn size: 14 dp, which is 42 px at density
     * 3.
     */
    private final float handleRadius;
    /**
     * The distance one finger must travel before a DRAG counts as moved; below it the gesture
     * stays a tap.
     */
    private final int touchSlop;
    /**
     * The selected sticker, or null. It gets the border and handles, and every gesture changes it.
     */
    private Sticker current;
    private StickerListener listener;
    /**
     * moved is reset on every ACTION_DOWN, and up() uses it to tell a tap from a drag.
     */
    private boolean locked, constrained, moved;
    /**
     * Set on ACTION_DOWN and ACTION_POINTER_DOWN, and back to NONE on up, on cancel or at the end
     * of a pinch. move() ignores events in NONE, DELETE_ICON and FLIP_ICON.
     */
    private int mode = NONE;
    /**
     * Gesture snapshot: the down point; the pivot, which is the sticker centre or the midpoint of
     * two pinching fingers; and the distance and angle measured at the start. move() divides by
     * and subtracts these.
     */
    private float downX, downY, midX, midY, downDistance, downAngle;
    /**
     * lastTapped and lastTapTime remember the previous tap so up() can detect a double tap.
     */
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 14 * density;
        // Taken from the system configuration, already scaled for the screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
    }

    // locked: no border or handles are drawn and stickers ignore touches
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    // constrained: a sticker's centre is kept inside the view
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    // centres the sticker at half the view's size and makes it the current one
    public void addSticker(Sticker sticker) {
        // Scales the sticker to fit half of the view. For a 1080x1920 view and a 540x270 picture
        // the scale is min(2, 7.1)/2 = 1, so the picture covers half the width.
        float scale = Math.min(getWidth() / (float) sticker.getWidth(),
                getHeight() / (float) sticker.getHeight()) / 2;
        Matrix m = sticker.getMatrix();
        m.reset();
        // Centres the unscaled box first, then scales about the view's centre, so the centre stays
        // put. The order of these two calls matters.
        m.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        m.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        // Added last, so it is drawn on top and found first by stickerAt.
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    // puts the sticker in the current one's place, centred where the current one was
    public void replace(Sticker sticker) {
        if (current == null) {
            return;
        }
        // Copies the old matrix to keep position, scale and rotation, then shifts the new sticker
        // so the centres match. Without the shift a new sticker 100 px wider would sit with the
        // same left-top corner, its centre 50 px (times the scale) off.
        PointF oldCenter = current.getMappedCenter();
        sticker.setMatrix(current.getMatrix());
        PointF newCenter = sticker.getMappedCenter();
        sticker.getMatrix().postTranslate(oldCenter.x - newCenter.x, oldCenter.y - newCenter.y);
        // Keeps the old sticker's place in the stacking order; current has to be in the list here.
        stickers.set(stickers.indexOf(current), sticker);
        current = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, then every sticker over them, then the current sticker's border and
        // handles over all the stickers.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || current == null) {
            return;
        }
        // The four lines run left-top, right-top, right-bottom, left-bottom, so the border follows
        // the box even when it is rotated.
        float[] p = current.getMappedCorners();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
        canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
        drawHandle(canvas, p[0], p[1], DELETE_COLOR);
        drawHandle(canvas, p[2], p[3], FLIP_COLOR);
        drawHandle(canvas, p[6], p[7], ZOOM_COLOR);
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, handlePaint);
    }

    // the handle of the current sticker under (x,y), or NONE
    private int handleAt(float x, float y) {
        if (current == null) {
            return NONE;
        }
        float[] p = current.getMappedCorners();
        // Tested in this order, so where handles overlap on a very small sticker, delete wins over
        // flip and flip over zoom.
        if (Math.hypot(x - p[0], y - p[1]) <= handleRadius) {
            return DELETE_ICON;
        } else if (Math.hypot(x - p[2], y - p[3]) <= handleRadius) {
            return FLIP_ICON;
        } else if (Math.hypot(x - p[6], y - p[7]) <= handleRadius) {
            return ZOOM_ICON;
        }
        return NONE;
    }

    // the topmost sticker under (x,y), or null
    private Sticker stickerAt(float x, float y) {
        // Walks from the end of the list, which is the top of the drawing order.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch on a sticker or a handle is taken from the children; a touch elsewhere
        // deselects the current sticker and goes on to them.
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // A handle circle reaches past its corner and outside the box, so handles are checked
        // before the sticker itself.
        if (handleAt(ev.getX(), ev.getY()) != NONE) {
            return true;
        }
        if (stickerAt(ev.getX(), ev.getY()) != null) {
            return true;
        }
        // A down on empty space clears the selection so the border and handles disappear, and
        // returning false lets the children still get the touch.
        if (current != null) {
            current = null;
            invalidate();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked the view acts as a plain FrameLayout and the stickers take no part.
        if (locked) {
            return super.onTouchEvent(ev);
        }
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // A handle of the current sticker takes priority over any sticker under the finger, as
            // in onInterceptTouchEvent.
            mode = handleAt(x, y);
            if (mode == NONE) {
                Sticker hit = stickerAt(x, y);
                if (hit == null) {
                    // Nothing was hit. Mode stays NONE, so any later move or up events from this
                    // touch change nothing.
                    return super.onTouchEvent(ev);
                }
                current = hit;
                // the touched sticker comes to the top
                stickers.remove(hit);
                stickers.add(hit);
                mode = DRAG;
            }
            moved = false;
            downX = x;
            downY = y;
            // Snapshot for move(). The pivot is the sticker's centre, and downDistance and
            // downAngle run from it to the finger, which ZOOM_ICON needs; DRAG uses only downX and
            // downY.
            downMatrix.set(current.getMatrix());
            PointF c = current.getMappedCenter();
            midX = c.x;
            midY = c.y;
            downDistance = distance(midX, midY, x, y);
            downAngle = angle(midX, midY, x, y);
            invalidate();
            return true;
        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger turns a drag or a zoom-handle gesture into a pinch. A third finger,
            // or a second one during a delete or flip press, is ignored.
            if ((mode == DRAG || mode == ZOOM_ICON) && ev.getPointerCount() == 2) {
                mode = PINCH;
                // The snapshot is taken again, so the pinch starts from wherever the drag left the
                // sticker and pivots on the midpoint between the two fingers.
                downMatrix.set(current.getMatrix());
                midX = (ev.getX(0) + ev.getX(1)) / 2;
                midY = (ev.getY(0) + ev.getY(1)) / 2;
                downDistance = distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                downAngle = angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
            }
            return true;
        case MotionEvent.ACTION_MOVE:
            move(ev, x, y);
            return true;
        case MotionEvent.ACTION_POINTER_UP:
            if (mode == PINCH) {
                // the remaining finger does nothing until the next touch
                mode = NONE;
                if (listener != null) {
                    listener.onStickerZoomFinished(current);
                }
            }
            return true;
        case MotionEvent.ACTION_UP:
            // up() reads mode, so it runs before mode is cleared.
            up(ev, x, y);
            mode = NONE;
            invalidate();
            return true;
        case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture keeps whatever the last move set and fires no listener.
            mode = NONE;
            return true;
        }
        return true;
    }

    private void move(MotionEvent ev, float x, float y) {
        // Every move starts again from the down snapshot, so the translation, scale and rotation
        // are totals since ACTION_DOWN, not changes since the last event.
        Matrix m = new Matrix(downMatrix);
        if (mode == DRAG) {
            // The sticker stays still until the finger passes touchSlop. After that moved stays
            // true, so coming back inside the slop still moves it.
            if (!moved && distance(downX, downY, x, y) < touchSlop) {
                return;
            }
            moved = true;
            m.postTranslate(x - downX, y - downY);
        } else if (mode == ZOOM_ICON) {
            // scale and turn about the sticker's centre as the handle moves round it
            float scale = distance(midX, midY, x, y) / downDistance;
            // For example, a handle 100 px from the centre at down that is now 150 px away and
            // turned 30 degrees gives scale 1.5 and a 30-degree rotation. The centre never moves
            // in this mode.
            m.postScale(scale, scale, midX, midY);
            m.postRotate(angle(midX, midY, x, y) - downAngle, midX, midY);
        } else if (mode == PINCH && ev.getPointerCount() >= 2) {
            // Only the first two pointers count. Scale and angle come from that finger pair, and
            // the last translate follows the pair's midpoint, so two fingers also drag the
            // sticker.
            float scale = distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)) / downDistance;
            m.postScale(scale, scale, midX, midY);
            m.postRotate(angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)) - downAngle, midX, midY);
            m.postTranslate((ev.getX(0) + ev.getX(1)) / 2 - midX, (ev.getY(0) + ev.getY(1)) / 2 - midY);
        } else {
            return;
        }
        current.setMatrix(m);
        // Pulls the mapped centre back into 0..width by 0..height. A centre at x=-40 is shifted by
        // +40; a centre already inside is not moved.
        if (constrained) {
            PointF c = current.getMappedCenter();
            current.getMatrix().postTranslate(Math.max(0, Math.min(getWidth(), c.x)) - c.x,
                    Math.max(0, Math.min(getHeight(), c.y)) - c.y);
        }
        invalidate();
    }

    private void up(MotionEvent ev, float x, float y) {
        Sticker sticker = current;
        // A DRAG that never passed touchSlop is a tap.
        if (mode == DRAG && !moved) {
            // a second tap on the same sticker soon after the first is a double tap
            boolean doubleTap = sticker == lastTapped
                    && ev.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
            // After a double tap lastTapped is cleared, so a third quick tap counts as a single
            // click, not another double tap.
            lastTapped = doubleTap ? null : sticker;
            lastTapTime = ev.getEventTime();
            if (listener != null) {
                if (doubleTap) {
                    listener.onDoubleTapped(sticker);
                } else {
                    listener.onStickerClicked(sticker);
                }
            }
        } else if (mode == DRAG) {
            if (listener != null) {
                listener.onStickerDragFinished(sticker);
            }
        } else if (mode == ZOOM_ICON) {
            if (listener != null) {
                listener.onStickerZoomFinished(sticker);
            }
        } else if (mode == DELETE_ICON && handleAt(x, y) == DELETE_ICON) {
            // Delete and flip fire only when the finger lifts on the same handle it went down on;
            // sliding off the handle does nothing.
            stickers.remove(sticker);
            current = null;
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
        } else if (mode == FLIP_ICON && handleAt(x, y) == FLIP_ICON) {
            sticker.flip();
            if (listener != null) {
                listener.onStickerFlipped(sticker);
            }
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // Degrees from the positive x axis with y pointing down, so a positive change is clockwise
        // on screen, the same sense Matrix.postRotate uses.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
