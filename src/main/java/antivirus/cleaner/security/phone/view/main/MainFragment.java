/*
 * A TopBarFragment bound to fragment_main and MainContentViewModel, which supplies the Context the
 * view contract asks for. It suppresses transition animations whenever it is not the current
 * screen. It also offers the same zoom-in helper as MainActivity.
 */
package antivirus.cleaner.security.phone.view.main;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.FragmentMainBinding;
import antivirus.cleaner.security.phone.rx.RxRotateBarBasic;
import antivirus.cleaner.security.phone.view.base.TopBarFragment;
import antivirus.cleaner.security.phone.view.scan.result.DialogGiftBox;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator;

import javax.inject.Inject;

public class MainFragment extends TopBarFragment<FragmentMainBinding, MainContentViewModel> implements MainContentViewModel.MainContentView {

    @Inject
    SharedVariables mSharedVariables;
    private Animation scale, scale2;
    private boolean zoomout = false;
    private DialogGiftBox dialogGiftBox;
    RxRotateBarBasic bar1;
    private int mAvailRamPercent = 0;

    /**
     * Creates the fragment by class name through Fragment.instantiate, with no arguments bundle.
     */
    public static MainFragment newInstance(Context context) {
        return (MainFragment) Fragment.instantiate(context, MainFragment.class.getName());
    }

    @Override
    public Context getViewApplication() {
        // getContext returns null while the fragment is not attached, so callers get null in that
        // case.
        return getContext();
    }

    @Override
    protected Class<MainContentViewModel> getViewModelClass() {
        return MainContentViewModel.class;
    }

    /**
     * Returning null means no custom animation plays for this transition; isCurrentScreen comes
     * from TopBarFragment.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        //if is not current screen don't animate
        if (isCurrentScreen) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        return null;
    }

    /**
     * Each view becomes visible as its 1.5-second zoom-in starts; all given views animate at once.
     */
    public void zoomInVisible(final View... views) {
        for (final View view : views) {
            YoYo.with(new ZoomInAnimator())
                    .onStart(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            view.setVisibility(View.VISIBLE);
                        }
                    })
                    .duration(1500)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .playOn(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void showed() {
    }

    private void createDrawer() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

}
