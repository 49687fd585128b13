/*
 * Runs the game full-screen, keeps the furthest level reached in preferences, hosts an ad view and
 * maps the Back key onto page flags held statically in GameCanvas. onCreate loads the level and
 * sets up Defaultdata and the ad service. onResume starts the ads and reloads the level, and
 * onPause stops the ads and saves it. Back steps from a game screen to level select, and from
 * level select, help or about to the menu. From the menu it opens an exit dialog.
 */
package ci.freezetheblock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import screen.Game_Screen2;

import utility.AdService;
import utility.Defaultdata;

public class MainActivity extends Activity {

	/**
	 * Static so other classes can reach it. It is built in onCreate, before onResume and onPause
	 * call it.
	 */
	public static AdService adService;
	RelativeLayout rl;
	private String UserAgent;

	public static int currentLevel = 1;
	/**
	 * Level last read from preferences, so saveState never stores less than what was loaded.
	 */
	int MainLevel = 0;
	AudioManager audio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getState();
		setContentView(R.layout.activity_main);
		this.audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Must run before the Rate It button reads Defaultdata.RateUrl, which stays empty until it
		// is set here.
		Defaultdata.store(getApplicationContext());
		rl = (RelativeLayout) findViewById(R.id.rl);
		adService = new AdService();
		adService.addView(this, rl, true, true, Defaultdata.cid, Defaultdata.pid_game, true);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Acting only on the first press keeps a held Back key from stepping through several
		// pages.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (GameCanvas.gamescreen2) {
				Game_Screen2.win = false;
				GameCanvas.levelpage = true;
				GameCanvas.gamescreen2 = false;
			} else if (GameCanvas.levelpage) {
				GameCanvas.menupage = true;
				GameCanvas.levelpage = false;
			} else if (GameCanvas.aboutuspage) {
				GameCanvas.menupage = true;
				GameCanvas.aboutuspage = false;
			} else if (GameCanvas.helppage) {
				GameCanvas.menupage = true;
				GameCanvas.helppage = false;
			} else if (GameCanvas.menupage) {
				GameCanvas.menupage = true;
				GameCanvas.levelpage = false;
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setCancelable(false);
				builder.setTitle("Do you want to Exit?");
				builder.setIcon(R.drawable.icon);

				builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						// Saving first matters because System.exit(0) ends the process at once.
						saveState();
						System.exit(0);

					}
				});
				builder.setNeutralButton(R.string.RateIt,
						new DialogInterface.OnClickListener()

						{

							
							public void onClick(DialogInterface arg0,
									int arg1)
							{

								Intent l = new Intent(Intent.ACTION_VIEW,
										Uri.parse(Defaultdata.RateUrl));
								startActivity(l);
								saveState();
								System.exit(0);

							}

						});
				builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						dialog.cancel();
					}
				});
				final AlertDialog alert = builder.create();
				alert.show();

			}
		}
		return true;

	}

	public void getState() {
		SharedPreferences stateSettings = getPreferences(MODE_PRIVATE);

		if (stateSettings.contains("currentLevel")) {
			// saveState writes the level as a decimal string, so parseInt reads it back. With no
			// key stored, both levels keep their current values.
			MainLevel = Integer.parseInt(stateSettings.getString("currentLevel", null));
			currentLevel = Integer.parseInt(stateSettings.getString("currentLevel", null));

		}
	}

	public void saveState() {
		SharedPreferences stateSettings = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor stateEditor = stateSettings.edit();
		// Keeps the higher level: currentLevel 5 with MainLevel 3 stores "5", and currentLevel 2
		// with MainLevel 3 stores "3".
		if (currentLevel > MainLevel) {
			stateEditor.putString("currentLevel", String.valueOf(currentLevel));
			stateEditor.commit();
		} else {
			stateEditor.putString("currentLevel", String.valueOf(MainLevel));
			stateEditor.commit();

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		adService.StartAdService();
		System.out.println("resume called");
		getState();

	}

	@Override
	protected void onPause() {
		super.onPause();
		adService.StopAdService();
		saveState();
	}

}
