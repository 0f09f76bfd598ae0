/*
 * Public, non-final static values for the app's display name, its store and blog web addresses,
 * and a server address with a numeric code, readable by any class.
 */
package unnamed;

public class AppConstants {	
	public static String appName="Finger Print Lock Screen Prank";
	public static String playStoreUrl="https://play.google.com/store/apps/details?id=telrevik.fingerlock&hl=en";
	public static String developerUrl="https://play.google.com/store/apps/developer?id=Sample%20Studio&hl";
	public static String blogUrl="http://blog.example/";

	public static int serverCode=110;
	public static String serverUrl="http://api.example/service/storeGCM/sample_studio";
}
