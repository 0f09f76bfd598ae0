/*
 * Runs the fingerprint-style prompt: the user holds a finger on the thumb area while a scan bar
 * sweeps, and the hold time decides the outcome. On lift, the elapsed time becomes a count of
 * started 1.8-second periods and is compared with the stored unlock count. A match plays the
 * enabled sound and vibration, optionally turns the tips off, and finishes the activity. A
 * mismatch shows a locked message that bounces and then reverts. The cancel text pops the back
 * stack to return to the slide screen.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import telrevik.fingerlock.R;

/**
 * Handles touches on the thumb area itself, and the scan animation listeners read the shared
 * released flag to loop the scan.
 */
public class LockFragment extends Fragment implements OnTouchListener{

	/**
	 * Wall-clock time in milliseconds of the latest finger down; it is reset to 0 on lift.
	 */
	private long touchDownTime;
	private int tries;
	private TextView pressText;
	public Animation bounceAnim;
	public Animation moveAnim;
	private ImageView scanBar;
	private RelativeLayout thumbLayout;
	private long pressCount;
	/**
	 * A boxed flag that stays null until the first touch. Finger down sets it false, and lift or
	 * cancel sets it true; the scan's end listener reads it to decide whether to sweep again.
	 */
	private Boolean released;
	private TextView cancelText;
	private TextView tipsText;
	private TextView showTipsText;
	/**
	 * Holds the most recently created player. Each playSound call replaces it, and each player
	 * releases itself when its sound completes.
	 */
	private MediaPlayer player;
	private CheckBox showTipsCheckBox;
	public LinearLayout tipsLayout;
	
	/**
	 * Loads a fresh bounce animation on each failure, so the listener that restores the prompt
	 * text belongs to this bounce only.
	 */
	private void onLockFailed(){
		if(SettingsStore.isSoundEnabled(getActivity())){
			playSound(R.raw.denied);
		}
		pressText.setText("Phone Locked..Try Again");
		bounceAnim = AnimationUtils.loadAnimation(getActivity(),R.anim.bounce);
		bounceAnim.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				pressText.setText("Press Finger To Unlock");
			}
		});
		pressText.startAnimation(bounceAnim);
		tries = 0;
	}
	
	/**
	 * Feedback comes first, then the activity is finished. A 300 ms vibration runs only when
	 * enabled, and a ticked checkbox stores show-tips as false so the tips stay hidden on later
	 * visits.
	 */
	private void onUnlocked(){
		pressText.setText("Phone Unlocked");
		bounceAnim = AnimationUtils.loadAnimation(getActivity(),R.anim.bounce);
		pressText.startAnimation(bounceAnim);
		if(SettingsStore.isSoundEnabled(getActivity())){
			playSound(R.raw.access);
		}
		if(SettingsStore.isVibrationEnabled(getActivity())){
			Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(300);
		}
		if(showTipsCheckBox.isChecked()){
			SettingsStore.setShowTips(getActivity(), false);
		}
		getActivity().finish();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_lock, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		thumbLayout = (RelativeLayout) view.findViewById(R.id.rl_thumb);
		scanBar = (ImageView) view.findViewById(R.id.scanbar);
		pressText = (TextView) view.findViewById(R.id.tv_press);
		cancelText = (TextView) view.findViewById(R.id.tv_cancel);
		tipsText = (TextView) view.findViewById(R.id.tv_tips);
		showTipsText = (TextView) view.findViewById(R.id.tv_show_tips);
		showTipsCheckBox = (CheckBox) view.findViewById(R.id.checkbox_show_tips);
		tipsLayout = (LinearLayout) view.findViewById(R.id.ll_show_tips);
		
		// Puts the stored unlock count between two string resources, so the tip always states the
		// count that the lift check compares against.
		String tipsString = getResources().getString(R.string.tips_1) +" "+ SettingsStore.getUnlockCount(getActivity()) +" "+ getResources().getString(R.string.tips2);
		tipsText.setText(tipsString);
		
		// The font file must exist in assets; otherwise creating the typeface throws and the view
		// setup stops here.
		Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "helvetica-neue-bold.ttf" );
		pressText.setTypeface(typeFace);
		cancelText.setTypeface(typeFace);
		
		// Hides both the checkbox row and the tip text when the show-tips setting is off.
		if(!SettingsStore.isShowTips(getActivity())){
			tipsLayout.setVisibility(View.GONE);
			tipsText.setVisibility(View.GONE);
		}
		
		cancelText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// SlideFragment adds its switch to this fragment to the back stack, so popping
				// returns to the slide screen. With an empty stack the tap does nothing.
				FragmentManager fm = getFragmentManager();
				if(fm.getBackStackEntryCount() > 0){
					Log.i("MainActivity", "popping backstack");
					fm.popBackStack();
				}
			}
		});
		
		thumbLayout.setOnTouchListener(this);
		
		// Loaded once and reused. The scan sound plays on every start, including each restart the
		// end listener triggers while the finger stays down.
		moveAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.move_anim);
		moveAnim.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(SettingsStore.isSoundEnabled(getActivity())){
					playSound(R.raw.scan);
				}
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				Log.e("Repeat Method","Repeat Method");
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// keep the scan bar moving while the finger is still down
				if(!released)
					scanBar.startAnimation(moveAnim);
			}
		});
		
	}
	
	/**
	 * Creates a new player per call. If create fails and returns null, the following call throws
	 * and the catch ignores it, so a missing sound does not stop the lock flow.
	 */
	public void playSound(int sound){
		try{
			player = MediaPlayer.create(getActivity(), sound);
			player.seekTo(0);
			player.start();
			// Stops and releases this player when playback ends, so every sound frees its own
			// player.
			player.setOnCompletionListener(new OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.stop();
					mp.release();
				}
			});
		}catch (Exception e) {
		}
	}

	/**
	 * Returns true for every event so the view keeps receiving the rest of the gesture after the
	 * finger touches down.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scanBar.setVisibility(View.VISIBLE);
			scanBar.startAnimation(moveAnim);
			released = false;
			touchDownTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_UP:
				// one count per started 1.8 seconds of holding
				pressCount = (System.currentTimeMillis() - touchDownTime) / 1800;
				touchDownTime = 0;
				// Integer division floors, so the +1 makes a quick tap count as 1. For example,
				// 1000 ms gives 0+1=1, 2500 ms gives 1+1=2 (the default unlock count), and 3600 ms
				// gives 2+1=3.
				pressCount = pressCount + 1;
				Log.e("Action up",""+pressCount);
				// Set before the scan is cleared so that, if the end listener runs, it sees the
				// lift and does not restart the sweep.
				released = true;
				scanBar.clearAnimation();
				scanBar.setVisibility(View.GONE);
				Log.e("REPEAT COUNT",""+moveAnim.getRepeatCount());
				// Any mismatch fails, whether the hold was too short or too long; only the exact
				// count unlocks.
				if (pressCount != SettingsStore.getUnlockCount(getActivity()))
					onLockFailed();
				else
					onUnlocked();
				break;
			case MotionEvent.ACTION_CANCEL:
				// A gesture the system takes away is no lift: the scan stops and nothing is judged.
				released = true;
				scanBar.clearAnimation();
				scanBar.setVisibility(View.GONE);
				break;
		default:
			break;
		}
		return true;
	}
	
}
