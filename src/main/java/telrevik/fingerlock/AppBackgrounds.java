/*
 * Builds the wallpaper picker at run time. onCreate adds one ImageView per entry of
 * AppUtils.wallpapers to the ll_wallpapers row. Each view's listener stores background type 1 with
 * that view's position as decimal text, then closes the picker.
 */
package telrevik.fingerlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AppUtils;
import unnamed.SettingsStore;

/**
 * Wallpaper picker: shows AppUtils.wallpapers, and a tap stores bg type 1 with the picked index as
 * text, which LockScreen parses back into AppUtils.wallpapers.
 */
public class AppBackgrounds extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_backgrounds);
        LinearLayout wallpaperList = (LinearLayout) findViewById(R.id.ll_wallpapers);
        for (int i = 0; i < AppUtils.wallpapers.length; i++) {
            // A final copy, so each listener keeps its own position; the anonymous class cannot
            // capture the loop variable i, which keeps changing.
            final int index = i;
            ImageView wallpaper = new ImageView(this);
            wallpaper.setImageResource(AppUtils.wallpapers[i]);
            wallpaper.setPadding(8, 8, 8, 8);
            wallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsStore.setBgType(AppBackgrounds.this, 1);
                    // The stored text is the array position, not a resource id: the fourth view
                    // stores "3".
                    SettingsStore.setBgPhoto(AppBackgrounds.this, String.valueOf(index));
                    finish();
                }
            });
            wallpaperList.addView(wallpaper);
        }
    }
}
