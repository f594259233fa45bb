/*
 * Screen that inflates its bound layout, uses its toolbar as the action bar with an up arrow, and
 * loads a bundled HTML page into the WebView.
 */
package antivirus.cleaner.security.phone.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.databinding.ActivityPolicyBinding;

/**
 * Shows the privacy policy that ships in the app's assets.
 */
public class PolicyActivity extends BaseActivity2 {
    /**
     * The android_asset path makes the WebView read the file from the APK's assets folder.
     */
    static final String POLICY_URL = "file:///android_asset/privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPolicyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_policy);
        setSupportActionBar(binding.toolbar);
        // Not null here because the toolbar was set as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.webView.loadUrl(POLICY_URL);
    }
}
