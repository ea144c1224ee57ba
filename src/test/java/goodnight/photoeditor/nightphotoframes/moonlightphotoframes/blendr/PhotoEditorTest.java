/*
 * Tests the editor screen that EditorSteps.editor opens on a 200x100 photo: the cropped picture it
 * starts with, the compare button, the side screens, the sticker and text dialogs, saving and
 * leaving. The rotate screen, sticker and text dialogs are checked by whether the editor's preview
 * or createResult output changes afterwards. Saving is checked through the file written under
 * DCIM/PhotoEditor, the toast, the share screen it starts and the shared AppState fields. A side
 * screen's result reaches the preview only after EditorSteps.resume, so each hand-off runs the
 * screen's Done and then resume.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.editor;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.isBlue;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.isRed;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.preview;
import static goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.EditorSteps.resume;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass39;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

import java.io.File;

// The editor opens on a 200x100 photo (left half red, right half blue), which the picker fits to
// the 320 px wide screen and the crop screen's default frame trims to its inner 80 %.
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

	/**
	 * The folder the save tests read back, and where the failing-save test blocks file names.
	 */
	private static File saved() {
		return new File(Environment.getExternalStorageDirectory(), "DCIM/PhotoEditor");
	}

	@Test
	public void opensWithTheCropAndCompareShowsTheOriginalWhileHeld() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Bitmap entry = preview(editor);
		// The editor opens on the very bitmap the crop screen produced, not a copy.
		assertSame(Studyclass18.croppedResult, entry);
		// Narrower than the picker's full bitmap because the crop frame kept only its inner part.
		assertTrue(entry.getWidth() < AppState.resultBitmap.getWidth());
		assertTrue(isRed(entry.getPixel(0, 0)) && isBlue(entry.getPixel(entry.getWidth() - 1, 0)));

		Studyclass11 rotate = Screens.open(editor, R.id.editrotates, Studyclass11.class);
		rotate.findViewById(R.id.rotaterights).performClick();
		rotate.findViewById(R.id.rotatedones).performClick();
		resume(editor);
		Bitmap edited = preview(editor);
		assertNotSame(entry, edited);
		// While the compare button is held the preview shows the entry bitmap; on release it goes
		// back to the rotated one, both checked by identity.
		EditorSteps.press(editor, R.id.editcompares);
		assertSame(entry, preview(editor));
		EditorSteps.release(editor, R.id.editcompares);
		assertSame(edited, preview(editor));
	}

	@Test
	public void screens7And8OpenFromTheirButtonsAndBackReturns() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Bitmap before = preview(editor);
		Studyclass7 seven = Screens.open(editor, R.id.editmores, Studyclass7.class);
		seven.onBackPressed();
		assertTrue(seven.isFinishing());
		resume(editor);
		Studyclass8 eight = Screens.open(editor, R.id.editextras, Studyclass8.class);
		eight.onBackPressed();
		assertTrue(eight.isFinishing());
		resume(editor);
		// Backing out of both screens leaves the preview as the same bitmap object and the editor
		// open.
		assertSame(before, preview(editor));
		assertFalse(editor.isFinishing());
	}

	@Test
	public void stickerTabsSwitchTheSetsAndATapPutsTheStickerOnThePhoto() throws Exception {
		Studyclass13 editor = editor(200, 100);
		// The rendered result before any sticker, compared by pixels at the end.
		Bitmap bare = editor.createResult();
		editor.findViewById(R.id.editstickerbtns).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.stikergridview);
		assertEquals(StickerCategory.stickerIds[0], grid.getAdapter().getItem(0));
		// Tab 1 comes last so the loop also checks that it brings the first set back after the
		// others; each set needs at least two entries for the index 1 check.
		int[] tabs = { R.id.stikbutons2, R.id.stikbutons3, R.id.stikbutons4, R.id.stikbutons1 };
		int[][] sets = { StickerCategory.firstStickers, StickerCategory.secondStickers,
				StickerCategory.thirdStickers, StickerCategory.stickerIds };
		for (int i = 0; i < tabs.length; i++) {
			dialog.findViewById(tabs[i]).performClick();
			assertEquals(sets[i].length, grid.getAdapter().getCount());
			assertEquals(sets[i][1], grid.getAdapter().getItem(1));
		}
		assertFalse(dialog.findViewById(R.id.stikbutonsbird).isShown());

		// A tap on the second cell places its sticker, closes the dialog and changes the rendered
		// result.
		grid.getAdapter().getView(1, null, grid).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(bare.sameAs(editor.createResult()));
	}

	@Test
	public void textDialogStylesTheTextAndOkPutsItOnThePhoto() throws Exception {
		Studyclass13 editor = editor(200, 100);
		Bitmap bare = editor.createResult();
		editor.findViewById(R.id.edittexts).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// OK with no text only shows a toast and leaves the dialog open.
		dialog.findViewById(R.id.okaycolors).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		editor.stickerText.setText("Night");

		dialog.findViewById(R.id.txtstyles).performClick();
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		// One grid cell per font file.
		assertEquals(39, editor.fontGrid.getAdapter().getCount());
		Typeface before = editor.stickerText.getTypeface();
		// Cells are found by their adapter item, here a font path.
		cell(editor.fontGrid, "fonts/fnttxts05.ttf").performClick();
		assertNotSame(before, editor.stickerText.getTypeface());

		dialog.findViewById(R.id.txtcolor).performClick();
		assertEquals(View.GONE, editor.fontGrid.getVisibility());
		cell(editor.colorGrid, Color.GREEN).performClick();
		assertEquals(Color.GREEN, editor.stickerText.getCurrentTextColor());
		// the first swatch opens the picker, which opens at red
		cell(editor.colorGrid, Color.parseColor("#123123")).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets posted work run so the picked colour has reached the text before it is read.
		Screens.idle();
		assertEquals(Color.RED, editor.stickerText.getCurrentTextColor());

		dialog.findViewById(R.id.backtxtcolor).performClick();
		assertEquals(View.VISIBLE, editor.backColorOpacityPanel.getVisibility());
		cell(editor.backColorGrid, Color.BLUE).performClick();
		((SeekBar) dialog.findViewById(R.id.opocitycolors)).setProgress(128);
		// With blue chosen, an opacity progress of 128 becomes the alpha of the blue background.
		assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) editor.stickerText.getBackground()).getColor());
		cell(editor.backColorGrid, Color.parseColor("#123123")).performClick();
		// The #123123 swatch in the background grid clears the background to fully transparent,
		// colour 0.
		assertEquals(0, ((ColorDrawable) editor.stickerText.getBackground()).getColor());

		dialog.findViewById(R.id.shocilors).performClick();
		assertEquals(View.VISIBLE, editor.shadowOpacityPanel.getVisibility());
		assertEquals(View.GONE, editor.backColorOpacityPanel.getVisibility());
		cell(editor.shadowGrid, Color.YELLOW).performClick();
		assertEquals(Color.YELLOW, editor.stickerText.getShadowColor());

		// Each tap on the alignment button moves to the next gravity in this order; masking keeps
		// only the horizontal bits.
		int[] cycle = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : cycle) {
			dialog.findViewById(R.id.lintxts).performClick();
			assertEquals(gravity, editor.stickerText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}

		dialog.findViewById(R.id.okaycolors).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(bare.sameAs(editor.createResult()));
	}

	/**
	 * Returns a freshly built view for the first cell whose item equals the given one, or fails
	 * the test if none does. Colour items are boxed to Integer and must match what the adapter
	 * returns.
	 */
	private static View cell(GridView grid, Object item) {
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (item.equals(grid.getAdapter().getItem(i))) {
				return grid.getAdapter().getView(i, null, grid);
			}
		}
		throw new AssertionError("no cell for " + item);
	}

	@Test
	public void saveWritesThePhotoOpensTheShareScreenAndBackAsksFirst() throws Exception {
		Studyclass13 editor = editor(200, 100);
		// Back does not leave; it opens a dialog, and cancel closes it with the editor still open.
		editor.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals(editor.getString(R.string.strngviewpremesgae),
				((TextView) exit.findViewById(R.id.textdetials)).getText().toString());
		exit.findViewById(R.id.cancleview).performClick();
		assertFalse(exit.isShowing());
		assertFalse(editor.isFinishing());
		Bitmap frame = editor.createResult();
		// Counts the columns with any opacity along the middle row of the rendered result, to
		// compare with the saved file's width.
		int opaqueColumns = 0;
		for (int x = 0; x < frame.getWidth(); x++) {
			opaqueColumns += Color.alpha(frame.getPixel(x, frame.getHeight() / 2)) == 0 ? 0 : 1;
		}

		editor.findViewById(R.id.editsaves).performClick();
		Screens.idle();
		// Exactly one file must be there.
		File[] files = saved().listFiles();
		assertEquals(1, files.length);
		assertEquals(AppState.savedImageName + ".png", files[0].getName());
		Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
		// the photo as the editor shows it, 2:1 across the screen, its transparent margins trimmed
		assertEquals(2.0, saved.getWidth() / (double) saved.getHeight(), 0.05);
		assertEquals(opaqueColumns, saved.getWidth());
		// Pixels two in from each edge, away from the seam where scaling could mix the colours.
		assertTrue(isRed(saved.getPixel(2, 2)) && isBlue(saved.getPixel(saved.getWidth() - 3, 2)));
		assertEquals("Save photo in your Creations", ShadowToast.getTextOfLatestToast());
		// After a save the share screen is started with shareSource 2 and the editor finishes.
		assertEquals(Studyclass39.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, AppState.shareSource);
		assertTrue(editor.isFinishing());
	}

	@Test
	public void backThenOkLeavesTheEditor() throws Exception {
		Studyclass13 editor = editor(200, 100);
		editor.onBackPressed();
		// The exit dialog's confirm button finishes the editor.
		ShadowDialog.getLatestDialog().findViewById(R.id.btiview).performClick();
		assertTrue(editor.isFinishing());
	}

	// The file can't be opened for writing: a folder already has its name, whichever
	// millisecond the save takes for its name in the next 10 s.
	@Test
	public void aSaveThatCannotOpenItsFileFailsAndKeepsTheEditor() throws Exception {
		Studyclass13 editor = editor(200, 100);
		long now = System.currentTimeMillis();
		for (long t = now; t < now + 10000; t++) {
			// mkdirs also creates the DCIM/PhotoEditor folder on the first pass; this is 10,000
			// folders.
			new File(saved(), "PhotoEditor_" + t + ".png").mkdirs();
		}
		editor.findViewById(R.id.editsaves).performClick();
		Screens.idle();
		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		// A failed save starts no share screen.
		assertNull(shadowOf(editor).getNextStartedActivity());
		assertFalse(editor.isFinishing());
	}
}
