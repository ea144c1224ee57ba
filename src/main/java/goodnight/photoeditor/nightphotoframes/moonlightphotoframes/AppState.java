/*
 * Keeps process-wide static values that one screen sets and a later screen reads, so each value
 * holds only what was last written to it. It also checks whether ad banners should be loaded.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens hand on to one another.
 */
public class AppState {

	/** Picture picked in Studyclass22, read by its caller after RESULT_OK. */
	public static Bitmap resultBitmap;
	/** Which file the share screen shows: 1 = the viewed one (selectedImagePath), 2 = the one just saved. */
	public static int shareSource;
	/** Path of the creation opened in a viewer. */
	public static String selectedImagePath;
	/** Base name, without extension, of the file saved last. */
	public static String savedImageName;
	/** Path of the cut photo chosen in the cut-photos grid. */
	public static String cutImagePath;
	/** Path of the saved cut chosen in the blend editor's list. */
	public static String selectedPhotoPath;
	/** 2 once Studyclass18 has confirmed its crop. */
	public static int nextStep;
	/** 1 while a finished cut waits in Studyclass30.finalBitmap for the blend editor. */
	public static int isFile;

	/** Banners are loaded only while a network is connected. */
	@SuppressWarnings("deprecation")
	public static boolean canShowAds(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, so the null test
		// must come first; a network that exists but is still connecting also counts as offline.
		return info != null && info.isConnected();
	}
}
