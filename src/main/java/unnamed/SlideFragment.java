/*
 * Shows the clock, the date and a shimmering slide prompt, and turns a rightward drag on the
 * sliding bar into a switch to LockFragment. The time is drawn once in onViewCreated; a
 * TimeChangeReceiver holding the same views is registered for minute ticks from onResume to
 * onPause. While dragging, the bar is redrawn at the finger's x position through zero-length
 * translate animations. Lifting past three quarters of the bar's width replaces this fragment with
 * LockFragment on the back stack, and in every case the bar then slides back to its start.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import telrevik.fingerlock.R;
import telrevik.fingerlock.TimeChangeReceiver;

public class SlideFragment extends Fragment implements OnTouchListener {

	private RelativeLayout mainLayout;
	private RelativeLayout slidingLayout;
	public float touchStartX = 0;
	private int touchOffsetX;
	private int touchOffsetY;
	private TextView timeText;
	private TextView timeFormatText;
	private TextView dateText;
	private TimeChangeReceiver timeReceiver;
	private ShimmerTextView slideText;
	
	private void updateTimeDisplay() {
		// onViewCreated calls this before onResume registers the receiver, so the receiver already
		// exists when registration happens.
		timeReceiver = new TimeChangeReceiver(getActivity(), timeText, timeFormatText, dateText);
		Time now = new Time();
		now.setToNow();
		Calendar cal = Calendar.getInstance();
		
		// A minimum of two integer digits pads single digits, so hour 9 and minute 5 print as
		// 09:05.
		NumberFormat formatter = NumberFormat.getInstance();
		formatter.setMinimumIntegerDigits(2);
		String hour = null;
		String minute = null;
		String amPm = null;
		
		SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.US);
		String dayName = simpleDateformat.format(Calendar.getInstance().getTime());
		// %td gives the two-digit day of month and %tb the abbreviated month name in the default
		// locale, while the weekday name is fixed to US English.
		String dayOfMonth = String.format("%td", cal);
		String monthName = String.format("%tb", cal);
		
		
		// 1 selects the 12-hour clock
		if (SettingsStore.getTimeFormat(getActivity()) == 1) {
			// Hour 0 shows as 12 AM. Afternoon hours map by modulo 12, so 13 becomes 1 PM and 12
			// becomes 0, which is shown as 12 PM.
			if(now.hour < 12){
				hour = formatter.format(now.hour==0 ? 12 : now.hour);
				minute = formatter.format(now.minute);
				amPm = "AM";
			}else{
				int hrs = now.hour % 12;
				hour = formatter.format(hrs==0 ? 12 : hrs);
				minute = formatter.format(now.minute);
				amPm = "PM";
			}
			timeFormatText.setVisibility(View.VISIBLE);
		} else {
			hour = formatter.format(now.hour);
			minute = formatter.format(now.minute);
			timeFormatText.setVisibility(View.GONE);
			// In 24-hour mode the AM/PM view is hidden, so this value is filled in but never seen.
			amPm = "AM";
		}
		timeText.setText(hour + ":" + minute);
		timeFormatText.setText(" " + amPm);
		dateText.setText(dayName + ", " + monthName + " " + dayOfMonth);
	}
	
	private void startShimmer(){
		new Shimmer().start(slideText);
		
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_slide, container, false);
	}

	@Override
	public void onPause()  {
		super.onPause();
		// Pairs with the registration in onResume. Unregistering a receiver that is not registered
		// throws, so the two calls must stay balanced.
		getActivity().unregisterReceiver(timeReceiver);
    }

	@Override
	public void onResume() {
		super.onResume();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.show(this);
		// Minute-tick broadcasts are delivered only to receivers registered at runtime, which is
		// why registration happens here and not in a manifest.
		getActivity().registerReceiver(timeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		mainLayout = (RelativeLayout) view.findViewById(R.id.rl_main);
		slidingLayout = (RelativeLayout) view.findViewById(R.id.rl_sliding);
		timeText = (TextView) view.findViewById(R.id.tv_time);
		timeFormatText = (TextView) view.findViewById(R.id.tv_time_format);
		dateText = (TextView) view.findViewById(R.id.tv_date);
		slideText = (ShimmerTextView) view.findViewById(R.id.tv_slide_to_unlock);

		Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "HelveticaNeue_UltraLight.otf" );
		timeText.setTypeface(typeFace);
		timeFormatText.setTypeface(typeFace);
		dateText.setTypeface(typeFace);
		slideText.setTypeface(typeFace);
		slideText.setText(SettingsStore.getSlideText(getActivity()));

		slidingLayout.setOnTouchListener(this);
		
		updateTimeDisplay();
		startShimmer();
		// The stored color string is parsed three times; a malformed value throws here and view
		// setup stops.
		timeText.setTextColor(Color.parseColor(SettingsStore.getTimeColor(getActivity())));
		timeFormatText.setTextColor(Color.parseColor(SettingsStore.getTimeColor(getActivity())));
		dateText.setTextColor(Color.parseColor(SettingsStore.getTimeColor(getActivity())));
	}
	
	/**
	 * Raw screen coordinates feed the down-press offsets, while the drag itself uses x relative to
	 * the bar.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			// This cast requires the bar's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
			touchOffsetX = X - lParams.leftMargin;
			touchOffsetY = Y - lParams.topMargin;
			touchStartX = event.getX();
			break;

		case MotionEvent.ACTION_MOVE:

			// The bar moves only while the finger is to the right of where it started and within
			// the bar's width. Otherwise the last translation stays in place and the view is just
			// redrawn.
			if ((event.getX() > touchStartX) && (event.getX() <= slidingLayout.getWidth()) && (event.getX() >= 0)) {
				// A zero-duration animation with fillAfter shifts only where the bar is drawn, not
				// its layout, so touch x values stay relative to the bar's original position.
				TranslateAnimation animation = new TranslateAnimation(event.getX(), event.getX(), 0, 0); 
				animation.setDuration(0);
				animation.setFillAfter(true); 
				slidingLayout.startAnimation(animation);
			}
			else{
				slidingLayout.invalidate();
			}
			break;

		case MotionEvent.ACTION_UP:
			float offset = event.getX();
			// sliding past three quarters of the width opens the lock screen
			if (offset >= (slidingLayout.getWidth() * 0.75)) {
				// Example: on a 400-pixel bar, lifting at x 300 or more opens the lock, while
				// lifting at 299 only slides the bar back.
				LockFragment lockFragment = new LockFragment();
				FragmentManager fragmentManager = getFragmentManager();
				FragmentTransaction ft = fragmentManager.beginTransaction();
				// The back-stack entry lets LockFragment's cancel text pop back to this fragment.
				ft.addToBackStack("lock_fragment");
				ft.hide(this);
				ft.replace(R.id.content_frame, lockFragment);
				ft.commit();
			}
			// Slides the bar from the lift point back to 0 over 300 ms. The delayed task shows the
			// prompt again after the same 300 ms.
			TranslateAnimation animation = new TranslateAnimation(offset, 0, 0, 0); 
			animation.setDuration(300);
			slidingLayout.startAnimation(animation);
			animation.setFillAfter(true); 
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					slideText.setVisibility(View.VISIBLE);
				}
			}, 300);
			break;
		}
		return true;
	}
	
}
