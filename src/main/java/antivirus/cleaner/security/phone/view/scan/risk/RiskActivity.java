/*
 * Shows the problems held in the monitor service's menace cache as a sectioned list, with a ripple
 * reveal on entry and exit. onCreate reads the service's static instance, fills the count text and
 * builds a RiskAdapter from a copy of the cache set. Tapping a row opens a warnings dialog whose
 * Ignore button calls deleteItem, which updates the white list, the cache, the adapter and the
 * count text together after a short delay. When the uninstall screen returns, onActivityResult
 * checks whether the package the adapter recorded is still installed and, if it is gone, removes
 * its problem with deleteItem type 4.
 */
package antivirus.cleaner.security.phone.view.scan.risk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.databinding.ActivityRiskBinding;
import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.model.Application;
import antivirus.cleaner.security.phone.model.MenacesCacheSet;
import antivirus.cleaner.security.phone.model.UserWhiteList;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.callback.IProblem;
import antivirus.cleaner.security.phone.utils.callback.IResultItemSelectedListener;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.result.ScanResultViewModel;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liuguangqiang.ripplelayout.Point;
import com.liuguangqiang.ripplelayout.RippleLayout;

import java.util.ArrayList;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class RiskActivity extends BaseActivity<ActivityRiskBinding, ScanResultViewModel> {

    /**
     * Request code the adapter passes to the uninstall call; onActivityResult ignores every other
     * code.
     */
    public final static int CODE_REQUEST_UNINSTALL = 2000;
    RippleLayout rippleLayout;

    private RecyclerView recyclerView;
    private TextView tvIssues;
    private RiskAdapter adapter;
    private MonitorShieldService monitorShieldService;
    /**
     * Screen point the ripple reveal grows from, read from the START_LOCATION extra in initViews,
     * or (0, 0) when reading it throws.
     */
    private Point point;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk;
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before the list setup so the ripple and bar listeners are in place before
        // the first draw.
        this.initViews();

        recyclerView = viewDataBinding.rvScanResult;
        tvIssues = viewDataBinding.tvNumOfIssues;
        // Taken straight from the service's static instance; the count text and list below, and
        // every later deleteItem, use this field.
        monitorShieldService = MonitorShieldService.sMonitorShieldService;
        // Built as the found string, the cache count and the issues string joined by spaces, e.g.
        // a count of 3 gives "<found> 3 <issues>"; deleteItem rebuilds it the same way after each
        // change.
        tvIssues.setText(getResources().getString(R.string.found) + " " +
                this.monitorShieldService.getMenacesCacheSet().getItemCount()
                + " " + getResources().getString(R.string.issues)
        );
        // The adapter sorts and splits this copy, so later changes must reach both the adapter and
        // the cache, which deleteItem does.
        final ArrayList<IProblem> problemArrayList = new ArrayList<>
                (monitorShieldService.getMenacesCacheSet().getSet());
        adapter = new RiskAdapter(this, problemArrayList);
        recyclerView.setAdapter(adapter);
        // Pairs with the adapter's SectioningAdapter base so each section header stays pinned
        // while its rows scroll.
        StickyHeaderLayoutManager manager = new StickyHeaderLayoutManager();
        recyclerView.setLayoutManager(manager);
        adapter.setResultItemSelectedStateChangedListener(new IResultItemSelectedListener() {
            @Override
            public void onItemSelected(final IProblem iProblem, View imageview,
                                       Context context) {
                // Inflated with no parent because the view is handed to the dialog as its custom
                // view.
                View content = LayoutInflater.from(context).inflate(
                        R.layout.dialog_details_risk, null);
                RecyclerView rvReport = (RecyclerView) content.findViewById(R.id.rv_warning_problem);
                // The dialog lists the selected problem's warnings. Cancel just dismisses it;
                // Ignore white-lists the problem through deleteItem.
                rvReport.setAdapter(new WarningAdapter(RiskActivity.this, iProblem));
                rvReport.setLayoutManager(new LinearLayoutManager(RiskActivity.this));
                new MaterialDialog.Builder(RiskActivity.this)
                        .customView(content, false)
                        .title("Permission")
                        .titleColor(Color.BLACK)
                        .positiveColor(Color.BLACK)
                        .positiveText("Cancel")
                        .negativeText(R.string.scan_ignore)
                        .onNegative((dialog, which) -> deleteItem(iProblem, 2))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Applies the chosen action 300 ms later, on the looper of the calling thread. Types 1 and 3
     * cast to AppProblem, so they need an app problem. Types 1 and 2 also whitelist it, and type 3
     * leaves the row in the adapter. Type 4 removes it from the cache and the list without
     * whitelisting it. Any other value changes nothing but the count text.
     */
    public void deleteItem(final IProblem problem, final int ignoreType) {
        // The callers here are dialog and activity callbacks on the main thread, so run may update
        // views directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Fetched once for types 1, 3 and 4; type 2 fetches it again from the service.
                MenacesCacheSet menacesCacheSet = monitorShieldService.getMenacesCacheSet();

                switch (ignoreType) {
                    case 1:
                        AppProblem appProblem = (AppProblem) problem;
                        UserWhiteList userWhiteList = monitorShieldService.getUserWhiteList();
                        userWhiteList.addItem(appProblem);
                        // Each in-memory change is followed at once by writeToJSON, so the stored
                        // white list and cache follow the screen.
                        userWhiteList.writeToJSON();
                        menacesCacheSet.removeItem(appProblem);
                        menacesCacheSet.writeToJSON();
                        adapter.remove(problem);
                        break;

                    case 2:
                        UserWhiteList wl = monitorShieldService.getUserWhiteList();
                        wl.addItem(problem);
                        wl.writeToJSON();
                        MenacesCacheSet menacesCacheSet2 = monitorShieldService.getMenacesCacheSet();
                        menacesCacheSet2.removeItem(problem);
                        menacesCacheSet2.writeToJSON();
                        adapter.remove(problem);
                        break;

                    case 3:
                        AppProblem removedProblem = (AppProblem) problem;
                        menacesCacheSet.removeItem(removedProblem);
                        menacesCacheSet.writeToJSON();

                        // A new Application holding only the package name is the argument to
                        // remove on the service's running-applications list.
                        Application running = new Application();
                        running.setPackageName(removedProblem.getPackageName());
                        monitorShieldService.getRunningApplications().remove(running);
                        break;
                    case 4:
                        menacesCacheSet.removeItem(problem);
                        menacesCacheSet.writeToJSON();
                        adapter.remove(problem);
                        break;
                }
                // Runs for every type, unknown ones included, so the text shows the cache's count
                // after the change.
                tvIssues.setText(getResources().getString(R.string.found) + " " +
                        monitorShieldService.getMenacesCacheSet().getItemCount()
                        + " " + getResources().getString(R.string.issues)
                );
                monitorShieldService.getMenacesCacheSet().getItemCount();
            }
        }, 300);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also returns when no uninstall was started from the adapter, since only the uninstall
        // click sets iProblemCurrent.
        if (requestCode != CODE_REQUEST_UNINSTALL || adapter.iProblemCurrent == null) {
            return;
        }
        // The uninstall screen may answer RESULT_CANCELED either way, so the package decides:
        // once it is gone, its problem leaves the list and the cache without being white-listed.
        try {
            // A normal return means the app is still installed and nothing changes; only the
            // not-found exception leads to removal.
            getPackageManager().getApplicationInfo(adapter.packageChoose, 0);
        } catch (PackageManager.NameNotFoundException e) {
            deleteItem(adapter.iProblemCurrent, 4);
        }
    }

    private void initViews() {
        // With no extras the bundle is null, getParcelable throws, and the catch falls back to (0,
        // 0).
        Bundle bundle = getIntent().getExtras();
        try {
            point = bundle.getParcelable("START_LOCATION");
        } catch (Exception e) {
            point = new Point(0, 0);
        }

        rippleLayout = viewDataBinding.ripple;
        // Opening ends by sliding the bars in; closing finishes with a zero transition so the
        // ripple close is the only visible exit.
        rippleLayout.setOnStateChangedListener(new RippleLayout.OnStateChangedListener() {
            @Override
            public void onOpened() {
                // Start activity transition animation
                startIntoAnimation();
            }

            @Override
            public void onClosed() {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // One-shot hook: it removes itself, then starts the ripple once the layout has sizes and
        // before the first frame is drawn.
        rippleLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                rippleLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                rippleLayout.start(point);
                return true;
            }
        });

        /**
         * Do the initial setup of animations
         */
        viewDataBinding.layoutTop.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                viewDataBinding.layoutBottom.getViewTreeObserver().removeOnPreDrawListener(this);

                // Shifts the top bar up by its own height and the bottom bar down by its own, e.g.
                // a 56 px bar starts at -56, hidden past its edge until startIntoAnimation brings
                // both back to 0.
                viewDataBinding.layoutTop.setTranslationY(-viewDataBinding.layoutTop.getHeight());
                viewDataBinding.layoutBottom.setTranslationY(viewDataBinding.layoutBottom.getHeight());
                return true;
            }
        });
    }

    private void startIntoAnimation() {

        // Both bars return to their laid-out place over 400 ms, slowing as they arrive.
        viewDataBinding.layoutTop.animate().translationY(0)
                .setDuration(400)
                .setInterpolator(new DecelerateInterpolator());

        viewDataBinding.layoutBottom.animate().translationY(0)
                .setDuration(400)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Reverse of the entry: each bar slides out by its own height and fades to alpha 0 over 400
     * ms.
     */
    private void startOutAnimation() {
        viewDataBinding.layoutTop.animate().translationY(-viewDataBinding.layoutTop.getHeight()).alpha(0)
                .setDuration(400)
                .setInterpolator(new DecelerateInterpolator());

        viewDataBinding.layoutBottom.animate().translationY(viewDataBinding.layoutBottom.getHeight()).alpha(0)
                .setDuration(400)
                .setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onBackPressed() {
        // While the ripple can close, back plays the bar exit and closes the ripple 300 ms later,
        // which reaches onClosed and finish; a press while the ripple is still animating does
        // nothing.
        if (rippleLayout.canBack()) {
            if (rippleLayout.isAnimationEnd()) {
                // Start activity transition animation
                startOutAnimation();
                rippleLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        rippleLayout.back();
                    }
                }, 300);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow takes the same ripple exit as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
