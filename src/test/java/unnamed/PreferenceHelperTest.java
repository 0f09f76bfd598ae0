/*
 * Checks PreferenceHelper's string round trip on the application context. An unset key reads as an
 * empty string. A value put through one getInstance call reads back through another. It is stored
 * in the private shared preferences file named by the app_name string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telrevik.fingerlock.R;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void storedStringIsReadBackFromTheAppNamedFileAndMissingKeysAreEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper helper = PreferenceHelper.getInstance(context);
        assertEquals("", helper.getString2("token"));
        helper.putString("token", "abc");
        assertEquals("abc", PreferenceHelper.getInstance(context).getString2("token"));
        assertEquals("abc", context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("token", null));
    }
}
