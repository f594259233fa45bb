/*
 * Shows the running applications reported by the monitor service, all preselected, with a running
 * total of each one's size divided by 1024, and lets the user untick entries before boosting.
 * Ticking a row adjusts totalBoost and refreshes the label and the boost button. Pressing the
 * button collects every chosen application, plays an explosion over the list, and a second later
 * kills their background processes off the main thread. When killing completes, the before panel
 * fades out, a toast and popup appear, and two seconds later LastActivity opens for a result; its
 * return for the boost request code finishes this screen with RESULT_OK. The click handler assumes
 * getRunningApplications() lists entries in the same order as the list handed to the adapter.
 */
package antivirus.cleaner.security.phone.view.scan.boost;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.ads.BaseApplication;
import antivirus.cleaner.security.phone.databinding.ActivityPhoneBoostBinding;
import antivirus.cleaner.security.phone.model.Application;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.result.LastActivity;
import antivirus.cleaner.security.phone.view.scan.result.ScanResultViewModel;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.rodolfonavalon.shaperipplelibrary.model.Circle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tyrantgit.explosionfield.ExplosionField;

public class PhoneBoostActivity extends BaseActivity<ActivityPhoneBoostBinding, ScanResultViewModel> {

    /**
     * Taken from the static MonitorShieldService.sMonitorShieldService in onCreate; the screen
     * reads its running application list from here rather than through getMonitorShieldService.
     */
    private MonitorShieldService monitorShieldService;
    private TextView tvTotalBoost, tvCountRunning;
    private RecyclerView recyclerView;
    private PhoneBoostAdapter adapter;
    private FloatingActionButton fabBoost;
    private ShapeRipple ripple;
    AnimationSet sBoost;
    /**
     * Attached to the window at the end of onCreate; it is used only from the boost button click,
     * which cannot fire before onCreate finishes.
     */
    private ExplosionField mExplosionField;
    /**
     * Sum of getSize()/1024 over the chosen applications; it starts as the total of all of them,
     * moves with each checkbox toggle, and its value decides whether the boost button shows.
     */
    private int totalBoost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.lnBefore.setVisibility(View.VISIBLE);

        tvTotalBoost = viewDataBinding.tvMemoryBoost;
        tvCountRunning = viewDataBinding.tvCountRunningApp;
        recyclerView = viewDataBinding.rvApplication;
        fabBoost = viewDataBinding.fabBoost;
        ripple = viewDataBinding.shapeRipple;
        monitorShieldService = MonitorShieldService.sMonitorShieldService;
        int sizeBoost = 0;
        // Every running application starts chosen and is counted; for example, sizes 2048 and 5120
        // give 2 + 5 = 7.
        for (Application application : monitorShieldService.getRunningApplications()
        ) {
            sizeBoost += application.getSize() / 1024;
            application.setChoose(true);
        }
        // This first label is the bare number; updateBoostView later replaces it with the boost
        // string, the number and "MB".
        tvTotalBoost.setText(String.valueOf(sizeBoost));
        tvCountRunning.setText(monitorShieldService.getRunningApplications().size() + " " +
                getResources().getString(R.string.apps_running));

        //recycle view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // The adapter keeps the list returned here, and its row positions are the indexes the
        // click handler below uses.
        adapter = new PhoneBoostAdapter(this, monitorShieldService.getRunningApplications());
        recyclerView.setAdapter(adapter);
        totalBoost = sizeBoost;

