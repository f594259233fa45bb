/*
 * Gives typed access to 28 views of the activity_last layout, found either by inflating that
 * layout or by attaching to a view already inflated from it. All inflate and bind overloads pass
 * R.layout.activity_last to DataBindingUtil or the inherited bind helper. ActivityLastBindingImpl
 * finds the views and feeds them to the protected constructor in parameter order. The layout's
 * root view is not one of these fields; it stays reachable through getRoot().
 */
package antivirus.cleaner.security.phone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;

public abstract class ActivityLastBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor. It refers to a view found by its
     * id when the binding was built.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CardView cvAds;
    @NonNull
    public final CardView cvCooler;
    @NonNull
    public final CardView cvJunkClean;
    @NonNull
    public final CardView cvPhoneBoost;
    @NonNull
    public final CardView cvRateApp;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FrameLayout flImage0;
    @NonNull
    public final FrameLayout flImage1;
    @NonNull
    public final FrameLayout flImage2;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Despite its name, ratingBar is declared as an ImageView, so callers get only ImageView
     * methods on it.
     */
    @NonNull
    public final ImageView ratingBar;
    @NonNull
    public final RelativeLayout rlCooler;
    @NonNull
    public final RelativeLayout rlJunkClean;
    @NonNull
    public final RelativeLayout rlPowerSaver;
    @NonNull
    public final RelativeLayout rlRateApp;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCleaner;
    @NonNull
    public final TextView tvCooler;
    @NonNull
    public final TextView tvCooling;
    @NonNull
    public final TextView tvIfYouLike;
    @NonNull
    public final TextView tvJunkclean;
    @NonNull
    public final TextView tvLikeUs;
    @NonNull
    public final TextView tvPhoneBosst;
    @NonNull
    public final TextView tvPowersaver;


    /**
     * The 28 view parameters are positional and must arrive in exactly this order. Several runs
     * share a type: five CardViews, four FrameLayouts, four RelativeLayouts and eight trailing
     * TextViews with the Toolbar between some of them. A swap inside such a run compiles but binds
     * fields to the wrong views. localFieldCount is the number of observed fields to track, and
     * ActivityLastBindingImpl passes 0.
     */
    protected ActivityLastBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, CardView cvAds,
                                  CardView cvCooler, CardView cvJunkClean, CardView cvPhoneBoost, CardView cvRateApp,
                                  FrameLayout flAdplaceholder, FrameLayout flImage0, FrameLayout flImage1, FrameLayout flImage2,
                                  LinearLayout linearLayout, ImageView ratingBar, RelativeLayout rlCooler, RelativeLayout rlJunkClean,
                                  RelativeLayout rlPowerSaver, RelativeLayout rlRateApp, TextView text1, TextView text2, Toolbar toolbar,
                                  TextView tvCleaner, TextView tvCooler, TextView tvCooling, TextView tvIfYouLike, TextView tvJunkclean,
                                  TextView tvLikeUs, TextView tvPhoneBosst, TextView tvPowersaver) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.cvAds = cvAds;
        this.cvCooler = cvCooler;
        this.cvJunkClean = cvJunkClean;
        this.cvPhoneBoost = cvPhoneBoost;
        this.cvRateApp = cvRateApp;
        this.flAdplaceholder = flAdplaceholder;
        this.flImage0 = flImage0;
        this.flImage1 = flImage1;
        this.flImage2 = flImage2;
        this.linearLayout = linearLayout;
        this.ratingBar = ratingBar;
        this.rlCooler = rlCooler;
        this.rlJunkClean = rlJunkClean;
        this.rlPowerSaver = rlPowerSaver;
        this.rlRateApp = rlRateApp;
        this.text1 = text1;
        this.text2 = text2;
        this.toolbar = toolbar;
        this.tvCleaner = tvCleaner;
        this.tvCooler = tvCooler;
        this.tvCooling = tvCooling;
        this.tvIfYouLike = tvIfYouLike;
        this.tvJunkclean = tvJunkclean;
        this.tvLikeUs = tvLikeUs;
        this.tvPhoneBosst = tvPhoneBosst;
        this.tvPowersaver = tvPowersaver;
    }

    /**
     * Delegates with the default component, which may be null. attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ActivityLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fixes DataBindingUtil's generic return as ActivityLastBinding. The two-argument
     * overload gets the same result with an explicit type argument.
     */
    @NonNull
    public static ActivityLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityLastBinding) DataBindingUtil.inflate(inflater, R.layout.activity_last, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to the
     * screen itself.
     */
    @NonNull
    public static ActivityLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLastBinding>inflate(inflater, R.layout.activity_last, null, false, component);
    }

    public static ActivityLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views that already exist instead of inflating new ones. The layout id tells the
     * inherited helper which layout the view must come from.
     */
    public static ActivityLastBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLastBinding)bind(component, view, R.layout.activity_last);
    }
}
