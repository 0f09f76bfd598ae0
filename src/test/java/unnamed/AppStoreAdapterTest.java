/*
 * Checks that AppStoreAdapter and SplashAppStoreAdapter, given parallel lists of ids, icon URLs
 * and names, each fill a ListView with one row per entry, with the entry's name in the row's text
 * and its icon loaded through Glide. Both adapters share one activity and the same lists, and each
 * in turn becomes the activity's content. The main looper is idled by hand so that layout and
 * Glide's posted results run under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import telrevik.fingerlock.R;

@RunWith(RobolectricTestRunner.class)
public class AppStoreAdapterTest {

    // Glide cross-fades from the placeholder to the loaded icon.
    private static Drawable loaded(ImageView icon) {
        // For a TransitionDrawable, layer 1 is the end of the fade and is returned. Any other
        // drawable is returned as it is.
        Drawable drawable = icon.getDrawable();
        return drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable).getDrawable(1) : drawable;
    }

    @Test
    public void bothAdaptersFillRowsWithNamesAndIconsFromTheirUrls() throws Exception {
        // A real 6x6 PNG in a temp file gives Glide a file URL it can decode without a network.
        // Both rows use this same URL.
        File icon = File.createTempFile("icon", ".png");
        ImageIO.write(new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB), "png", icon);
        String url = Uri.fromFile(icon).toString();
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("1", "2"));
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(url, url));
        ArrayList<String> names = new ArrayList<>(Arrays.asList("First", "Second"));
        Activity activity = Robolectric.setupActivity(Activity.class);

        for (BaseAdapter adapter : new BaseAdapter[]{new AppStoreAdapter(activity, ids, urls, names),
                new SplashAppStoreAdapter(activity, ids, urls, names)}) {
            ListView list = new ListView(activity);
            list.setAdapter(adapter);
            activity.setContentView(list);
            // Runs the pending main-thread work so the list is laid out before its children are
            // counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, list.getChildCount());
            // Child 1 must show "Second", which shows that rows follow list order rather than
            // repeating the first entry.
            View row = list.getChildAt(1);
            assertEquals("Second", ((TextView) row.findViewById(R.id.txtname)).getText().toString());
            ImageView image = (ImageView) row.findViewById(R.id.imglogo);
            // Glide decodes off the main thread and posts the result back, so this polls up to 200
            // times, 50 ms apart (about 10 s), idling the looper after each sleep.
            for (int i = 0; i < 200 && !(loaded(image) instanceof GlideDrawable); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(loaded(image) instanceof GlideDrawable);
        }
    }
}
