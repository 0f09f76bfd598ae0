/*
 * Settings screen for the lock. Taps on its rows all go through one onClick switch, and each tap
 * flips a toggle, opens a dialog or starts another screen. Most choices are written straight to
 * SettingsStore rather than kept in the activity. Every dialog builder reuses the shared
 * dialogView and dialog fields, and its inner listeners dismiss whatever dialog those fields hold
 * when the tap happens. A gallery wallpaper goes through a chain: permission check, optional
 * runtime request, pickImage, then onActivityResult stores the file path. Each resume also loads
 * an interstitial ad and schedules it to show two seconds later.
 */
package telrevik.fingerlock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.ColorPickerBuilder;
import unnamed.ColorPickerStyle;
import unnamed.OnColorChangedListener;
import unnamed.OnColorSelectedListener;
import unnamed.PermissionUtils;
import unnamed.PermissionChecker;
import unnamed.AppUtils;
import unnamed.SettingsStore;

/**
 * Implements OnClickListener itself, so all eleven setting rows share the single onClick
 * dispatcher below, which tells them apart by view id.
 */
public class Setting extends Activity implements OnClickListener {
	private RelativeLayout previewLayout, enableLockLayout,
			scanCountLayout, wallpaperLayout,
			timeColorLayout, slidingTextLayout,
			soundLayout, vibrationLayout,
			systemLockLayout, timeFormatLayout,
			shareLayout;
	private CheckBox lockCheckBox, soundCheckBox, vibrationCheckBox;
	private TextView scanCountText;
	/**
	 * Reassigned by each show*Dialog call; the anonymous listeners read this field when clicked,
	 * not when created, so they act on whichever dialog was built last.
	 */
	public View dialogView;
	public AlertDialog dialog;
	private LinearLayout adLayout;
	/**
	 * Kept as a compile-time constant because it is used as a case label in
	 * onRequestPermissionsResult.
	 */
	private final int permissionRequestCode = 200;
	/**
	 * Used as a case label in onActivityResult as well as passed to startActivityForResult, so
	 * both places must use this same value.
	 */
	public final int pickImageRequestCode = 4;
	
