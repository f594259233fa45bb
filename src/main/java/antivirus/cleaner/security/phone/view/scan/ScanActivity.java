/*
 * Runs the full scan on a new thread once the shield service is bound. The service first scans the
 * apps and drives the ring to 90 %, then the virus and risk counts are shown, then SdcardScanner
 * walks the storage while addJunk keeps the count and size. When the work ends, the ring shows 100
 * % and, a second later, openResult passes every count to ScanResultActivity and closes this
 * screen. onDestroy stops delivery of the result and unbinds.
 */
package antivirus.cleaner.security.phone.view.scan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.ActivityScanBinding;
import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.SdcardScanner;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.result.ScanResultActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

/**
 * Full scan: the installed apps and settings through the shield service, then the junk files on
 * the storage, with the progress and the counts on screen; then the result screen.
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding, ScanViewModel> implements ScanViewModel.ScanView {
    /**
     * Filled by the injection call in onCreate, which runs before the service can connect and
     * start the scan that reads it.
     */
    @Inject
    SharedVariables mSharedVariables;
    /**
     * Null until the binding connects and again after a disconnect.
     */
    private MonitorShieldService monitorShieldService;
    private boolean bound = false;
    /**
     * Set once the scan starts; a later reconnection sees it and does not start a second scan.
     */
    private Disposable scanDisposable;
    /**
     * Both totals are written from the scan thread and read when the result screen opens.
     */
    private int junkCount;
    private long junkSize;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            bound = true;
            monitorShieldService = ((MonitorShieldService.MonitorShieldLocalBinder) iBinder).getServiceInstance();
            if (scanDisposable == null) {
                startScan(monitorShieldService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            monitorShieldService = null;
            bound = false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AntivirusApplication.getInstance().getAppComponent().plus(new ActivityModule(this)).inject(this);
        setSupportActionBar(viewDataBinding.toolbar);
        Intent service = new Intent(this, MonitorShieldService.class);
        // Starting the service as well as binding it keeps it running after this screen unbinds.
        startService(service);
        bindService(service, serviceConnection, BIND_AUTO_CREATE);
    }

    private void startScan(final MonitorShieldService service) {
        scanDisposable = Observable.fromCallable(() -> {
            // The apps take the circle to 90%, the junk files the rest.
            service.scanFileSystem((appName, index, total) -> runOnUiThread(() -> showProgress(appName, index * 90 / total)));
            // Risks are the cached menace items minus the ones counted as malware.
            final int risks = service.getMenacesCacheSet().getItemCount() - mSharedVariables.getMalware();
            runOnUiThread(() -> {
                viewDataBinding.tvNumbersVirus.setText(String.valueOf(mSharedVariables.getMalware()));
                viewDataBinding.tvNumbersRisk.setText(String.valueOf(risks));
            });
            SdcardScanner.getInstance().scan(new SdcardScanner.OnSdcardScan() {
                @Override
                public void cacheFile(File file) {
                    addJunk(file);
                }

                @Override
                public void unusedAPKFile(File file) {
                    addJunk(file);
                }

                @Override
                public void tempFile(File file) {
                    addJunk(file);
                }

                @Override
                public void logFile(File file) {
                    addJunk(file);
                }

                @Override
                public void bigFile(File file) {
                    addJunk(file);
                }

                @Override
                public void onScan(File file) {
                    // Shows the file being looked at; the percent stays where the app phase left
                    // it.
                    runOnUiThread(() -> viewDataBinding.tvNameAppScanning.setText(file.getName()));
                }
            });
            // The risk count is the Observable's value and reaches the subscriber on the main
            // thread.
            return risks;
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(risks -> {
                    showProgress(getString(R.string.junk_scan_done), 100);
                    // A second to read the counts before the result screen opens.
                    viewDataBinding.getRoot().postDelayed(() -> openResult(service, risks), 1000);
                });
    }

    private void addJunk(File file) {
        // The new count is copied before posting, because junkCount can grow again before the UI
        // runnable runs.
        final int count = ++junkCount;
        // All five junk kinds add to one count and one size.
        junkSize += SdcardScanner.getSizeOf(file);
        runOnUiThread(() -> viewDataBinding.tvNumbersJunkFile.setText(String.valueOf(count)));
    }

    private void showProgress(String name, int percent) {
        viewDataBinding.tvNameAppScanning.setText(name);
        viewDataBinding.tvNumbersScanning.setText(percent + "%");
        viewDataBinding.circleLoadingView.setProgress(percent);
    }

    private void openResult(MonitorShieldService service, int risks) {
        // Skips the result screen if the user left during the one-second pause.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra(ScanResultActivity.EXTRA_MALWARE, mSharedVariables.getMalware());
        intent.putExtra(ScanResultActivity.EXTRA_RISK, risks);
        intent.putExtra(ScanResultActivity.EXTRA_JUNK_COUNT, junkCount);
        intent.putExtra(ScanResultActivity.EXTRA_JUNK_SIZE, junkSize);
        // The running-app count is read at the moment the result screen opens.
        intent.putExtra(ScanResultActivity.EXTRA_RUNNING, service.getRunningApplications().size());
        startActivity(intent);
        // Closing this screen means back from the results does not return to a finished scan.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (scanDisposable != null) {
            // Disposing drops the pending result so nothing opens after the screen is gone.
            scanDisposable.dispose();
        }
        if (bound) {
            // Unbinding a connection that is not bound throws, so this only runs while bound.
            unbindService(serviceConnection);
            bound = false;
        }
        super.onDestroy();
    }

    @Override
    public Context getViewApplication() {
        return getApplicationContext();
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        return monitorShieldService;
    }
}
