package ci.freezetheblock;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches MainActivity under Robolectric, draws frames through the splash until the
 * menu shows, writes that screen to target/screen.png and prints which page is showing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		App app = new App();
		int frames = 0;
		while (GameCanvas.Splash_Screen) {
			app.frames(1);
			frames++;
		}
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			app.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		String page = GameCanvas.menupage ? "menu" : GameCanvas.levelpage ? "level" : GameCanvas.gamescreen2 ? "game"
				: GameCanvas.helppage ? "help" : GameCanvas.aboutuspage ? "about" : "splash";
		System.out.println("After " + frames + " frames the " + page + " page is showing: target/screen.png");
	}
}
