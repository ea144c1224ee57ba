/*
 * Crop screen. It loads a picture, scales it to the screen and shows it in a free-ratio
 * CropImageView. The picture comes from AppState.resultBitmap when that is set, or is otherwise
 * decoded from the path in the "uri" extra. If decoding fails, the activity closes. The flip and
 * done buttons get listeners that each receive this activity.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import com.edmodo.cropper.CropImageView;

/**
 * Cropping UI Screen Class.
 */
public class Studyclass28 extends Activity{

    Bitmap bitmap;

    public static Bitmap sharedBitmap = null;
    private Button doneButton, verticalFlipButton, horizontalFlipButton;
    CropImageView cropView;

    Bitmap fitToScreen(Bitmap source)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float widthlimit = metrics.widthPixels;
        float heightlimit = metrics.heightPixels;
        float realwidth = source.getWidth();
        float realheight = source.getHeight();
        float realAspect = realwidth / realheight;
        float inverseAspect = realheight / realwidth;
        // Oversized images shrink to the limit first. Example: 2000x1000 on a 1080-wide screen
        // gives 1080x540; one still too tall at that width shrinks to the screen height.
        if (realwidth > widthlimit && inverseAspect * widthlimit <= heightlimit) {
            realheight = inverseAspect * widthlimit;
            realwidth = widthlimit;
        } else if (realheight > heightlimit) {
            realwidth = realAspect * heightlimit;
            realheight = heightlimit;
        } else if (realAspect > 0.75F) {
            realheight = inverseAspect * widthlimit;
            realwidth = widthlimit;
        } else if (inverseAspect > 1.5F) {
            realwidth = realAspect * heightlimit;
            realheight = heightlimit;
        } else {
            realheight = inverseAspect * widthlimit;
            realwidth = widthlimit;
        }
        // Sizes are truncated to whole pixels, and scaling uses no filtering.
        return Bitmap.createScaledBitmap(source, (int)realwidth, (int)realheight, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.studioa2);

        // The picker's picture, turned as the picker showed it; else the extra, used as a file
        // path, not parsed as a Uri.
        bitmap = AppState.resultBitmap != null ? AppState.resultBitmap
                : BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        // A file that cannot be decoded leaves nothing to crop.
        if (bitmap == null) {
            finish();
            return;
        }

        // The crop view gets the screen-fitted copy, not the decoded original.
        bitmap = fitToScreen(bitmap);

        cropView = (CropImageView) findViewById(R.id.picroperviews);

        cropView.setFixedAspectRatio(false);

        cropView.setImageBitmap(bitmap);

        verticalFlipButton = (Button) findViewById(R.id.verticalflipers);

        horizontalFlipButton = (Button) findViewById(R.id.horiflipers);

        doneButton = (Button) findViewById(R.id.buttondoners);

        // The bitmap and cropView fields are already set when the listeners receive this activity.
        verticalFlipButton.setOnClickListener(new FlipVerticalListener(this));

        horizontalFlipButton.setOnClickListener(new FlipHorizontalListener(this));

        doneButton.setOnClickListener(new CropClickListener(this));
    }

}