	@SuppressLint("InlinedApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Must follow setContentView, since initViews looks up views inside that layout.
		initViews();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		
		// Only the storage request is handled; grantResults can be empty when the request is
		// interrupted, which is why its length is checked before index 0 is read.
		switch (requestCode) {
		case permissionRequestCode:
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				
				pickImage();
			}
		}
	}
	
	@SuppressLint("InlinedApi")
	private void checkStoragePermission() {
		// With the permission already held the picker opens at once; otherwise pickImage runs
		// later from onRequestPermissionsResult, and only if the user grants it.
		if (PermissionChecker.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
				PackageManager.PERMISSION_GRANTED) {
			
			pickImage();
		}else {
			// After a refusal the request is made again, with a word on why the gallery needs it.
			if (PermissionUtils.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
				Toast.makeText(this, R.string.storage_rationale, Toast.LENGTH_LONG).show();
			PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					permissionRequestCode);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each resume builds a new InterstitialAd and replaces the previous one in interstitialAd.
		loadInterstitialAd();
		// adRunnable calls showInterstitialAd after 2000 ms; if the new ad has not finished
		// loading by then, nothing is shown.
		handler.postDelayed(adRunnable, 2000);
		// Refreshed on every resume rather than only in initViews, so a count saved while the
		// screen was away appears on return.
		scanCountText.setText(getResources()
				.getString(R.string.count) + " : " + SettingsStore.getUnlockCount(this));
		if (!AppUtils.isNetworkAvailable(getApplicationContext()) && adLayout != null)
			adLayout.setVisibility(View.GONE);
	}
	
	private void initViews() {
		previewLayout = (RelativeLayout) findViewById(R.id.rl_preview);
		enableLockLayout = (RelativeLayout) findViewById(R.id.rl_enable_lock);
		scanCountLayout = (RelativeLayout) findViewById(R.id.rl_scannig_count);
		wallpaperLayout = (RelativeLayout) findViewById(R.id.rl_change_wallpaper);
		timeColorLayout = (RelativeLayout) findViewById(R.id.rl_change_time_color);
		slidingTextLayout = (RelativeLayout) findViewById(R.id.rl_modify_sliding_text);
		soundLayout = (RelativeLayout) findViewById(R.id.rl_enable_sound);
		vibrationLayout = (RelativeLayout) findViewById(R.id.rl_enable_vibration);
		systemLockLayout = (RelativeLayout) findViewById(R.id.rl_system_lock);
		timeFormatLayout = (RelativeLayout) findViewById(R.id.rl_time_format);
		shareLayout = (RelativeLayout) findViewById(R.id.rl_share);
		
		scanCountText = (TextView) findViewById(R.id.tv_scan_count);
		
		lockCheckBox = (CheckBox) findViewById(R.id.checkbox_lock);
		soundCheckBox = (CheckBox) findViewById(R.id.checkbox_sound);
		vibrationCheckBox = (CheckBox) findViewById(R.id.checkbox_vibration);
		
		updateCheckStates();
		
		setClickListeners();
	}
	
	/**
	 * The checkboxes only display the stored flags; the three toggle branches in onClick update
	 * the box and the stored value together, so the two stay in step.
	 */
	private void updateCheckStates() {
		if (SettingsStore.isLockEnabled(this))
			lockCheckBox.setChecked(true);
		else
			lockCheckBox.setChecked(false);
		
		if (SettingsStore.isSoundEnabled(this))
			soundCheckBox.setChecked(true);
		else
			soundCheckBox.setChecked(false);
		
		if (SettingsStore.isVibrationEnabled(this))
			vibrationCheckBox.setChecked(true);
		else
			vibrationCheckBox.setChecked(false);
	}
	
	private void setClickListeners() {
		previewLayout.setOnClickListener(this);
		enableLockLayout.setOnClickListener(this);
		scanCountLayout.setOnClickListener(this);
		wallpaperLayout.setOnClickListener(this);
		timeColorLayout.setOnClickListener(this);
		slidingTextLayout.setOnClickListener(this);
		soundLayout.setOnClickListener(this);
		vibrationLayout.setOnClickListener(this);
		systemLockLayout.setOnClickListener(this);
		timeFormatLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_preview:
			// Opens the lock screen itself so the current settings can be seen as the user will
			// see them.
			Intent intent = new Intent();
			intent.setClass(this, LockScreen.class);
			startActivity(intent);
			break;
		case R.id.rl_enable_lock:
			// The box's current state picks the direction: checked stops LockScreenService and
			// clears the flag, unchecked starts the service and sets it.
			if (lockCheckBox.isChecked()) {
				stopService(new Intent(this, LockScreenService.class));
				lockCheckBox.setChecked(false);
				SettingsStore.setLockEnabled(this, false);
			} else {
				startService(new Intent(this, LockScreenService.class));
				lockCheckBox.setChecked(true);
				SettingsStore.setLockEnabled(this, true);
			}
			break;
		case R.id.rl_scannig_count:
			showScanCountDialog();
			break;
		case R.id.rl_change_wallpaper:
			showBackgroundDialog();
			break;
		case R.id.rl_change_time_color:
			showColorDialog();
			break;
		case R.id.rl_modify_sliding_text:
			showTextDialog();
			break;
		case R.id.rl_enable_sound:
			// Same toggle pattern as the lock row, but no service is involved; only the stored
			// flag and the box change.
			if (soundCheckBox.isChecked()) {
				SettingsStore.setSoundEnabled(this, false);
				soundCheckBox.setChecked(false);
			} else {
				soundCheckBox.setChecked(true);
				SettingsStore.setSoundEnabled(this, true);
			}
			break;
		case R.id.rl_enable_vibration:
			if (vibrationCheckBox.isChecked()) {
				SettingsStore.setVibrationEnabled(this, false);
				vibrationCheckBox.setChecked(false);
			} else {
				vibrationCheckBox.setChecked(true);
				SettingsStore.setVibrationEnabled(this, true);
			}
			break;
		case R.id.rl_system_lock:
			// Hands off to the system screen for choosing a device password or PIN; nothing is
			// stored by this activity.
			startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
			break;
		case R.id.rl_time_format:
			showTimeFormatDialog();
			break;
		case R.id.rl_share:
			shareApp();
			break;
		default:
			break;
		}
	}
	
	public void showBackgroundDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Inflated again on each call so the radio buttons are set from the stored type every
		// time; the transparent window background lets the layout's own shape show.
		dialogView = getLayoutInflater().inflate(R.layout.dialog_choose_bg, null);
		builder.setView(dialogView);
		dialog = builder.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		final RadioButton rdDefault = (RadioButton) dialogView.findViewById(R.id.rd_default);
		final RadioButton rdApp = (RadioButton) dialogView.findViewById(R.id.rd_app);
		final RadioButton rdGallery = (RadioButton) dialogView.findViewById(R.id.rd_gallery);
		final LinearLayout llDefault = (LinearLayout) dialogView.findViewById(R.id.ll_default);
		final LinearLayout llApp = (LinearLayout) dialogView.findViewById(R.id.ll_app);
		final LinearLayout llGallery = (LinearLayout) dialogView.findViewById(R.id.ll_gallery);
		Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
		
		// Background type 0 is the default, 1 the in-app picture and 2 a gallery photo; any other
		// stored value leaves all three buttons unchecked.
		switch (SettingsStore.getBgType(this)) {
		case 0:
			rdDefault.setChecked(true);
			rdApp.setChecked(false);
			rdGallery.setChecked(false);
			break;
		case 1:
			rdDefault.setChecked(false);
			rdApp.setChecked(true);
			rdGallery.setChecked(false);
			break;
		case 2:
			rdDefault.setChecked(false);
			rdApp.setChecked(false);
			rdGallery.setChecked(true);
			break;
		default:
			break;
		}
		
		llDefault.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rdDefault.setChecked(true);
				rdApp.setChecked(false);
				rdGallery.setChecked(false);
				SettingsStore.setBgType(Setting.this, 0);
				dialog.dismiss();
			}
		});
		
		// Unlike the other two options, this branch writes no type here; it only opens
		// AppBackgrounds.
		llApp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rdDefault.setChecked(false);
				rdApp.setChecked(true);
				rdGallery.setChecked(false);
				Intent intent = new Intent();
				intent.setClass(Setting.this, AppBackgrounds.class);
				startActivity(intent);
				dialog.dismiss();
			}
		});
		
		// Type 2 is stored only when an image actually comes back in onActivityResult, so
		// cancelling the permission or the picker keeps the previous background.
		llGallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rdDefault.setChecked(false);
				rdApp.setChecked(false);
				rdGallery.setChecked(true);
				
				checkStoragePermission();
				dialog.dismiss();
			}
		});
		
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * The chosen image returns to onActivityResult under pickImageRequestCode.
	 */
	public void pickImage(){
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickImageRequestCode);
    }
	
	/**
	 * Turns a content URI into a file path by querying the MediaStore DATA column and reading the
	 * first row; the finally block closes the cursor even when getColumnIndexOrThrow throws.
	 */
	public String getPathFromUri(Uri selectedImage) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };

            cursor = getContentResolver()
                    .query(selectedImage, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            return cursor.getString(column_index);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }
	
	@Override
    protected void onActivityResult(int requestCode,
            int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with a result code other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case pickImageRequestCode:
                 Uri selectedImage = data.getData();
                 SettingsStore.setBgType(this, 2);
                 Log.e("PATH", getPathFromUri(selectedImage));
                 SettingsStore.setBgPhoto(this, getPathFromUri(selectedImage));

                 break;
            }
        }
    }
	
	public void showTextDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialogView = getLayoutInflater().inflate(R.layout.dialog_modify_text, null);
		builder.setView(dialogView);
		dialog = builder.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final EditText etText = (EditText) dialogView.findViewById(R.id.et_text);
		Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
		Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
		
		// Prefilled with the stored text, so pressing OK without editing keeps it; whatever is in
		// the box, even an empty string, is saved as typed.
		etText.setText(SettingsStore.getSlideText(this));
		
		btnOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SettingsStore.setSlideText(Setting.this, etText.getText().toString());
				dialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Lets the user choose how many scans the lock needs; the seek bar's progress is offset from
	 * the stored count by two in both directions.
	 */
	public void showScanCountDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialogView = getLayoutInflater().inflate(R.layout.dialog_scan_count, null);
		builder.setView(dialogView);
		dialog = builder.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.seekbar);
		final TextView current_count = (TextView) dialogView.findViewById(R.id.tv_current_count);
		Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
		Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
		
		// the seek bar starts at a count of 2
		seekBar.setProgress(SettingsStore.getUnlockCount(this)-2);
		current_count.setText("" + SettingsStore.getUnlockCount(this));
	
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Progress 0 shows 2 and progress 3 shows 5; the label is the only place the
				// chosen count is held until OK is pressed.
				current_count.setText("" + (progress+2));
			}
		});
		
		btnOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The value is parsed back from the label rather than read from the seek bar, so
				// what is saved is exactly what the user saw; the main row updates at once instead
				// of waiting for onResume.
				SettingsStore.setUnlockCount(Setting.this, Integer.parseInt(current_count.getText().toString()));
				scanCountText.setText("Count: " + SettingsStore.getUnlockCount(Setting.this));
				dialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	public void showTimeFormatDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialogView = getLayoutInflater().inflate(R.layout.dialog_time_format, null);
		builder.setView(dialogView);
		dialog = builder.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final RadioButton rdTwelve = (RadioButton) dialogView.findViewById(R.id.rd_twelve);
		final RadioButton rdTwentyFour = (RadioButton) dialogView.findViewById(R.id.rd_twenty_four);
		final LinearLayout twelveLayout = (LinearLayout) dialogView.findViewById(R.id.ll_twelve_hour);
		final LinearLayout twentyFourLayout = (LinearLayout) dialogView.findViewById(R.id.ll_twenty_four);
		Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
	
		TextView twentyFourText = (TextView) dialogView.findViewById(R.id.tv_twenty_four);
		TextView twelveText = (TextView) dialogView.findViewById(R.id.tv_twelve);
		// Labels are built at runtime from the number and the localized word for hour.
		twelveText.setText("12-" + getResources().getString(R.string.hour));
		twentyFourText.setText("24-" + getResources().getString(R.string.hour));
		
		// 1 = 12-hour, 2 = 24-hour
		switch (SettingsStore.getTimeFormat(this)) {
		// Choosing a row saves the format and closes the dialog at once, so there is no OK button.
		case 1:
			rdTwelve.setChecked(true);
			rdTwentyFour.setChecked(false);
			break;
		case 2:
			rdTwelve.setChecked(false);
			rdTwentyFour.setChecked(true);
			break;
		default:
			break;
		}
		
		twelveLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rdTwelve.setChecked(true);
				rdTwentyFour.setChecked(false);
				SettingsStore.setTimeFormat(Setting.this, 1);
				dialog.dismiss();
			}
		});
		
		twentyFourLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rdTwelve.setChecked(false);
				rdTwentyFour.setChecked(true);
				SettingsStore.setTimeFormat(Setting.this, 2);
				dialog.dismiss();
			}
		});
		
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * The stored color string seeds the picker; a chosen int is saved as '#' plus its hex digits,
	 * so opaque red 0xFFFF0000 becomes #ffff0000, an ARGB form that Color.parseColor reads back.
	 */
	private void showColorDialog() {

		ColorPickerBuilder
				.with(this)
				.setTitle("Choose color")
				.setInitialColor(Color.parseColor(SettingsStore.getTimeColor(this))).setShape(ColorPickerStyle.Shape.CIRCLE).setDensity(12)
				.setOnColorChangedListener(new OnColorChangedListener() {
					@Override
					public void onColorChanged(int color) {
					}
				})
				.setPositiveButton("ok",
						new OnColorSelectedListener() {
							@Override
							public void onColorSelected(DialogInterface dialog, int color, Integer[] allColors) {
								SettingsStore.setTimeColor(Setting.this, "#" + Integer.toHexString(color));
							}
						})
				.setNegativeButton("cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).build().show();
	}
	
	/**
	 * Rebuilt by each loadInterstitialAd call; showInterstitialAd reads whichever instance is
	 * current when adRunnable fires.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Created along with the activity, so it posts to the main thread, where showing an ad must
	 * happen.
	 */
	Handler handler = new Handler();
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

		interstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Once the user closes an ad, the next one starts loading and any delayed show
				// still pending is cancelled.
				interstitialAd.loadAd();
				handler.removeCallbacks(adRunnable);
			}

			@Override
			public void onError(Ad ad, AdError adError) {
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
			}
		});
		interstitialAd.loadAd();
	}

	private void showInterstitialAd() {
		// interstitialAd is null until the first resume, and show() is called only when
		// isAdLoaded() is true.
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		}
	}

	// shows the interstitial a short while after the screen resumes
	Runnable adRunnable = new Runnable() {

		@Override
		public void run() {
			showInterstitialAd();
		}
	};
	
	/**
	 * Opens the system chooser with a plain-text recommendation; any exception thrown while
	 * building or starting it is caught and dropped.
	 */
	private void shareApp() {

		try {

			Intent share = new Intent(android.content.Intent.ACTION_SEND);

			share.setType("text/plain");

			share.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Fingerprint Lock Screen");

			share.putExtra(
					android.content.Intent.EXTRA_TEXT,
					"Let me recommend you Fingerprint Lock Screen\n\n"
							+ "https://play.google.com/store/apps/details?id=com.example.app&hl=en");

			startActivity(Intent.createChooser(share, "choose one"));
		} catch (Exception e) {

		}
	}
}
