package ci.freezetheblock;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws GameCanvas frames on its surface while running, one every FRAME_MS milliseconds, so the
 * splash's 50 frames last a few seconds. GameCanvas.surfaceDestroyed stops it, and the loop also
 * ends when the holder gives no canvas; GameCanvas.surfaceCreated starts a fresh thread for a new
 * surface.
 */
public class GameLoopThread extends Thread {
	static final long FRAME_MS = 50;
	private SurfaceHolder holder;
	private GameCanvas view;
	private volatile boolean running;

	public GameLoopThread(SurfaceHolder holder, GameCanvas view) {
		this.holder = holder;
		this.view = view;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = holder.lockCanvas();
			if (canvas == null)
				return;
			try {
				view.onDraw(canvas);
			} finally {
				holder.unlockCanvasAndPost(canvas);
			}
			try {
				sleep(FRAME_MS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
