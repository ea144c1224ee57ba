/*
 * Tests each tool screen the editor opens: rotate and flip, colour filter, adjust, crop, overlay,
 * and the first crop screen reached from the home. Most tests open a tool with Screens.open, work
 * its controls, press Done, call EditorSteps.resume and then check that the editor's preview is
 * the tool's own bitmap object. Pixel checks sample near the edges of the red and blue halves, and
 * the helpers at the foot measure brightness, the red step at the seam, the difference between two
 * bitmaps, and an aspect ratio within a pixel.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.editor;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.isBlue;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.isRed;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.preview;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.resume;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.shown;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.slide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;

// Each tool starts from the editor on a 200x100 photo, left half red and right half blue, which
// reaches the editor as a 256x128 crop.
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

	@Test
	public void rotateTurnsThePictureDoneReturnsItAndBackKeepsTheOld() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass11 rotate = Screens.open(editor, R.id.editrotates, Studyclass11.class);
		// The rotate screen starts on the preview bitmap object itself.
		assertSame(preview(editor), shown(rotate.imageView));
		rotate.findViewById(R.id.rotaterights).performClick();
		Bitmap turned = shown(rotate.imageView);
		// A right turn swaps the 256x128 size to 128x256.
		assertEquals(128, turned.getWidth());
		assertEquals(256, turned.getHeight());
		// the red left edge is now the top
		assertTrue(isRed(turned.getPixel(120, 2)) && isBlue(turned.getPixel(120, 253)));
		rotate.findViewById(R.id.rotatedones).performClick();
		assertTrue(rotate.isFinishing());
		resume(editor);
		assertSame(turned, preview(editor));

		rotate = Screens.open(editor, R.id.editrotates, Studyclass11.class);
		rotate.findViewById(R.id.rotatelefts).performClick();
		// Back after a left turn leaves the editor on the last turn that was kept.
		rotate.onBackPressed();
		resume(editor);
		assertSame(turned, preview(editor));
	}

	@Test
	public void turnsAndFlipsMoveEachPixelWhereItBelongs() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass11 rotate = Screens.open(editor, R.id.editrotates, Studyclass11.class);
		// Kept to check that opposite turns and double flips restore the same pixels, compared
		// with sameAs because the object differs.
		Bitmap photo = rotate.bitmap;
		rotate.findViewById(R.id.rotatelefts).performClick();
		// A left turn brings the blue right edge to the top.
		assertTrue(isBlue(rotate.bitmap.getPixel(5, 2)) && isRed(rotate.bitmap.getPixel(5, 253)));
		rotate.findViewById(R.id.rotaterights).performClick();
		assertTrue(photo.sameAs(rotate.bitmap));

		rotate.findViewById(R.id.fliphoris).performClick();
		assertEquals(256, rotate.bitmap.getWidth());
		// A horizontal flip puts blue on the left and red on the right, at the same 256 width.
		assertTrue(isBlue(rotate.bitmap.getPixel(2, 5)) && isRed(rotate.bitmap.getPixel(253, 5)));
		assertSame(rotate.bitmap, shown(rotate.imageView));
		rotate.findViewById(R.id.fliphoris).performClick();
		assertTrue(photo.sameAs(rotate.bitmap));

		rotate.findViewById(R.id.rotaterights).performClick();
		rotate.findViewById(R.id.flipverts).performClick();
		// After a right turn the red is on top; the vertical flip puts blue back on top.
		assertTrue(isBlue(rotate.bitmap.getPixel(5, 2)) && isRed(rotate.bitmap.getPixel(5, 253)));
		// a flip is kept through the next turn and handed back
		rotate.findViewById(R.id.rotatedones).performClick();
		// Done stores the screen's current bitmap in the editor's static pendingBitmap.
		assertSame(rotate.bitmap, Studyclass13.pendingBitmap);
	}

	@Test
	public void colourFilterTintsAtTheStrengthAndComparesWithTheOriginal() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass15 filter = Screens.open(editor, R.id.editfilters, Studyclass15.class);
		Bitmap original = shown(filter.imageView);
		filter.findViewById(R.id.filtercolors).performClick();
		// the picker opens at red; OK takes it
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		// A pixel in the blue half, since x = 250 of 256 is past the seam at 128.
		int blueHalf = shown(filter.imageView).getPixel(250, 60);
		// At the default strength the tint is about half: blue (0, 0, 255) with half red gives
		// about 127 red and 128 blue.
		assertEquals(127, Color.red(blueHalf), 2);
		assertEquals(128, Color.blue(blueHalf), 2);
		slide(filter, R.id.filterseeks, 80);
		Bitmap tinted = shown(filter.imageView);
		// At progress 80 the red channel reaches 0.8 × 255 = 204.
		assertEquals(204, Color.red(tinted.getPixel(250, 60)), 2);

		EditorSteps.press(filter, R.id.filtercompares);
		// While held, compare shows the screen's original bitmap object; release brings back the
		// tinted one.
		assertSame(original, shown(filter.imageView));
		EditorSteps.release(filter, R.id.filtercompares);
		assertSame(tinted, shown(filter.imageView));
		filter.findViewById(R.id.filterdones).performClick();
		resume(editor);
		assertSame(tinted, preview(editor));
	}

	@Test
	public void colourStrengthIsWorkedOutFromTheOriginalEachTime() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass15 filter = Screens.open(editor, R.id.editfilters, Studyclass15.class);
		slide(filter, R.id.filterseeks, 80);
		Bitmap straight = filter.bitmap;
		slide(filter, R.id.filterseeks, 20);
		slide(filter, R.id.filterseeks, 80);
		// Going 80, 20, then 80 again gives the same pixels as one move to 80, so each strength is
		// applied to the original, not to the last result.
		assertTrue(straight.sameAs(filter.bitmap));
		slide(filter, R.id.filterseeks, 0);
		// Strength 0 leaves the original pixels unchanged.
		assertTrue(filter.originalBitmap.sameAs(filter.bitmap));
		// a cancelled pick changes nothing
		filter.findViewById(R.id.filtercolors).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
		// The picker's negative button leaves the image as the original.
		assertTrue(filter.originalBitmap.sameAs(shown(filter.imageView)));
	}

	@Test
	public void adjustSlidersStackAndDoneReturnsTheResult() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass16 adjust = Screens.open(editor, R.id.editadjusts, Studyclass16.class);
		// Brightness measured on the bitmap the editor handed to the adjust screen.
		double before = luminance(Studyclass13.editedBitmap);
		slide(adjust, R.id.brightseeks, 75);
		slide(adjust, R.id.saturseeks, 0);
		adjust.findViewById(R.id.adjustdones).performClick();
		assertTrue(adjust.isFinishing());
		resume(editor);
		Bitmap result = preview(editor);
		assertEquals(Studyclass13.editedBitmap.getWidth(), result.getWidth());
		int pixel = result.getPixel(250, 60);
		// Saturation 0 leaves the sample pixel grey, with all three channels equal.
		assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
		// Brightness 75 lifts the average luminance by more than 0.3 on the 0 to 1 scale.
		assertTrue(luminance(result) > before + 0.3);
	}

	@Test
	public void eachAdjustmentMovesThePictureItsOwnWay() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass16 adjust = Screens.open(editor, R.id.editadjusts, Studyclass16.class);
		// capture renders the view with whatever filters are set now.
		double start = luminance(adjust.gpuImageView.capture());
		slide(adjust, R.id.brightseeks, 25);
		assertTrue(luminance(adjust.gpuImageView.capture()) < start - 0.05);
		// the same slider again replaces its filter rather than stacking
		slide(adjust, R.id.brightseeks, 75);
		assertTrue(luminance(adjust.gpuImageView.capture()) > start + 0.3);
		slide(adjust, R.id.brightseeks, 50);
		// Brightness 50 is neutral: the capture matches the input pixel for pixel.
		assertTrue(Studyclass13.editedBitmap.sameAs(adjust.gpuImageView.capture()));

		// contrast down pulls red towards grey
		slide(adjust, R.id.contrastseeks, 25);
		int red = adjust.gpuImageView.capture().getPixel(5, 60);
		// The expected values match halving each channel's distance from 127.5: 255 becomes about
		// 191 and 0 about 64.
		assertEquals(191, Color.red(red), 2);
		assertEquals(64, Color.green(red), 2);
		// sharpen raises the step between the red and blue halves
		Bitmap soft = adjust.gpuImageView.capture();
		slide(adjust, R.id.sharpseeks, 75);
		Bitmap sharp = adjust.gpuImageView.capture();
		assertTrue(step(sharp) > step(soft) + 40);
		// saturation up spreads the channels, 0 makes grey
		slide(adjust, R.id.saturseeks, 100);
		// Saturation 100 keeps the red channel of the red half at its full 255.
		assertTrue(Color.red(adjust.gpuImageView.capture().getPixel(5, 60)) == 255);
		slide(adjust, R.id.saturseeks, 0);
		int grey = adjust.gpuImageView.capture().getPixel(5, 60);
		assertEquals(Color.red(grey), Color.blue(grey));

		EditorSteps.press(adjust, R.id.adjustcomparebtns);
		// The compare view shows only while the button is held.
		assertEquals(View.VISIBLE, adjust.compareView.getVisibility());
		EditorSteps.release(adjust, R.id.adjustcomparebtns);
		assertEquals(View.INVISIBLE, adjust.compareView.getVisibility());
	}

	// red minus blue across the middle of the photo, where the halves meet
	private static int step(Bitmap b) {
		// Columns 127 and 128 are the last red and first blue pixels of the 256-wide photo.
		return Color.red(b.getPixel(127, 60)) - Color.red(b.getPixel(128, 60));
	}

	/**
	 * Average luminance from 0 to 1 over every fourth pixel in each direction, with weighted red,
	 * green and blue.
	 */
	private static double luminance(Bitmap b) {
		double sum = 0;
		for (int y = 0; y < b.getHeight(); y += 4) {
			for (int x = 0; x < b.getWidth(); x += 4) {
				int p = b.getPixel(x, y);
				sum += (0.2125 * Color.red(p) + 0.7154 * Color.green(p) + 0.0721 * Color.blue(p)) / 255;
			}
		}
		// (n + 3) / 4 is the number of sampled rows or columns; for the 256x128 photo that is 64
		// columns and 32 rows, 2048 samples.
		return sum / ((b.getHeight() + 3) / 4) / ((b.getWidth() + 3) / 4);
	}

	@Test
	public void cropAtARatioReturnsThatShape() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass17 crop = Screens.open(editor, R.id.editcrops, Studyclass17.class);
		// The crop screen receives the editor's content layout height in the forcal extra.
		assertEquals(editor.contentLayout.getHeight(), crop.getIntent().getIntExtra("forcal", 0));
		crop.findViewById(R.id.crop9by16).performClick();
		crop.findViewById(R.id.cropdones).performClick();
		assertTrue(crop.isFinishing());
		resume(editor);
		assertAspect(9, 16, preview(editor));
	}

	@Test
	public void everyRatioButtonGivesItsShapeAndFreeAnInnerCrop() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass17 crop = Screens.open(editor, R.id.editcrops, Studyclass17.class);
		int[][] ratios = { { R.id.crop1by1, 1, 1 }, { R.id.crop1by2, 1, 2 }, { R.id.crop2by1, 2, 1 },
				{ R.id.crop2by3, 2, 3 }, { R.id.crop3by2, 3, 2 }, { R.id.crop3by4, 3, 4 }, { R.id.crop4by3, 4, 3 },
				{ R.id.crop3by5, 3, 5 }, { R.id.crop5by3, 5, 3 }, { R.id.crop4by5, 4, 5 }, { R.id.crop5by4, 5, 4 },
				{ R.id.crop4by7, 4, 7 }, { R.id.crop5by6, 5, 6 }, { R.id.crop5by7, 5, 7 },
				{ R.id.crop9by16, 9, 16 }, { R.id.crop16by9, 16, 9 } };
		// The same crop screen is reused for every ratio, each checked through the pendingBitmap
		// that its Done stores.
		for (int[] ratio : ratios) {
			crop.findViewById(ratio[0]).performClick();
			crop.findViewById(R.id.cropdones).performClick();
			assertAspect(ratio[1], ratio[2], Studyclass13.pendingBitmap);
		}
		// the editor showed the photo 320x160; the free frame keeps 10 % off each side
		crop.findViewById(R.id.cropfrees).performClick();
		crop.findViewById(R.id.cropdones).performClick();
		// Within 2 px of the inner 80 % of the 256x128 picture.
		assertEquals(256, Studyclass13.pendingBitmap.getWidth(), 2);
		assertEquals(128, Studyclass13.pendingBitmap.getHeight(), 2);
	}

	// within a pixel of the exact crop on each side
	private static void assertAspect(int x, int y, Bitmap b) {
		// Cross-multiplying avoids division: at 9:16 a 90x160 bitmap gives 90 × 16 − 160 × 9 = 0,
		// and 91x160 gives 16, the most allowed, since max(9, 16) = 16.
		assertTrue(b.getWidth() + "x" + b.getHeight() + " for " + x + ":" + y,
				Math.abs(b.getWidth() * y - b.getHeight() * x) <= Math.max(x, y));
	}

	@Test
	public void cropScreenFlipsAndHandsItsCropToTheHome() throws Exception {
		Studyclass18 crop = EditorSteps.cropScreen(Screens.home(), 200, 100);
		// The crop screen works on the picker's full bitmap object.
		assertSame(AppState.resultBitmap, crop.bitmap);
		crop.findViewById(R.id.horiflipers).performClick();
		crop.findViewById(R.id.verticalflipers).performClick();
		crop.findViewById(R.id.buttondoners).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// Done reports RESULT_OK and sets nextStep to 2 for the home.
		assertEquals(2, AppState.nextStep);
		Bitmap result = Studyclass18.croppedResult;
		assertNotNull(result);
		assertTrue(result.getWidth() < crop.bitmap.getWidth() && result.getHeight() < crop.bitmap.getHeight());
		// The horizontal flip swaps the halves, so blue is now at the top left; the vertical flip
		// leaves left and right as they were.
		assertTrue(isBlue(result.getPixel(0, 0)) && isRed(result.getPixel(result.getWidth() - 1, 0)));
		assertTrue(crop.isFinishing());
	}

	@Test
	public void overlayBlendsTheIconAtTheStrength() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass19 overlay = Screens.open(editor, R.id.editoverlays, Studyclass19.class);
		Bitmap original = shown(overlay.imageView);
		// The hint appears only after the overlay is applied.
		assertEquals(View.INVISIBLE, overlay.hintView.getVisibility());
		overlay.findViewById(R.id.overlayapplys).performClick();
		assertEquals(View.VISIBLE, overlay.hintView.getVisibility());
		long half = distance(original, shown(overlay.imageView));
		assertTrue(half > 0);
		slide(overlay, R.id.overlayseeks, 90);
		Bitmap strong = shown(overlay.imageView);
		// A stronger blend moves further from the original and a weaker one less far than the
		// default.
		assertTrue(distance(original, strong) > half);
		slide(overlay, R.id.overlayseeks, 10);
		assertTrue(distance(original, shown(overlay.imageView)) < half);
		slide(overlay, R.id.overlayseeks, 90);
		// Returning to 90 gives the same pixels again, so the blend starts from the original each
		// time.
		assertTrue(strong.sameAs(shown(overlay.imageView)));
		overlay.findViewById(R.id.overlayresets).performClick();
		// Reset leaves the blended picture as it is.
		assertTrue(strong.sameAs(shown(overlay.imageView)));

		EditorSteps.press(overlay, R.id.overlaycompares);
		assertSame(original, shown(overlay.imageView));
		EditorSteps.release(overlay, R.id.overlaycompares);
		Bitmap result = shown(overlay.imageView);
		overlay.findViewById(R.id.overlaydones).performClick();
		resume(editor);
		assertSame(result, preview(editor));
	}

	@Test
	public void overlaySliderBeforeApplyKeepsThePhoto() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Studyclass19 overlay = Screens.open(editor, R.id.editoverlays, Studyclass19.class);
		slide(overlay, R.id.overlayseeks, 90);
		// Before apply, the slider has no overlay to blend, so the photo stays the original and no
		// hint shows.
		assertTrue(overlay.originalBitmap.sameAs(shown(overlay.imageView)));
		assertFalse(overlay.hintView.getVisibility() == View.VISIBLE);
	}

	/**
	 * Sum of the absolute red, green and blue differences over every fourth pixel of a; b must be
	 * at least as large as a.
	 */
	private static long distance(Bitmap a, Bitmap b) {
		long sum = 0;
		for (int y = 0; y < a.getHeight(); y += 4) {
			for (int x = 0; x < a.getWidth(); x += 4) {
				int p = a.getPixel(x, y), q = b.getPixel(x, y);
				sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q))
						+ Math.abs(Color.blue(p) - Color.blue(q));
			}
		}
		return sum;
	}
}
