/*
 * Checks the launch and the drawing thread. The splash lasts exactly 50 frames before the menu
 * shows, GameLoopThread draws and posts frames through its holder until the holder gives no
 * canvas, and surfaceDestroyed stops the thread surfaceCreated started. Two tests use a holder
 * whose lockCanvas hands out canvases on a test bitmap, so the loop can run without a real
 * surface.
 */
package ci.freezetheblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launchShowsTheSplashThenTheMenuAfterFiftyFrames() {
		// After 49 frames the splash is still showing, black at the top centre.
		App app = new App().frames(49);
		assertTrue(GameCanvas.Splash_Screen);
		assertFalse(GameCanvas.menupage);
		assertEquals(Color.BLACK, app.pixel(0.5f, 0.05f));

		app.frames(1);
		assertFalse(GameCanvas.Splash_Screen);
		assertTrue(GameCanvas.menupage);
		// Pixel (1, 1) of the menu and play button bitmaps shows up at these screen fractions.
		assertEquals(app.pixel(0.05f, 0.05f), GameCanvas.menu_page.getPixel(1, 1));
		assertEquals(app.pixel(0.39f, 0.44f), GameCanvas.play_button.getPixel(1, 1));
	}

	@Test
	public void gameLoopDrawsFramesOnItsHolderUntilTheSurfaceIsGone() throws Exception {
		App app = new App();
		Bitmap surface = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		AtomicInteger locked = new AtomicInteger(), posted = new AtomicInteger();
		// The first three lockCanvas calls give a canvas on the surface bitmap and the fourth
		// gives null, which ends run; every other call returns null, and unlockCanvasAndPost calls
		// are counted.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas"))
						return locked.incrementAndGet() <= 3 ? new Canvas(surface) : null;
					if (method.getName().equals("unlockCanvasAndPost"))
						posted.incrementAndGet();
					return null;
				});
		GameLoopThread thread = new GameLoopThread(holder, app.canvas);
		thread.setRunning(true);
		thread.start();
		// The join has a time limit, so a loop that never ends fails the next assertion instead of
		// hanging the test.
		thread.join(5000);
		assertFalse(thread.isAlive());
		// Four locks but three posts: the null canvas is never drawn on or posted.
		assertEquals(3, posted.get());
		assertEquals(4, locked.get());
		assertEquals(Color.BLACK, surface.getPixel(160, 20));
	}

	@Test
	public void theLoopThreadStopsWhenTheSurfaceIsDestroyed() {
		App app = new App();
		// The shadow's holder is swapped for one whose lockCanvas paints on app.frame, so the
		// started loop can draw.
		ReflectionHelpers.setField(Shadow.extract(app.canvas), "fakeSurfaceHolder", new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(app.frame);
			}
		});
		app.canvas.surfaceCreated(app.canvas.getHolder());
		assertTrue(app.canvas.thread.isAlive());
		// The assertion right after requires surfaceDestroyed to return only once the thread has
		// ended.
		app.canvas.surfaceDestroyed(app.canvas.getHolder());
		assertFalse(app.canvas.thread.isAlive());
	}
}
