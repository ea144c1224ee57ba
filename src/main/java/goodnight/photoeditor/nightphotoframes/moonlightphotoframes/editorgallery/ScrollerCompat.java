/*
 * Gives the fling code one scroller interface: below Gingerbread it drives a Scroller, otherwise
 * an OverScroller. The choice is made once in the constructor and recorded in useLegacy. Every
 * method forwards to whichever one exists, and the other field stays null.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class ScrollerCompat {
    Scroller scroller;
    OverScroller overScroller;
    boolean useLegacy;
    final TouchImageView imageView;

    public ScrollerCompat(TouchImageView imageView, Context context) {

        this.imageView = imageView;
        // useLegacy decides every later call, so exactly one of scroller and overScroller is
        // non-null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            useLegacy = true;
            scroller = new Scroller(context);
        } else {
            useLegacy = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * Positions and bounds are in pixels; the fling is clamped to minX..maxX and minY..maxY, so
     * equal bounds hold that axis still.
     */
    public void fling ( int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY )
    {
        if(useLegacy)
        {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
            return;
        } else
        {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
            return;
        }
    }

    public void forceFinished ( boolean flag )
    {
        if(useLegacy)
        {
            scroller.forceFinished(flag);
            return;
        } else
        {
            overScroller.forceFinished(flag);
            return;
        }
    }

    /**
     * True once the fling has reached its end or forceFinished has been called.
     */
    public boolean isFinished () {
        if(useLegacy)
            return scroller.isFinished();
        else
            return overScroller.isFinished();
    }

    /**
     * Returns true while the fling is still moving; the new position is then read with getCurrentX
     * and getCurrentY.
     */
    public boolean computeScrollOffset ()
    {
        boolean flag;
        if(useLegacy)
            flag = scroller.computeScrollOffset();
        else
        {
            overScroller.computeScrollOffset();
            flag = overScroller.computeScrollOffset();
        }
        return flag;
    }

    public int getCurrentX() {
        if(useLegacy)
            return scroller.getCurrX();
        else
            return overScroller.getCurrX();
    }

    public int getCurrentY() {
        if(useLegacy)
            return scroller.getCurrY();
        else
            return overScroller.getCurrY();
    }
}
