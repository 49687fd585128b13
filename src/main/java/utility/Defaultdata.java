/*
 * Holds shared settings and fills in the rating and more-games URLs for the store chosen by cid.
 * store must run before those URLs are read. For a cid outside 101 to 104 it leaves both URLs
 * empty.
 */
package utility;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class Defaultdata {

	public static final int pid_game = 136;
	/**
	 * Selects the branch taken in store and is also passed to the ad service in MainActivity.
	 */
	public static int cid = 104;
	public static String score_row = "10";
	public static String RateUrl = "";
	public static String defaultUrl = "";

	public static void store(Context context) {

		switch (cid) {
		case 101:
			defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
			RateUrl = "https://play.google.com/store/apps/details?id="
					+ context.getPackageName();
			break;
		case 102:
			defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
			RateUrl = "http://www.amazon.com/gp/mas/dl/android?p="
					+ context.getPackageName();
			break;
			case 103:
				RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId="
						+ context.getPackageName();
				defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=SELLER_ID";
				break;
			case 104:
				// When that store's manager app is installed, its own URI scheme is used;
				// otherwise the URLs point to web pages.
				if (isApplicationIstalledByPackageName("com.slideme.sam.manager", context)) {
					RateUrl = "sam://details?id="
							+ context.getPackageName();
					defaultUrl = "sam://search?q=pub:Example Studio";
				} else {
					RateUrl = "http://slideme.org/app/"
							+ context.getPackageName();
					defaultUrl = "http://slideme.org/user/ExampleStudio";
				}
				break;

		}
	}

	public static boolean isApplicationIstalledByPackageName(
			String packageName, Context context) {
		boolean installed = false;
		List<PackageInfo> packages = context.getPackageManager()
				.getInstalledPackages(0);
		// A null list or a null name returns false. Otherwise a linear scan stops at the first
		// package whose name matches.
		if ((packages != null) && (packageName != null)) {
			for (PackageInfo packageInfo : packages) {

				if (packageName.equals(packageInfo.packageName)) {
					installed = true;
					break;
				}
			}
		}
		return installed;
	}
}
