/*
 * Shows a one-time welcome screen: when the stored first-open flag is already cleared it launches
 * the main screen and finishes, otherwise it slides the shield in, underlines a policy link and
 * waits for the start button. Pressing start clears the flag, slides every element off screen and
 * opens the main screen once the shield's animation ends. Meanwhile the app name carries a rainbow
 * gradient span that an endless animator shifts sideways, redrawing the text each frame; onDestroy
 * cancels that animator.
 */
package antivirus.cleaner.security.phone.view.first;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.ActivityFirstBinding;
import antivirus.cleaner.security.phone.view.PolicyActivity;
import antivirus.cleaner.security.phone.view.main.MainActivity;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInUpAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutDownAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutUpAnimator;
import com.kongzue.dialog.v2.WaitDialog;
import com.nineoldandroids.animation.FloatEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.util.Property;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FirstActivity extends BaseActivity2 {
	
	@Inject SharedVariables mSharedVariables;
	ActivityFirstBinding binding;
	/*** The app name's endless colour animation ***/
	private ObjectAnimator animator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_first);
		setTranslucentStatus(true);
		mSharedVariables = new SharedVariables(this);
		if (!mSharedVariables.isFirstOpenApp()) {
			jump(MainActivity.class);
			finish();
		}
		// A 10 ms timer observed on the main thread posts the shield's 2 s slide-in to run after
		// onCreate returns, not inside it.
		Observable.timer(10, TimeUnit.MILLISECONDS)
		 .observeOn(AndroidSchedulers.mainThread())
		 .subscribe(l -> YoYo.with(new SlideInUpAnimator())
			.duration(2000)
			.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
			.interpolate(new AccelerateDecelerateInterpolator())
			.playOn(binding.ivShield));
		// The policy string is HTML; BufferType.SPANNABLE keeps its markup spans, and the paint
		// flag underlines the whole text.
		binding.tvPolicy.setText(Html.fromHtml(getString(R.string.privacy_policy)), TextView.BufferType.SPANNABLE);
		binding.tvPolicy.setPaintFlags(binding.tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		binding.tvPolicy.setOnClickListener(view -> startActivity(new Intent(this, PolicyActivity.class)));
		binding.flStart.setOnClickListener(view -> {
			// The flag is cleared before the animations start, so later launches skip this screen
			// even if the user leaves mid-animation.
			mSharedVariables.putIsFirstOpenApp(false);
			YoYo.with(new SlideOutUpAnimator())
			 .duration(1000)
			 .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
			 .interpolate(new AccelerateDecelerateInterpolator())
			 .playOn(binding.tvAppName);
			YoYo.with(new SlideOutUpAnimator())
			 .duration(1000)
			 .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
			 .interpolate(new AccelerateDecelerateInterpolator())
			 .playOn(binding.tvAppDes);
			// The shield's 2000 ms slide is the longest, so its end callback fires after the 1000
			// ms slides of the other views; navigation is attached to it for that reason.
			YoYo.with(new SlideOutUpAnimator())
			 .duration(2000)
			 .onEnd(new YoYo.AnimatorCallback() {
				 @Override
				 public void call(Animator animator) {
					 jump(MainActivity.class);
					 finish();
				 }
			 })
			 .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
			 .interpolate(new AccelerateDecelerateInterpolator())
			 .playOn(binding.ivShield);
			YoYo.with(new SlideOutDownAnimator())
			 .duration(1000)
			 .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
			 .interpolate(new AccelerateDecelerateInterpolator())
			 .playOn(binding.flStart);
			YoYo.with(new SlideOutDownAnimator())
			 .duration(1000)
			 .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
			 .interpolate(new AccelerateDecelerateInterpolator())
			 .playOn(binding.llPolicy);
		});
		/*** Rainbow gradient on the app name via AnimatedColorSpan **************************/
		final TextView textView = (TextView) findViewById(R.id.tv_app_name);
		final String text = textView.getText().toString();
		final AnimatedColorSpan span = new AnimatedColorSpan(this);
		final SpannableString spannableString = new SpannableString(text);
		/*** apply that gradient to a substring of the textview ********/
		String specTxt = getString(R.string.app_name).toUpperCase();
		// The app name must appear in the layout text when both are compared in upper case;
		// otherwise indexOf returns -1 and setSpan would get a negative start.
		int start = text.toUpperCase().indexOf(specTxt);
		spannableString.setSpan(span, start, start + specTxt.length(), 0);
		/*** Animate that gradient across the text view *****************/
		animator = ObjectAnimator.ofFloat(span, ANIMATED_COLOR_SPAN_FLOAT_PROPERTY, 0f, 100f);
		animator.setEvaluator(new FloatEvaluator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(final ValueAnimator valueAnimator) {
				// Changing a span field does not redraw the view by itself; setting the text again
				// makes the TextView redraw and call updateDrawState with the new percentage.
				textView.setText(spannableString);
			}
		});
		animator.setInterpolator(new LinearInterpolator());
		animator.setDuration(180000);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.start();
	}
	
	/*** Lets the animator set the translate percentage on the span's shader ***/
	private static final Property<AnimatedColorSpan, Float> ANIMATED_COLOR_SPAN_FLOAT_PROPERTY =
	 new Property<AnimatedColorSpan, Float>(Float.class, "ANIMATED_COLOR_SPAN_FLOAT_PROPERTY") {
		 @Override
		 public void set(AnimatedColorSpan span, Float value) {
			 span.setTranslateXPercentage(value);
		 }
		 
		 @Override
		 public Float get(AnimatedColorSpan span) {
			 return span.getTranslateXPercentage();
		 }
	 };
	
	@Override
	protected void onDestroy() {
		// Closes any wait dialog still showing and stops the colour animation, so neither
		// outlives this activity.
		WaitDialog.dismiss();
		animator.cancel();
		super.onDestroy();
	}
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Calligraphy wraps the base context so its custom fonts apply to the text views this
		// activity inflates.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	
	/*** A span that can be applied to text that when animated/moved horizontally,
	 * will change its color ***/
	private static class AnimatedColorSpan extends CharacterStyle implements UpdateAppearance {
		/*** The colors to apply to the gradient ***/
		private final int[] colors;
		
		/*** The shader that handles the gradient ***/
		private Shader shader = null;
		
		
		/*** Matrix is used to move the gradient across.
		 * The object is allocated once and reused on every frame ***/
		private Matrix matrix = new Matrix();
		
		/*** The percentage across to translate the gradient by ***/
		private float translateXPercentage = 0;
		
		public AnimatedColorSpan(Context context) {
			super();
			
			// The length of this colour array also sets the gradient's period in updateDrawState.
			colors = context.getResources().getIntArray(R.array.rainbow);
		}
		
		
		public void setTranslateXPercentage(final float translateXPercentage) {
			this.translateXPercentage = translateXPercentage;
		}
		
		public float getTranslateXPercentage() {
			return translateXPercentage;
		}
		
		@Override
		public void updateDrawState(final TextPaint textPaint) {
			textPaint.setStyle(Paint.Style.FILL);
			// One gradient period is one text size per colour; for example, 40 px text and 7
			// colours give 280 px.
			final float textHeight = textPaint.getTextSize() * colors.length;
			// The shader is built on the first draw and then reused, so a later change in text
			// size does not resize the gradient.
			if (shader == null) {
				shader = new LinearGradient(0, 0, 0, textHeight, colors, null, Shader.TileMode.MIRROR);
			}
			matrix.reset();
			// A 90 degree rotation turns the vertical gradient from (0,0) to (0,h) into a
			// horizontal one, so the colours run along the line of text.
			matrix.setRotate(90);
			// The shift is the period times the percentage: 280 px at 2.5 moves the gradient 700
			// px, and MIRROR tiling repeats it reflected so any shift still fills the text.
			matrix.postTranslate(textHeight * translateXPercentage, 0);
			
			shader.setLocalMatrix(matrix);
			textPaint.setShader(shader);
		}
		
	}
}
