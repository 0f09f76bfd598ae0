/*
 * Shows the full-screen lock screen: a wallpaper chosen from stored settings, the network operator
 * name, a live battery level and charging icon, and a SlideFragment placed in the content frame.
 * onCreate builds the views through initViews, which loads the wallpaper, adds the fragment and
 * registers the battery receiver. onResume registers that receiver again and loads a Facebook
 * interstitial, and onDestroy unregisters it. onPause pulls this task back to the front, and the
 * back key only pops fragments, so the screen is hard to leave by normal navigation.
 */
package telrevik.fingerlock;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import unnamed.AppUtils;
import unnamed.SettingsStore;
import unnamed.SlideFragment;

public class LockScreen extends Activity {
    private ImageView backImage;
    private ImageView networkSignalImage;
    private ImageView pluggedImage;
    private TextView networkNameText;
    private TextView batteryText;
    private ProgressBar batteryProgress;
    private RelativeLayout mainLayout;

    /**
     * Created in registerBatteryReceiver and registered both there and in onResume; its onReceive
     * writes to batteryText, batteryProgress and pluggedImage, so those views must be bound before
     * it is registered.
     */
    private BroadcastReceiver batteryReceiver;

    private InterstitialAd interstitialAd;

    /**
     * Container that initViews fills with a SlideFragment through a replace transaction.
     */
    public FrameLayout contentFrame;

    public static int requestCode = 1234;
    Handler handler = new Handler();
    Runnable emptyTask = new Runnable() {
        @Override
        public void run() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws; this title
        // removal and the fullscreen flag come first for that reason.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lock_screen);
        initViews();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver created in registerBatteryReceiver.
        unregisterReceiver(batteryReceiver);
    }

    private void initViews() {
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        backImage = (ImageView) findViewById(R.id.img_back_lock);
        networkSignalImage = (ImageView)findViewById(R.id.img_network_signals);
        pluggedImage = (ImageView)findViewById(R.id.img_plugged);
        networkNameText = (TextView)findViewById(R.id.tv_network_name);
        batteryText = (TextView)findViewById(R.id.tv_battery_strength);
        batteryProgress = (ProgressBar)findViewById(R.id.progressBar);
        // Loads the bold font from the app's assets and applies it only to the operator name and
        // battery percentage texts.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "helvetica-neue-bold.ttf");
        networkNameText.setTypeface(typeFace);
        batteryText.setTypeface(typeFace);
        if(AppUtils.isNetworkAvailable(getApplicationContext())) {}
        loadWallpaper();

        // replace swaps out any fragment already in content_frame rather than stacking a second
        // one on top.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, new SlideFragment()).commit();

        // An exception from registering the receiver or reading the operator name is printed and
        // swallowed, so the rest of the screen still shows.
        try {
            registerBatteryReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadWallpaper() {
        // Stored background type picks the source: 0 uses the bundled default, 1 a bundled
        // wallpaper by index, 2 a file on the device, and any other value falls back to the
        // default.
        switch (SettingsStore.getBgType(this)) {
            case 0:
                backImage.setImageResource(R.drawable.default_image);
                break;
            case 1:
                Log.e("POD", SettingsStore.getBgPhoto(this));
                // The stored photo value is a decimal string used as an index into
                // AppUtils.wallpapers; for example "3" shows wallpapers[3], and a non-numeric
                // string throws NumberFormatException.
                backImage.setImageResource(AppUtils.wallpapers[Integer.parseInt(SettingsStore.getBgPhoto(this))]);
                break;
            case 2:
                ImageLoader imageLoader = ImageLoader.getInstance();
                // The shared ImageLoader must be initialised before displayImage is called.
                imageLoader.init(ImageLoaderConfiguration.createDefault(this));
                // The default drawable stands in while loading, for an empty URI and on failure.
                // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap memory
                // for the wallpaper.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.default_image)
                        .showImageForEmptyUri(R.drawable.default_image)
                        .showImageOnFail(R.drawable.default_image)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
                Log.e("pATH", "file://" + SettingsStore.getBgPhoto(this));
                imageLoader.displayImage("file://" + SettingsStore.getBgPhoto(this), backImage, options);
                break;
            default:
                backImage.setImageResource(R.drawable.default_image);
                break;
        }
    }

    private void registerBatteryReceiver() {
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The raw level is shown directly as a percent and as progress; a missing extra
                // shows 0.
                int rawLevel = intent.getIntExtra("level", 0);
                batteryText.setText(String.valueOf(rawLevel) + "%");
                batteryProgress.setProgress(rawLevel);

                // AC or USB shows the plug icon and 0 (on battery) hides it. Any other value,
                // including the -1 default when the extra is absent, leaves the icon's visibility
                // as it was.
                int plugged = intent.getIntExtra("plugged", -1);
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    pluggedImage.setVisibility(View.VISIBLE);
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    pluggedImage.setVisibility(View.VISIBLE);
                } else if (plugged == 0) {
                    pluggedImage.setVisibility(View.GONE);
                }
            }
        };
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and the texts fill in without waiting for a change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        // The operator name is read once here; it is not refreshed afterwards.
        networkNameText.setText(telephonyManager.getNetworkOperatorName());
    }

    /**
     * super is not called, so with an empty fragment back stack the back key does nothing and the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            Log.i("MainActivity", "popping backstack");
            fm.popBackStack();
        }
    }


    /**
     * Each time the activity pauses, its task is moved back to the front, returning the user to
     * the lock screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        ActivityManager activityManager =
                (ActivityManager) getApplicationContext()
                        .getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.moveTaskToFront(getTaskId(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
        handler.postDelayed(emptyTask, 2000);
        // Registers the same receiver instance a second time; with the sticky broadcast this
        // refreshes the battery display on every resume.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void loadInterstitialAd() {
        // A new ad object is created on every resume and loaded; its listener callbacks are all
        // empty and nothing in this class calls show().
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });

        interstitialAd.loadAd();
    }

}
