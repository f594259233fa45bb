/*
 * Base page that, in onCreateView, inflates its layout into a binding without attaching it and
 * creates a fresh view model by reflection from getViewModelClass. The model is told onCreated
 * only when the page implements IView. It then follows onResume, onPause and onDestroyView, so
 * each recreated view gets a new model. The four boolean flags are only stored here for whoever
 * shows the page.
 */
package antivirus.cleaner.security.phone.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Page with a data-bound layout and a view model, shown and stacked by FragmentHelper.
 */
public abstract class BaseFragment<T extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected T viewDataBinding;
    protected VM viewModel;
    protected boolean isCurrentScreen;
    protected boolean isPush;
    protected boolean inLeft;
    protected boolean outLeft;

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    /** Called each time the page comes on screen. */
    protected abstract void showed();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        try {
            // The class must have a public no-argument constructor; reflective failures are
            // rethrown as IllegalStateException.
            viewModel = getViewModelClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (this instanceof IView) {
            // Runs before the root view is returned, so the model is bound before the page is
            // attached.
            viewModel.onCreated((IView) this);
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
        // Follows the model's onResume, so the model has resumed when the page reacts to being
        // shown.
        showed();
    }

    @Override
    public void onPause() {
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Tied to the view, not the fragment, so a fragment whose view is torn down and rebuilt
        // loses its model here.
        viewModel.onDestroyed();
        super.onDestroyView();
    }

    public void setCurrentScreen(boolean currentScreen) {
        isCurrentScreen = currentScreen;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setInLeft(boolean inLeft) {
        this.inLeft = inLeft;
    }

    public void setOutLeft(boolean outLeft) {
        this.outLeft = outLeft;
    }

    /** Whether the page keeps its view (hidden) when another is pushed over it. */
    public boolean isShouldSave() {
        return false;
    }
}
