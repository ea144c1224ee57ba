/*
 * Tests StickerView's drawing and touch handling by rendering the whole view into a bitmap and
 * reading pixels: the sticker is red on its left half and green on its right, and the child behind
 * it is blue. Every StickerListener callback is logged by name in calls through a dynamic proxy,
 * and childTouches counts events that fall through to the child. Each test therefore checks what
 * was drawn, what was reported and what was passed on. Touch helpers build synthetic MotionEvents
 * with explicit times and pointer lists.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A 200x200 StickerView over a blue child; the sticker is red on its left half, green on its
// right, and is placed at 50..150 on both axes.
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * Colour expected where the selected, unlocked view paints the handle at the sticker's
     * top-left corner.
     */
    private static final int HANDLE_RED = 0xFFE53935;
    private StickerView view;
    private final List<String> calls = new ArrayList<String>();
    private int childTouches;

    @Before
    public void setUp() {
        Context c = RuntimeEnvironment.getApplication();
        view = new StickerView(c, null);
        View child = new View(c);
        child.setBackgroundColor(Color.BLUE);
        child.setOnTouchListener((v, e) -> {
            childTouches++;
            return true;
        });
        view.addView(child, new ViewGroup.LayoutParams(-1, -1));
        // The proxy answers every listener method with null and records its name, so a test sees
        // the exact callbacks and their order.
        view.setOnStickerOperationListener((StickerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { StickerListener.class }, (p, m, a) -> {
                    calls.add(m.getName());
                    return null;
                }));
        // Measured and laid out before the sticker is added, so pixel and touch coordinates map
        // onto a 200x200 view.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        Canvas half = new Canvas(b);
        // Clipping to the left 20 columns makes only that half red and leaves the right half
        // green.
        half.clipRect(0, 0, 20, 40);
        half.drawColor(Color.RED);
        view.addSticker(new StickerImage(new BitmapDrawable(c.getResources(), b)));
    }

    private int pixel(int x, int y) {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A fresh full render on every call, so the pixel reflects the view's current state.
        view.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    private void touch(int action, float x, float y, long t) {
        // Down time and event time are both t, so the gaps between calls set the timing that tap
        // detection sees.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private void gesture(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0, 0);
        // A midpoint move splits the motion into two steps, 10 ms apart.
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 10);
        touch(MotionEvent.ACTION_MOVE, x1, y1, 20);
        touch(MotionEvent.ACTION_UP, x1, y1, 30);
    }

    @Test
    public void stickerDrawsOverChildrenAndDragMovesIt() {
        assertEquals(Color.RED, pixel(75, 100));
        assertEquals(Color.GREEN, pixel(125, 100));
        assertEquals(Color.BLUE, pixel(20, 100));
        // Dragging by +30 on x moves the sticker to 80..180: x=170 falls in the green half
        // (130..180), and x=65 now shows the child.
        gesture(75, 100, 105, 100);
        assertEquals(Arrays.asList("onStickerDragFinished"), calls);
        assertEquals(0, childTouches);
        assertEquals(Color.GREEN, pixel(170, 100));
        assertEquals(Color.BLUE, pixel(65, 100));
    }

    // one event with a pointer at each x,y pair
    private void multi(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time 0, event time 5 and precision 1 on both axes; pointer i gets id i.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void twoFingersScaleTheSticker() {
        multi(MotionEvent.ACTION_DOWN, 90, 100);
        // The pointer index shifted left by 8 marks pointer 1 as the one going down.
        multi(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 90, 100, 110, 100);
        // The fingers' spacing grows from 20 to 40 about x=100, which gives the factor 2.
        multi(MotionEvent.ACTION_MOVE, 80, 100, 120, 100);
        multi(MotionEvent.ACTION_POINTER_UP | (1 << 8), 80, 100, 120, 100);
        // the finger left behind moves nothing
        multi(MotionEvent.ACTION_MOVE, 60, 100);
        multi(MotionEvent.ACTION_UP, 60, 100);
        assertEquals(Arrays.asList("onStickerZoomFinished"), calls);
        // twice the size about the centre: 0..200
        assertEquals(Color.RED, pixel(5, 100));
        assertEquals(Color.GREEN, pixel(195, 100));
    }

    @Test
    public void constrainedDragKeepsTheCentreInside() {
        view.setConstrained(true);
        // Without the constraint the sticker would move by 300 and leave the view entirely.
        gesture(100, 100, 400, 100);
        // centre stops at x=200, so the red half covers 150..200
        assertEquals(Color.RED, pixel(175, 100));
    }

    @Test
    public void tapClicksAndQuickSecondTapIsDoubleTap() {
        touch(MotionEvent.ACTION_DOWN, 100, 100, 0);
        touch(MotionEvent.ACTION_UP, 100, 100, 10);
        // The second down comes 90 ms after the first up; the first pair yields only the click and
        // the second only the double tap.
        touch(MotionEvent.ACTION_DOWN, 100, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100, 110);
        assertEquals(Arrays.asList("onStickerClicked", "onDoubleTapped"), calls);
    }

    @Test
    public void handlesFlipZoomAndDelete() {
        // Handles are drawn on the selected sticker, with the top-left one covering 53,53.
        assertEquals(HANDLE_RED, pixel(53, 53));
        // A tap on the top-right corner flips the sticker horizontally, so green moves to the left
        // half.
        gesture(150, 50, 150, 50);
        assertEquals(Color.GREEN, pixel(75, 100));
        // the green handle dragged from 150,150 to 175,175 scales by 1.5 about the centre
        gesture(150, 150, 175, 175);
        assertEquals(Color.GREEN, pixel(35, 100));
        // The top-left corner, now at 25,25 after scaling, holds the delete handle; with the
        // sticker gone, the centre shows the child.
        gesture(25, 25, 25, 25);
        assertEquals(Color.BLUE, pixel(100, 100));
        assertEquals(Arrays.asList("onStickerFlipped", "onStickerZoomFinished", "onStickerDeleted"), calls);
        assertEquals(0, childTouches);
    }

    @Test
    public void lockedViewDrawsNoHandlesAndPassesTouchesOn() {
        view.setLocked(true);
        // When locked, no handle is drawn, so the corner shows the sticker's red.
        assertEquals(Color.RED, pixel(53, 53));
        gesture(75, 100, 105, 100);
        // All four events go to the child, and the sticker stays where it was.
        assertEquals(4, childTouches);
        assertEquals(Color.RED, pixel(75, 100));
        assertEquals(0, calls.size());
    }

    @Test
    public void touchOffTheStickerReachesTheChildAndDeselects() {
        // 20,20 lies outside the sticker, so all four events reach the child; afterwards no handle
        // is drawn at 53,53, which shows the sticker is no longer selected.
        gesture(20, 20, 20, 20);
        assertEquals(4, childTouches);
        assertEquals(Color.RED, pixel(53, 53));
        assertEquals(0, calls.size());
    }
}
