/*
 * Drives the menu, level, help and about pages through App's taps at screen fractions and the back
 * key, and checks GameCanvas's static page flags, Level_page's counters, the started intent, the
 * exit dialog, the saved level and the links Defaultdata.store sets. A new App resets the shared
 * statics, so one test can start over from the launch by making another. Taps act on the frame App
 * draws right after them.
 */
package ci.freezetheblock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import screen.Game_Screen2;
import utility.Defaultdata;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesTest {

	static void back(App app) {
		// The back key goes straight to the activity's onKeyDown.
		app.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void menuOpensTheLevelPageTheHelpPageAndMoreGames() {
		App app = new App().menu().tap(0.5f, 0.5f);
		assertTrue(GameCanvas.levelpage);
		assertFalse(GameCanvas.menupage);

		// A fresh App for each tap makes each one start from the menu.
		app = new App().menu().tap(0.32f, 0.67f);
		assertTrue(GameCanvas.helppage);
		assertFalse(GameCanvas.menupage);

		// This tap starts a view intent for defaultUrl and leaves the menu showing.
		app = new App().menu().tap(0.68f, 0.67f);
		Intent intent = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Defaultdata.defaultUrl, intent.getDataString());
		assertTrue(GameCanvas.menupage);
	}

	@Test
	public void levelPageTurnsItsPagesRefusesLockedLevelsAndOpensUnlockedOnes() {
		App app = new App().menu().tap(0.5f, 0.5f);
		// Between frames, count is the number before the page's first level.
		for (int page = 1; page <= 7; page++) {
			app.tap(0.72f, 0.15f);
			assertEquals(12 * page % 84, Level_page.count);
		}
		// The previous arrow wraps the other way: from 0 to 72, then 60.
		app.tap(0.32f, 0.15f);
		assertEquals(72, Level_page.count);
		app.tap(0.32f, 0.15f);
		assertEquals(60, Level_page.count);

		// While pressed, the arrow shows its pressed image.
		app.touch(MotionEvent.ACTION_DOWN, 0.72f * GameCanvas.sw, 0.15f * GameCanvas.sh);
		app.frames(1);
		assertEquals(GameCanvas.next_button_clicked.getPixel(1, 1), app.pixel(0.66f, 0.11f));
		app.touch(MotionEvent.ACTION_UP, 0.72f * GameCanvas.sw, 0.15f * GameCanvas.sh);
		app.frames(1);
		assertEquals(GameCanvas.next_button.getPixel(1, 1), app.pixel(0.66f, 0.11f));
		// The separate press and release above already turned 60 into 72, so this tap wraps to 0.
		app.tap(0.72f, 0.15f);
		assertEquals(0, Level_page.count);

		// App sets currentLevel to 1, so level 2 is locked and the level page stays.
		app.tapLevel(2);
		assertTrue(app.canvas.levelobj.locked_level);
		assertTrue(GameCanvas.levelpage);
		assertFalse(GameCanvas.gamescreen2);

		app.tapLevel(1);
		assertTrue(GameCanvas.gamescreen2);
		assertFalse(GameCanvas.levelpage);
		assertEquals(1, Level_page.res);
		// Level 1 opens the game with the same board a fresh Level(1) deals.
		int[][] board = Level_Matrix.Level_Array;
		Level_Matrix.Level(1);
		assertArrayEquals(Level_Matrix.Level_Array, board);
	}

	@Test
	public void helpAndAboutTabsSwitchPages() {
		// From the menu: the help button, then the about tab on the left; the right tab leads back
		// to help.
		App app = new App().menu().tap(0.32f, 0.67f).tap(0.25f, 0.24f);
		assertTrue(GameCanvas.aboutuspage);
		assertFalse(GameCanvas.helppage);
		app.tap(0.75f, 0.24f);
		assertTrue(GameCanvas.helppage);
		assertFalse(GameCanvas.aboutuspage);
	}

	@Test
	public void backStepsToTheMenuThenAsksBeforeExit() {
		App app = new App().menu().tap(0.5f, 0.5f).tapLevel(1);
		// Back from the game returns to the level page and also clears a shown win.
		Game_Screen2.win = true;
		back(app);
		assertTrue(GameCanvas.levelpage);
		assertFalse(GameCanvas.gamescreen2);
		assertFalse(Game_Screen2.win);
		back(app);
		assertTrue(GameCanvas.menupage);
		assertFalse(GameCanvas.levelpage);

		// Back from help or about returns to the menu.
		app.tap(0.32f, 0.67f);
		back(app);
		assertTrue(GameCanvas.menupage);
		assertFalse(GameCanvas.helppage);
		app.tap(0.32f, 0.67f).tap(0.25f, 0.24f);
		back(app);
		assertTrue(GameCanvas.menupage);
		assertFalse(GameCanvas.aboutuspage);

		// Back on the menu asks before exit; the negative button closes the dialog and keeps the
		// app on the menu.
		back(app);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Rate It", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the main looper's pending messages, where the button's dismissal is queued, before
		// the dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(GameCanvas.menupage);
		assertFalse(app.activity.isFinishing());
	}

	@Test
	public void progressIsSavedOnPauseReadOnLaunchAndNeverGoesDown() {
		App app = new App();
		MainActivity.currentLevel = 5;
		// Stopping and destroying the activity saves currentLevel as a string in its preferences.
		app.controller.pause().stop().destroy();
		assertEquals("5", app.activity.getPreferences(0).getString("currentLevel", null));

		// The new launch reads the saved 5 back: level 6 stays locked and level 5 opens.
		app = new App().menu().tap(0.5f, 0.5f).tapLevel(6);
		assertTrue(app.canvas.levelobj.locked_level);
		app.tapLevel(5);
		assertTrue(GameCanvas.gamescreen2);
		assertEquals(5, Level_page.res);

		// Saving keeps the highest level: a lower currentLevel leaves the stored 5 in place.
		MainActivity.currentLevel = 2;
		app.controller.pause();
		assertEquals("5", app.activity.getPreferences(0).getString("currentLevel", null));
	}

	@Test
	public void storeIdsGiveTheirLinks() {
		Context context = RuntimeEnvironment.getApplication();
		// Each row holds a store id, the rate link's prefix, which the package name follows, and
		// the start of the default link.
		String[][] links = { { "101", "https://play.google.com/store/apps/details?id=", "https://play.google.com/" },
				{ "102", "http://www.amazon.com/gp/mas/dl/android?p=", "http://www.amazon.com/" },
				{ "103", "http://apps.samsung.com/appquery/appDetail.as?appId=", "http://apps.samsung.com/" },
				{ "104", "http://slideme.org/app/", "http://slideme.org/" } };
		try {
			for (String[] link : links) {
				Defaultdata.cid = Integer.parseInt(link[0]);
				Defaultdata.store(context);
				assertEquals(link[1] + "ci.freezetheblock", Defaultdata.RateUrl);
				assertTrue(Defaultdata.defaultUrl.startsWith(link[2]));
			}
			// With that package installed, store switches both links to the sam scheme; cid is
			// still 104 from the last row.
			PackageInfo manager = new PackageInfo();
			manager.packageName = "com.slideme.sam.manager";
			shadowOf(context.getPackageManager()).installPackage(manager);
			Defaultdata.store(context);
			assertEquals("sam://details?id=ci.freezetheblock", Defaultdata.RateUrl);
			assertTrue(Defaultdata.defaultUrl.startsWith("sam://search?q="));

			// Id 105 matches no row, so store leaves both links as they were, here emptied first.
			Defaultdata.RateUrl = Defaultdata.defaultUrl = "";
			Defaultdata.cid = 105;
			Defaultdata.store(context);
			assertEquals("", Defaultdata.RateUrl);
			assertEquals("", Defaultdata.defaultUrl);
		} finally {
			// cid is static and shared by tests run later in the same process, so it is set to 104
			// whether or not an assertion fails.
			Defaultdata.cid = 104;
		}
	}
}
