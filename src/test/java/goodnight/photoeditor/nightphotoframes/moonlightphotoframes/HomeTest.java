/*
 * Robolectric tests of the home screen Studyclass3. Starting it fills the static screen size and
 * starts the ImageLoader, and each of its five buttons starts its own activity. Both tests go
 * through Screens, so AsyncTasks run inline.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes;

import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.Studyclass12;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery.Studyclass22;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.Studyclass37;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass40;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass45;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeMeasuresTheScreenAndStartsTheImageLoader() {
		Screens.home();
		// The screen size is kept in static fields of Studyclass3, which are set while the home
		// screen starts.
		assertTrue(Studyclass3.screenWidth > 0 && Studyclass3.screenHeight > 0);
		assertTrue(ImageLoader.getInstance().isInited());
	}

	@Test
	public void eachHomeButtonOpensItsScreen() {
		Studyclass3 home = Screens.home();
		// Each open clicks the button, checks the class of the started intent and takes that
		// intent off the queue, so the next check sees only the next click.
		Screens.open(home, R.id.homeblends, Studyclass12.class);
		Screens.open(home, R.id.homeeditors, Studyclass22.class);
		Screens.open(home, R.id.homecutters, Studyclass37.class);
		Screens.open(home, R.id.homecreations, Studyclass40.class);
		Screens.open(home, R.id.homecuts, Studyclass45.class);
	}
}
