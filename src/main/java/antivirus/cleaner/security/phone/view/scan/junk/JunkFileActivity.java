/*
 * Scans the storage for junk and lets the user tick and delete it. A ripple opens when the layout
 * is first drawn, and its onOpened starts the scan. SdcardScanner then sorts files into five
 * per-group lists on an io thread and streams each path to the header. On completion those lists
 * go into JunkTypeAdapter by position and the clean button appears. Tick changes keep group flags
 * and both totals in sync. clean deletes every ticked file in the background, stores the time and
 * opens CleanResultActivity with the summed size. Closing the ripple finishes the screen.
 */
package antivirus.cleaner.security.phone.view.scan.junk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.ActivityJunkFileBinding;
import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.model.JunkInfo;
import antivirus.cleaner.security.phone.model.JunkType;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.SdcardScanner;
import antivirus.cleaner.security.phone.utils.StorageUtil;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.result.ScanResultViewModel;

import com.liuguangqiang.ripplelayout.Point;
import com.liuguangqiang.ripplelayout.RippleLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Scans external storage into junk groups once its ripple has opened. The ticked rows are deleted
 * by the button, which then opens CleanResultActivity with the deleted size.
 */
public class JunkFileActivity extends BaseActivity<ActivityJunkFileBinding, ScanResultViewModel>
        implements JunkTypeAdapter.CheckboxListener {

    // group positions, in the order of the scanner's callbacks
    private static final int CACHE = 0, APK = 1, TEMP = 2, LOG = 3, BIG = 4;

    /**
     * Injected in onCreate; clean writes the time of the last clean into it.
     */
    @Inject
    SharedVariables mSharedVariables;
    private RippleLayout rippleLayout;
    /**
     * One JunkType per group, added in the order of the group constants; the adapter shows this
     * same list.
     */
    private final ArrayList<JunkType> junkTypes = new ArrayList<>();
    private JunkTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_junk_file;
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AntivirusApplication.getInstance().getAppComponent().plus(new ActivityModule(this)).inject(this);
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        junkTypes.add(new JunkType(getString(R.string.junk_cache), R.drawable.ic_junk_cache));
        junkTypes.add(new JunkType(getString(R.string.junk_apk), R.drawable.ic_junk_apk));
        junkTypes.add(new JunkType(getString(R.string.junk_temp), R.drawable.ic_junk_temp));
        junkTypes.add(new JunkType(getString(R.string.junk_log), R.drawable.ic_junk_log));
        junkTypes.add(new JunkType(getString(R.string.junk_big), R.drawable.ic_junk_big));
        // The activity is also the checkbox listener, so ticks come back to onChildCheckbox and
        // onGroupCheckbox.
        adapter = new JunkTypeAdapter(this, junkTypes, this);
        viewDataBinding.resultView.setAdapter(adapter);
        viewDataBinding.fabBoost.setOnClickListener(v -> clean());

        rippleLayout = viewDataBinding.ripple;
        rippleLayout.setOnStateChangedListener(new RippleLayout.OnStateChangedListener() {
            @Override
            public void onOpened() {
                // The scan starts only after the ripple is fully open.
                scan();
            }

            @Override
            public void onClosed() {
                finish();
                // Zero animations so the closed ripple is the last thing seen.
                overridePendingTransition(0, 0);
            }
        });
        // Waits for the first layout pass so the ripple has a real size. The listener removes
        // itself so the ripple starts only once, and returning true lets that frame draw.
        rippleLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rippleLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // Starts from the centre, e.g. (540, 960) on a 1080 x 1920 layout.
                rippleLayout.start(new Point(rippleLayout.getWidth() / 2, rippleLayout.getHeight() / 2));
                return true;
            }
        });
    }

    private void scan() {
        adapter.startScan();
        adapter.notifyDataSetChanged();
        // One list per group, filled on the scan thread and handed to the adapter only in
        // onComplete on the main thread, so the shown lists are not changed mid-scan.
        final ArrayList<ArrayList<JunkInfo>> found = new ArrayList<>();
        for (JunkType ignored : junkTypes) {
            found.add(new ArrayList<>());
        }
        // The scan runs off the main thread and sends each scanned path to the header.
        Observable.<File>create(emitter -> {
            SdcardScanner.getInstance().scan(new SdcardScanner.OnSdcardScan() {
                @Override
                public void cacheFile(File file) {
                    // Each callback files the file under its group index; the same index picks its
                    // icon in newJunkInfo.
                    found.get(CACHE).add(newJunkInfo(CACHE, file));
                }

                @Override
                public void unusedAPKFile(File file) {
                    found.get(APK).add(newJunkInfo(APK, file));
                }

                @Override
                public void tempFile(File file) {
                    found.get(TEMP).add(newJunkInfo(TEMP, file));
                }

                @Override
                public void logFile(File file) {
                    found.get(LOG).add(newJunkInfo(LOG, file));
                }

                @Override
                public void bigFile(File file) {
                    found.get(BIG).add(newJunkInfo(BIG, file));
                }

                @Override
                public void onScan(File file) {
                    // Only the scanned path goes through the stream; the found files go into found
                    // directly.
                    emitter.onNext(file);
                }
            });
            // Completes after scan returns, which triggers the hand-over below.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> viewDataBinding.tvScanExpress.setText(file.getPath()),
                        Throwable::printStackTrace, () -> {
                            for (int i = 0; i < found.size(); i++) {
                                // Index i is both the position in found and the group position in
                                // the adapter.
                                adapter.setJunkInfoList(i, found.get(i));
                            }
                            adapter.stopScan();
                            adapter.notifyDataSetChanged();
                            viewDataBinding.tvScanExpress.setText(R.string.junk_scan_done);
                            // The clean button appears only now, so nothing can be deleted while
                            // the lists are incomplete.
                            viewDataBinding.fabBoost.setVisibility(View.VISIBLE);
                            updateTotals();
                        });
    }

    private JunkInfo newJunkInfo(int group, File file) {
        // The size is measured once here; totals and the cleaned size use this value later.
        return new JunkInfo(file, SdcardScanner.getSizeOf(file),
                ContextCompat.getDrawable(this, junkTypes.get(group).getIconId()));
    }

    /**
     * The big number shows the ticked size, the line below it all that was found.
     */
    private void updateTotals() {
        long total = 0;
        long selected = 0;
        for (JunkType type : junkTypes) {
            for (JunkInfo info : type.getJunkInfoList()) {
                total += info.getFileSize();
                if (info.isClear) {
                    selected += info.getFileSize();
                }
            }
        }
        // convertStorage's text is split at a space into number and unit for the two text views,
        // so it must contain one.
        String[] size = StorageUtil.convertStorage(selected).split(" ");
        viewDataBinding.tvJunkFilesTotal.setText(size[0]);
        viewDataBinding.tvMb.setText(size[1]);
        size = StorageUtil.convertStorage(total).split(" ");
        viewDataBinding.tvTotalFound.setText(size[0]);
        viewDataBinding.tvTotalMb.setText(size[1]);
    }

    @Override
    public void onChildCheckbox(boolean isChecked, Object data) {
        // A group stays ticked only while every one of its rows is.
        for (JunkType type : junkTypes) {
            // Finds the group holding the row by the list's equals test.
            if (type.getJunkInfoList().contains(data)) {
                boolean all = true;
                for (JunkInfo info : type.getJunkInfoList()) {
                    // Reads every row's isClear, not isChecked, so the group flag follows the
                    // rows' stored state.
                    all &= info.isClear;
                }
                type.setClear(all);
            }
        }
        updateTotals();
    }

    @Override
    public void onGroupCheckbox(boolean isChecked, Object data) {
        for (JunkInfo info : ((JunkType) data).getJunkInfoList()) {
            // Ticks or unticks every row of the group to match the group box.
            info.setClear(isChecked);
        }
        updateTotals();
    }

    private void clean() {
        final ArrayList<File> files = new ArrayList<>();
        // Sums the scan-time sizes of the ticked rows; a copy goes into a final local for the
        // lambda.
        long size = 0;
        for (JunkType type : junkTypes) {
            for (JunkInfo info : type.getJunkInfoList()) {
                if (info.isClear) {
                    files.add(info.getFile());
                    size += info.getFileSize();
                }
            }
        }
        final long totalJunkSize = size;
        // The panels switch before deletion starts, so the button cannot be pressed twice.
        viewDataBinding.fabBoost.setVisibility(View.GONE);
        viewDataBinding.lnBefore.setVisibility(View.GONE);
        viewDataBinding.lnAfter.setVisibility(View.VISIBLE);
        Observable.fromCallable(() -> {
            for (File file : files) {
                SdcardScanner.getInstance().delete(file);
            }
            // The value passed on is the summed scan-time size, not a figure measured after
            // deletion.
            return totalJunkSize;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> {
                    // Records when the junk was last cleaned, as epoch milliseconds.
                    mSharedVariables.putScanJunkFiles(System.currentTimeMillis());
                    Intent intent = new Intent(this, CleanResultActivity.class);
                    // CleanResultActivity gets the cleaned size under the key totalJunkSize.
                    intent.putExtra("totalJunkSize", deleted);
                    startActivity(intent);
                    // Finishing keeps back from returning to a list of deleted files.
                    finish();
                });
    }

    @Override
    public void onBackPressed() {
        // While the ripple moves back does nothing; once open it closes the ripple, which finishes.
        if (rippleLayout.canBack()) {
            if (rippleLayout.isAnimationEnd()) {
                rippleLayout.back();
            }
        } else {
            // Before the ripple can go back, back behaves as usual.
            super.onBackPressed();
        }
    }
}
