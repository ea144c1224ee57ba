package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser;

import android.app.ProgressDialog;
import android.content.Context;

/* Spinner dialog shown while a picture is saved */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
