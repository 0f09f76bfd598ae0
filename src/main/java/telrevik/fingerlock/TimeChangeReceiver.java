package telrevik.fingerlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.SettingsStore;

/**
 * Registered by SlideFragment for ACTION_TIME_TICK: each minute it shows the time, AM/PM and date
 * in the stored format, the way SlideFragment.updateTimeDisplay does.
 */
public class TimeChangeReceiver extends BroadcastReceiver {
    private Context context;
    private TextView timeText;
    private TextView timeFormatText;
    private TextView dateText;

    public TimeChangeReceiver(Context context, TextView timeText, TextView timeFormatText, TextView dateText) {
        this.context = context;
        this.timeText = timeText;
        this.timeFormatText = timeFormatText;
        this.dateText = dateText;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        Time now = new Time();
        now.setToNow();
        Calendar cal = Calendar.getInstance();
        // 1 selects the 12-hour clock, where hour 0 shows as 12 AM and 13 as 1 PM.
        boolean twelveHour = SettingsStore.getTimeFormat(context) == 1;
        int hour = twelveHour ? (now.hour % 12 == 0 ? 12 : now.hour % 12) : now.hour;
        timeText.setText(String.format("%02d:%02d", hour, now.minute));
        timeFormatText.setText(twelveHour && now.hour >= 12 ? " PM" : " AM");
        timeFormatText.setVisibility(twelveHour ? View.VISIBLE : View.GONE);
        dateText.setText(new SimpleDateFormat("EEEE", Locale.US).format(cal.getTime()) + ", "
                + String.format("%1$tb %1$td", cal));
    }
}
