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

import com.facebook.ads.a;
import com.facebook.ads.c;
import com.facebook.ads.h;
import com.facebook.ads.i;
import com.google.android.gms.ads.AdView;

import unnamed.AppUtils;
import unnamed.SettingsStore;
import unnamed.akg;
import unnamed.aki;
import unnamed.akm;
import unnamed.akn;

/**
 * Home screen with four buttons: settings, lock preview, wallpaper picker and the unlock-count
 * dialog.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    private ImageView previewButton;
    private ImageView settingButton;
    private ImageView wallpaperButton;
    public View scanCountView;
    public AlertDialog scanCountDialog;
    private ImageView scanCountButton;
    private h fbInterstitialAd;
    private akm adMobInterstitial;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {

        }
        initViews();
        // adMobInterstitial must be assigned before requestAdMobAd runs, since that method uses it
        // without a null check.
        adMobInterstitial = loadAdMobInterstitial();
        requestAdMobAd();
        akn.a(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adView = (AdView) findViewById(R.id.adView);
        aki adRequest = new aki.a().a();
        adView.a(adRequest);
    }

    private void initViews() {
        previewButton = (ImageView) findViewById(R.id.rl_preview);
        settingButton = (ImageView) findViewById(R.id.rl_setting);
        wallpaperButton = (ImageView) findViewById(R.id.rl_wallpaper);
        scanCountButton = (ImageView) findViewById(R.id.rl_scan_count);
        setClickListeners();
        Log.e("BOOLEAN", "" + SettingsStore.isLockEnabled(this));
        // The service is started only while the stored lock setting is on. Nothing here stops it
        // when the setting is off.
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
                // The dialog opens first. The interstitial follows only if showAdMobInterstitial
                // finds it ready.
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
        // SeekBar progress is the unlock count minus 2, so progress 0 means 2 scans and a stored
        // count of 5 shows progress 3. A stored value below 2 is clamped to progress 0 by SeekBar.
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
                // The label holds the count that OK saves, so it must stay a plain integer.
                countText.setText((progress + 2) + "");
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved value is parsed from the label, which equals progress + 2. Cancel
                // leaves the stored count unchanged.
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
        super.onBackPressed();
        // super.onBackPressed finishes the activity first. The Facebook interstitial is then shown
        // only if one was loaded by onResume.
        showFbInterstitial();
    }

    private akm loadAdMobInterstitial() {
        akm InterstitialAd = new akm(this);
        InterstitialAd.a(getString(R.string.interstitial_full_screen));
        InterstitialAd.a(new akg() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                requestAdMobAd();
            }
        });
        return InterstitialAd;
    }

    private void requestAdMobAd() {
        aki adRequest = new aki.a().a();
        adMobInterstitial.a(adRequest);
    }

    private void showAdMobInterstitial() {
        // The ad is shown only when the object exists and a() returns true. Otherwise the tap just
        // opens the dialog.
        if (adMobInterstitial != null && adMobInterstitial.a()) {
            adMobInterstitial.b();
        }
    }

    private void loadFbInterstitial() {
        fbInterstitialAd = new h(this, getResources().getString(R.string.fb_interstitial));

        fbInterstitialAd.a(new i() {
            @Override
            public void a(a ad, c error) {

            }

            @Override
            public void a(a ad) {

            }

            @Override
            public void b(a ad) {

            }

            @Override
            public void c(a ad) {

            }

            @Override
            public void d(a ad) {

            }

            @Override
            public void e(a ad) {

            }
        });

        fbInterstitialAd.a();
    }

    private void showFbInterstitial() {
        // fbInterstitialAd stays null until the first onResume, so this check also covers a back
        // press before any load.
        if (fbInterstitialAd != null && fbInterstitialAd.b()) {
            fbInterstitialAd.c();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the object shown on back is always the one created by
        // the latest resume.
        loadFbInterstitial();
    }
}
