package utility;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service: the ad network is not rebuilt here. It shows no ad and only keeps
 * what it is told. GameCanvas calls it from the drawing thread in every frame, so it touches no
 * view.
 */
public class AdService {
	public boolean topAdVisible, bottomAdVisible, running;

	public void addView(Activity activity, RelativeLayout layout, boolean top, boolean bottom, int cid, int pid, boolean show) {
		topAdVisible = top;
		bottomAdVisible = bottom;
	}

	public void isTopAdVisible(boolean visible) {
		topAdVisible = visible;
	}

	public void isBottomAdVisible(boolean visible) {
		bottomAdVisible = visible;
	}

	public void StartAdService() {
		running = true;
	}

	public void StopAdService() {
		running = false;
	}
}
