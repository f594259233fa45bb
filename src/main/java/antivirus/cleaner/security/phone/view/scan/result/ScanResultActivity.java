/*
 * Reads the full scan's figures from intent extras, reading 0 for any that are missing. It writes
 * an issue total and four card texts from format resources. The malware and risk cards both go
 * through openRisks to the same risk screen, which receives the tapped card's centre. The junk and
 * boost cards start their screens directly and leave this one on the back stack. The service
 * accessor returns the service's static instance.
 */
package antivirus.cleaner.security.phone.view.scan.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.databinding.ActivityScanResultBinding;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.boost.PhoneBoostActivity;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;
import antivirus.cleaner.security.phone.view.scan.risk.RiskActivity;

import com.liuguangqiang.ripplelayout.Point;

/**
 * The full scan's counts on four cards; each card opens the screen that fixes its issues.
 */
public class ScanResultActivity extends BaseActivity<ActivityScanResultBinding, ScanResultViewModel> {
    /**
     * Keys the caller must use; all are read as int except EXTRA_JUNK_SIZE, which is read as a
     * long byte count.
     */
    public static final String EXTRA_MALWARE = "malware";
    public static final String EXTRA_RISK = "risk";
    public static final String EXTRA_JUNK_COUNT = "junkCount";
    public static final String EXTRA_JUNK_SIZE = "junkSize";
    public static final String EXTRA_RUNNING = "running";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(viewDataBinding.toolbar);
        Intent intent = getIntent();
        int malware = intent.getIntExtra(EXTRA_MALWARE, 0);
        int risk = intent.getIntExtra(EXTRA_RISK, 0);
        // Only malware and risk count as issues: malware 2 and risk 3 give the found string, " 5
        // ", then the issues string. Junk files and running apps are left out of the total.
        viewDataBinding.tvNumOfIssues.setText(getString(R.string.found) + " " + (malware + risk) + " " + getString(R.string.issues));
        viewDataBinding.tvContentMalware.setText(getString(R.string.scan_result_malware, malware));
        viewDataBinding.tvContentRisk.setText(getString(R.string.scan_result_risk, risk));
        // Formatter.formatFileSize turns the byte count into a short text with a unit such as kB
        // or MB. The format string gets the size first and the file count second.
        viewDataBinding.tvContentJunkFiles.setText(getString(R.string.scan_result_junk,
                Formatter.formatFileSize(this, intent.getLongExtra(EXTRA_JUNK_SIZE, 0)), intent.getIntExtra(EXTRA_JUNK_COUNT, 0)));
        viewDataBinding.tvContentPhoneBoost.setText(getString(R.string.scan_result_boost, intent.getIntExtra(EXTRA_RUNNING, 0)));

        // A method reference, so the clicked card itself reaches openRisks as its View argument.
        viewDataBinding.cvMalware.setOnClickListener(this::openRisks);
        viewDataBinding.cvRisk.setOnClickListener(this::openRisks);
        viewDataBinding.cvJunkFile.setOnClickListener(v -> startActivity(new Intent(this, JunkFileActivity.class)));
        viewDataBinding.cvPhoneBoost.setOnClickListener(v -> startActivity(new Intent(this, PhoneBoostActivity.class)));
    }

    /**
     * The risk list's ripple grows from the middle of the tapped card.
     */
    private void openRisks(View card) {
        // getLocationOnScreen writes the card's top-left corner as x then y. Adding half the width
        // and height, with integer division, gives the centre: a card at (40, 600) sized 280 by
        // 120 yields Point(180, 660).
        int[] location = new int[2];
        card.getLocationOnScreen(location);
        Intent intent = new Intent(this, RiskActivity.class);
        intent.putExtra("START_LOCATION", new Point(location[0] + card.getWidth() / 2, location[1] + card.getHeight() / 2));
        startActivity(intent);
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        return MonitorShieldService.sMonitorShieldService;
    }
}
