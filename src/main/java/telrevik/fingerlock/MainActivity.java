/*
 * Home screen of the app, with four image buttons: preview opens LockScreen, settings opens
 * Setting, wallpaper opens AppBackgrounds, and the scan-count button opens a dialog that stores
 * how many unlock scans are needed. On creation it starts LockScreenService if the lock is
 * enabled, builds and loads an AdMob interstitial, and loads a banner. The AdMob interstitial is
 * shown after the scan-count dialog opens and reloads itself whenever it is closed. A Facebook
 * interstitial is loaded again on every onResume and shown when the back key is pressed, if it has
 * finished loading.
 */
package telrevik.fingerlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import unnamed.AppUtils;
import unnamed.SettingsStore;

public class MainActivity extends Activity implements View.OnClickListener {
    private ImageView previewButton;
    private ImageView settingButton;
    private ImageView wallpaperButton;
    public View scanCountView;
    public AlertDialog scanCountDialog;
    private ImageView scanCountButton;
    /**
     * Recreated on each onResume by loadFbInterstitial and shown only from onBackPressed.
     */
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Assigned once in onCreate; requestAdMobAd reloads this same instance after each close.
     */
    private InterstitialAd adMobInterstitial;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {

        }
        initViews();
        // Must be assigned before requestAdMobAd runs, because that method calls loadAd on this
        // field.
        adMobInterstitial = loadAdMobInterstitial();
        requestAdMobAd();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner in the layout gets a single default request, with no listener attached.
        adView.loadAd(adRequest);
    }

    private void initViews() {
        previewButton = (ImageView) findViewById(R.id.rl_preview);
        settingButton = (ImageView) findViewById(R.id.rl_setting);
        wallpaperButton = (ImageView) findViewById(R.id.rl_wallpaper);
        scanCountButton = (ImageView) findViewById(R.id.rl_scan_count);
        setClickListeners();
        Log.e("BOOLEAN", "" + SettingsStore.isLockEnabled(this));
        // Starts the lock service only when the stored setting says the lock is enabled; with it
        // disabled nothing is stopped here.
        if (SettingsStore.isLockEnabled(this)) {
            startService(new Intent(this, LockScreenService.class));
        }
    }

    private void setClickListeners() {
        previewButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);
        scanCountButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so each of the four buttons registered in setClickListeners
        // needs a matching case; unknown ids fall to the empty default.
        switch (v.getId()) {
            case R.id.rl_setting:
                Intent settingIntent = new Intent();
                settingIntent.setClass(this, Setting.class);
                startActivity(settingIntent);
                break;
            case R.id.rl_preview:
                Intent previewIntent = new Intent();
                previewIntent.setClass(this, LockScreen.class);
                startActivity(previewIntent);
                break;
            case R.id.rl_wallpaper:
                Intent intent = new Intent();
                intent.setClass(this, AppBackgrounds.class);
                startActivity(intent);
                break;
            case R.id.rl_scan_count:
                showScanCountDialog();
                // The dialog is shown first, so a loaded interstitial opens on top of it.
                showAdMobInterstitial();
                break;
            default:
                break;
        }
    }

    public void showScanCountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        scanCountView = getLayoutInflater().inflate(R.layout.dialog_scan_count, null);
        builder.setView(scanCountView);
        scanCountDialog = builder.create();
        scanCountDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final SeekBar seekBar = (SeekBar) scanCountView.findViewById(R.id.seekbar);
        final TextView countText = (TextView) scanCountView.findViewById(R.id.tv_current_count);
        Button okButton = (Button) scanCountView.findViewById(R.id.btn_ok);
        Button cancelButton = (Button) scanCountView.findViewById(R.id.btn_cancel);
        // The seek bar starts at 0 while counts start at 2, so progress = count − 2; a stored
        // count of 5 sets progress 3, and the listener below shows 3 + 2 = 5.
        seekBar.setProgress(SettingsStore.getUnlockCount(this) - 2);
        countText.setText(SettingsStore.getUnlockCount(this) + "");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Adds the same offset of 2 back, so the text always holds the count the user
                // would save.
                countText.setText((progress + 2) + "");
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is taken by parsing the label rather than from the seek bar, so it
                // relies on onProgressChanged keeping that text numeric.
                SettingsStore.setUnlockCount(MainActivity.this, Integer.parseInt(countText.getText().toString()));
                scanCountDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanCountDialog.dismiss();
            }
        });
        scanCountDialog.show();
    }


    @Override
    public void onBackPressed() {
        // The activity is finished by super first, and a loaded Facebook interstitial is then
        // shown over whatever comes next.
        super.onBackPressed();
        showFbInterstitial();
    }

    /**
     * Builds the interstitial without loading it; the caller starts loading through
     * requestAdMobAd.
     */
    private InterstitialAd loadAdMobInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Requests a new ad when one is closed, so a later scan-count tap has one ready.
                requestAdMobAd();
            }
        });
        return interstitialAd;
    }

    private void requestAdMobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    private void showAdMobInterstitial() {
        // The ad is shown only when the object exists and isLoaded() returns true. Otherwise the
        // tap just opens the dialog.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /**
     * Replaces any earlier Facebook ad object with a new one and starts loading it; all listener
     * callbacks are empty.
     */
    private void loadFbInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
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

        fbInterstitialAd.loadAd();
    }

    private void showFbInterstitial() {
        // Guards against a back press before onResume has created the ad and against an ad still
        // loading.
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here means each return to this screen starts a fresh ad for the next back press.
        loadFbInterstitial();
    }
}
