package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.DensityUtils;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.TouchListenerBuilder;

/**
 * This Activity is blur area activity where we can create outline
 * background of the selected Image Objects.
 * */
public class Studyclass31 extends Activity implements View.OnClickListener {

    /**
     * Static, so other screens can read the outcome; resultBitmap starts as
     * Studyclass30.finalBitmap and is replaced by the processed result.
     */
    public static Bitmap sourceBitmap = null;
    public static Bitmap resultBitmap = null;
    private boolean processing = false;
    private Animation showAnimation;
    LinearLayout outerLayout;
    LoadingDialog loadingDialog;
    private Animation hideAnimation;
    ImageView imageView;
    Typeface typeface;
    private SeekBar seekBar;
    public static String tagKey = "t";
    private int panelHeight;
    private int screenWidth;
    RelativeLayout canvasLayout, colorLayout, sliderLayout;
    private Bitmap maskBitmap;
    private RelativeLayout topLayout;
    int selectedColor = Color.WHITE;

    /**
     * Renders canvasLayout, including its background colour, at its laid-out size; a zero width or
     * height makes createBitmap throw.
     */
    private Bitmap renderCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(),
                canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        canvasLayout.draw(c);
        return bitmap;
    }

    private void save(Bitmap bitmap) {
        new SavePhotoTask(this, this, bitmap).execute();
    }

    private void showPanel(RelativeLayout layout) {
        layout.setVisibility(View.VISIBLE);
        layout.startAnimation(this.showAnimation);
        // The shared animation gets a new listener on each call, replacing the previous one.
        this.showAnimation.setAnimationListener(new HideAnimationListener(this));
    }

    private void hidePanel(RelativeLayout layout) {
        layout.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new PanelAnimationListener(this));
    }

    /**
     * Builds an outlined copy: maskBitmap inside the grown blur mask, kept only where the shrunk
     * mask has alpha, with the edge strip of Studyclass30.finalBitmap drawn on top. Returns null
     * on any failure.
     */
    final Bitmap makeOutline(Bitmap backgroundBmp, int value) {
        Bitmap outline = null;
        Bitmap mask, destBmp;
        Bitmap[] masks;


        try {

            destBmp = Bitmap.createBitmap(backgroundBmp.getWidth(), backgroundBmp.getHeight(), backgroundBmp.getConfig());


            // Replaces the field with a copy at background size so the SRC_IN draws line up pixel
            // for pixel.
            maskBitmap = Bitmap.createScaledBitmap(maskBitmap, backgroundBmp.getWidth(), backgroundBmp.getHeight(), false);


            masks = createBlurredMasks(backgroundBmp, value);

            // masks[1] is the grown mask, masks[0] the shrunk one.
            mask = masks[1];
            Canvas imageCanvas = new Canvas();
            imageCanvas.setBitmap(destBmp);


            Paint paint = new Paint();


            paint.setAntiAlias(true);
            imageCanvas.drawBitmap(mask, 0, 0, paint);


            // SRC_IN keeps maskBitmap pixels only where the mask just drawn has alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            imageCanvas.drawBitmap(maskBitmap, 0, 0, paint);


            outline = Bitmap.createBitmap(backgroundBmp.getWidth(), backgroundBmp.getHeight(), backgroundBmp.getConfig());
            Canvas erasedCanvas = new Canvas();
            erasedCanvas.setBitmap(outline);


            Paint erasedPaint = new Paint();


            erasedPaint.setAntiAlias(true);
            erasedCanvas.drawBitmap(masks[0], 0, 0, erasedPaint);


            // Second SRC_IN: the result of the first pass survives only where the shrunk mask has
            // alpha.
            erasedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            erasedCanvas.drawBitmap(destBmp, 0, 0, erasedPaint);


            // Drawn with a null paint, so the border strip is painted over the result.
            mask = createErasedBitmap(Studyclass30.finalBitmap, value);
            if (mask != null)
                erasedCanvas.drawBitmap(mask, 0, 0, null);
            // Recycled only on success; on an exception or error the masks are left to the garbage
            // collector.
            masks[0].recycle();
            masks[1].recycle();

        } catch (Exception e) {
            e.printStackTrace();
            outline = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            outline = null;
        }

        return outline;
    }

    /***
     * Shows a progress dialog and processes the image in a separate thread.
     * When processing is complete, it shows the result in the registered ImageView.
     *
     * @param backgroundBmp Drawable image used as a background
     * @param outlineWidth Width of Outline
     */
    @SuppressLint("InlinedApi")
    void processInBackground(Bitmap backgroundBmp, int outlineWidth) {
        // One-slot array lets the worker thread pass its result to the dismiss listener.
        final Bitmap[] results = new Bitmap[1];
        final ProgressDialog progressDialog = new ProgressDialog(
                Studyclass31.this,
                AlertDialog.THEME_HOLO_DARK);


        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Processing image...");
        progressDialog.setIndeterminate(false);
        // Not cancellable, so the dialog closes only when the worker has stored its result.
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCancelable(false);


        // makeOutline runs off the UI thread; the worker dismisses the dialog itself.
        Thread thread = new Thread(
                new ProcessRunnable(this, results, backgroundBmp, outlineWidth, progressDialog));


        thread.start();

        // Set after the thread starts. Dialog.dismiss from another thread is posted to the UI
        // thread, which is still running this method, so the listener is always set first.
        progressDialog.setOnDismissListener(new ResultDismissListener(this, results));
    }


    /* Copies the provided bitmap and erases everything inside a border of twice the outline width */
    public Bitmap createErasedBitmap(Bitmap bmp, int outlineWidth) {
        // Keeps only a frame 2*outlineWidth wide. Example: 500x400 with width 10 clears
        // (20,20)-(480,380), leaving a 20px border.
        final int padding = 2*outlineWidth;
        Bitmap eraseBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas();
        canvas.setBitmap(eraseBmp);
        canvas.drawBitmap(bmp, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT clears the destination wherever the rectangle is drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRect(padding, padding, bmp.getWidth()-padding, bmp.getHeight()-padding, paint);
        paint.setXfermode(null);
        return eraseBmp;
    }


    /**
     * Creates a blurred and eroded image mask from the provided bitmap.
     * The blurred bitmap is scaled to {@code bitmap.getWidth() + 2 * blurRadius} and
     * {@code bitmap.getHeight() + 2 * blurRadius} for the outer mask, and to
     * {@code bitmap.getWidth() - 2 * blurRadius} and
     * {@code bitmap.getHeight() - 2 * blurRadius}
     * for the inner mask.
     *
     * @param bitmap The bitmap which needs to be blurred and eroded.
     * @param blurRadius The radius to use for the MaskFilter object associated with the created paint.
     * @return Array of {@link Bitmap} which are used as masks. First element in the array is the scaled
     * inner bitmap and the second element is the scaled outer bitmap.
     */
    public Bitmap[] createBlurredMasks(Bitmap bitmap, int blurRadius) {
        final Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // Only the alpha is used, so the mask follows the image shape and not its colours.
        Bitmap alphaBitmap=bitmap.extractAlpha();
        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(outBitmap);


        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The blur feathers the mask edge by blurRadius before it is shrunk and grown.
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        tempCanvas.drawBitmap(alphaBitmap, 0, 0, paint);
        Bitmap[] returnBitmaps = new Bitmap[2];
        returnBitmaps[0] = shrinkBitmap(outBitmap,blurRadius);
        returnBitmaps[1] = expandBitmap(outBitmap,blurRadius);
        return returnBitmaps;
    }

    /**
     * Scales the provided bitmap down by {@code shrinkPixels} on each side and
     * centers it on a transparent bitmap of the input size.
     *
     * @param bmp the bitmap to shrink
     * @param shrinkPixels pixels removed on each side
     * @return the scaled bitmap which is same size as the input {@code bmp}.
     */
    public Bitmap shrinkBitmap(Bitmap bmp, int shrinkPixels) {
        final Bitmap outBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        // shrinkPixels must be under half of each side, or the scaled size is zero or negative and
        // createScaledBitmap throws. Example: 400x300 with 10 becomes 380x280 drawn at (10,10).
        Bitmap trimmedBitmap = Bitmap.createScaledBitmap(bmp, bmp.getWidth() - 2 * shrinkPixels, bmp.getHeight() - 2 * shrinkPixels, true);
        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(outBitmap);
        tempCanvas.drawBitmap(trimmedBitmap, shrinkPixels, shrinkPixels, null);
        return outBitmap;
    }

    /**
     * Scales the provided bitmap up by {@code expandPixels} on each side and
     * centers it on a bitmap of the input size, cropping the overflow.
     *
     * @param bmp the bitmap to expand
     * @param expandPixels pixels added on each side
     * @return the scaled bitmap which is same size as the input {@code bmp}.
     */

    public Bitmap expandBitmap(Bitmap bmp, int expandPixels){


        final Bitmap outBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());


        // Example: 400x300 with 10 becomes 420x320 drawn at (-10,-10), so 10px is cut from each
        // side and the centre stays in place.
        Bitmap trimmedBitmap = Bitmap.createScaledBitmap(bmp, bmp.getWidth() + 2 * expandPixels, bmp.getHeight() + 2 * expandPixels, true);

        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(outBitmap);

        tempCanvas.drawBitmap(trimmedBitmap, -expandPixels, -expandPixels, null);
        return outBitmap;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.imgbuttomas:
                // Saves what is on screen, including the chosen background colour, not
                // resultBitmap.
                save(renderCanvas());
                break;

            case R.id.imagtafks:
                finish();
                break;

            case R.id.ralsmooths:
                showPanel(sliderLayout);
                break;

            case R.id.raltiviwelutos:
                showPanel(colorLayout);
                break;


            case R.id.sabtnsd:
                hidePanel(sliderLayout);
                break;

            case R.id.imcolropatsl:
                // Opens the picker with the current colour.
                yuku.ambilwarna.AmbilWarnaDialog mAmbilWarnaDialog = new yuku.ambilwarna.AmbilWarnaDialog(this, selectedColor, new ColorPickListener(this));
                mAmbilWarnaDialog.show();
                break;


            case R.id.btncolrovw1:
            case R.id.btncolrovw2:
            case R.id.btncolrovw3:
            case R.id.btncolrovw4:
            case R.id.btncolrovw5:
            case R.id.btncolrovw6:
            case R.id.btncolrovw7:
            case R.id.btncolrovw8:
            case R.id.btncolrovw9:
            case R.id.btncolrovw10:
            case R.id.btncolrovw11:
            case R.id.btncolrovw12:
            case R.id.btncolrovw13:
            case R.id.btncolrovw14:
            case R.id.btncolrovw15:
                // Each colour button's tag must be a string that Color.parseColor accepts, or it
                // throws IllegalArgumentException.
                String tag = v.getTag().toString();

                /* Parse color string into an int value */
                selectedColor = Color.parseColor(tag);

                /* Set background */
                canvasLayout.setBackgroundColor(selectedColor);

                break;


            case R.id.sabimgbttuons:
                hidePanel(colorLayout);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.studioa3);

        imageView = (ImageView)findViewById(R.id.imgviwesd);

        topLayout = (RelativeLayout) findViewById(R.id.timraltviiews);

        outerLayout = (LinearLayout) findViewById(R.id.linouterviews);

        sliderLayout = (RelativeLayout)findViewById(R.id.relaitsmoths);

        colorLayout = (RelativeLayout)findViewById(R.id.colosrealtivs);

        canvasLayout = (RelativeLayout)findViewById(R.id.raltviiewmsd);

        try{

            // Both fields start as the same bitmap; makeOutline replaces maskBitmap with a scaled
            // copy.
            maskBitmap = Studyclass30.finalBitmap;
            resultBitmap = Studyclass30.finalBitmap;
        }catch (Exception e){
            e.printStackTrace();
        }

        /*Get display width and height*/
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        /*Parameters for panels*/
        panelHeight = screenHeight-DensityUtils.dpToPx(this, 105);

        // Posted so the setup runs after the views are attached.
        topLayout.post(new ImageSetupRunnable(this));

        ((RelativeLayout) imageView.getParent()).setOnTouchListener(new TouchListenerBuilder().build(true));

        for (int id : new int[] { R.id.imgbuttomas, R.id.imagtafks, R.id.ralsmooths, R.id.raltiviwelutos,
                R.id.sabtnsd, R.id.imcolropatsl, R.id.sabimgbttuons, R.id.btncolrovw1, R.id.btncolrovw2,
                R.id.btncolrovw3, R.id.btncolrovw4, R.id.btncolrovw5, R.id.btncolrovw6, R.id.btncolrovw7,
                R.id.btncolrovw8, R.id.btncolrovw9, R.id.btncolrovw10, R.id.btncolrovw11,
                R.id.btncolrovw12, R.id.btncolrovw13, R.id.btncolrovw14, R.id.btncolrovw15 }) {
            findViewById(id).setOnClickListener(this);
        }

        seekBar = (SeekBar)findViewById(R.id.skabrsmmoths);
        // Starting progress, before any outline is applied.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBarStopListener(this));

        /* Set Font */
        ((TextView)findViewById(R.id.tittnames)).setTypeface(typeface);
        ((TextView)findViewById(R.id.textsmothview)).setTypeface(typeface);

        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationiup);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationdonsd);
    }


}