        // on item click of list recycle view
        adapter.setOnItemClickListener(new PhoneBoostAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The adapter passes the CheckBox itself as itemView, so the cast holds; the click
                // has already toggled the box, so isChecked gives the new state.
                CheckBox checkBox = (CheckBox) itemView;
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    monitorShieldService.getRunningApplications().get(position).setChoose(true);
                    // Adds or removes the same getSize()/1024 amount counted in onCreate, so
                    // ticking and then unticking a row returns totalBoost to its earlier value.
                    totalBoost += monitorShieldService.getRunningApplications().get(position).getSize() / 1024;
                } else {
                    checkBox.setChecked(false);
                    monitorShieldService.getRunningApplications().get(position).setChoose(false);
                    totalBoost -= monitorShieldService.getRunningApplications().get(position).getSize() / 1024;
                }
                updateBoostView();
            }
        });

        //boost button
        fabBoost.setOnClickListener(view -> {
            // Gathered at click time from the choose flags, so it reflects every toggle made so
            // far.
            List<Application> applicationArrayList = new ArrayList<>();
            for (Application application : monitorShieldService.getRunningApplications()) {
                if (application.isChoose()) {
                    applicationArrayList.add(application);
                }
            }
            if (applicationArrayList.size() > 0) {
                // The explosion plays over the list at once; the one second timer lets it run
                // before removeApp is called on the main thread.
                mExplosionField.explode(recyclerView);
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            removeApp(applicationArrayList);
                        });
            } else {
                // With nothing chosen, no animation or kill runs.
                Toast.makeText(PhoneBoostActivity.this, "Don't have any to boost!", Toast.LENGTH_SHORT).show();
            }
        });

        //Shape Ripple view
        ripple.setRippleShape(new Circle());
        // Three circles with random colours and colour transitions spread from a fixed position,
        // each lasting one second, up to a radius of 1000.
        ripple.setEnableColorTransition(true);
        ripple.setEnableRandomPosition(false);
        ripple.setEnableRandomColor(true);
        ripple.setRippleDuration(1000);
        ripple.setRippleCount(3);
        ripple.setRippleMaximumRadius(1000);

        //for animation when boost view
        mExplosionField = ExplosionField.attach2Window(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the boost request code, whatever its resultCode, closes this screen and
        // reports RESULT_OK to its caller.
        if (requestCode == LastActivity.CODE_REQUEST_PHONE_BOOST) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_boost;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void removeApp(List<Application> applications) {
        // Kills each chosen package's background processes on a new thread; the empty string is
        // only a value to emit so the completion callback can follow.
        Observable.fromCallable(() -> {
            for (Application application : applications) {
                Utils.killBackgroundProcesses(PhoneBoostActivity.this, application.getPackageName());
            }
            return "";
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, throwable -> {
                }, () -> {
                    // Runs on the main thread only after all kills complete; the next and error
                    // handlers do nothing, so if a kill throws, no fade, toast or navigation
                    // follows.
                    YoYo.with(new FadeOutAnimator())
                            .duration(500)
                            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                            .interpolate(new AccelerateDecelerateInterpolator())
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Hides the faded panel so it no longer takes space, then
                                    // after two seconds opens LastActivity with the boost request
                                    // code as both the extra and the request code, which
                                    // onActivityResult matches.
                                    viewDataBinding.lnBefore.setVisibility(View.GONE);
                                    Toast.makeText(PhoneBoostActivity.this, "Boost Completed!", Toast.LENGTH_LONG).show();
                                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                Intent intent = new Intent(PhoneBoostActivity.this, LastActivity.class);
                                                intent.putExtra("requestcode", LastActivity.CODE_REQUEST_PHONE_BOOST);
                                                startActivityForResult(intent, LastActivity.CODE_REQUEST_PHONE_BOOST);
                                            });
                                    // The popup is shown straight away, not after the two second
                                    // delay.
                                    BaseApplication.getInstance().getPopup().showPopup(null, false);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .playOn(viewDataBinding.lnBefore);
                });

    }

    private void updateBoostView() {
        // Both branches set the same label text; only the boost button's visibility differs, so
        // the button hides when the total is zero.
        if (totalBoost != 0) {
            tvTotalBoost.setText(getResources().getString(R.string.boost) + " " + totalBoost + "MB");
            fabBoost.setVisibility(View.VISIBLE);
        } else {
            tvTotalBoost.setText(getResources().getString(R.string.boost) + " " + totalBoost + "MB");
            fabBoost.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        // Returns null here; this activity uses the static service instance fetched in onCreate
        // instead.
        return null;
    }
}
