/*
 * Base screen that inflates the layout from getLayoutId into a binding, then builds the view model
 * by reflection from the subclass's second type argument. The model receives onCreated only when
 * the screen also implements IView, and then onResume, onPause and onDestroyed as the screen
 * passes through them.
 */
package antivirus.cleaner.security.phone.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.service.MonitorShieldService;

import java.lang.reflect.ParameterizedType;

/**
 * Screen with a data-bound layout and a view model; the model follows the screen's lifecycle.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity2 {
    protected B viewDataBinding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    /** The view model class given as this screen's second type argument. */
    @SuppressWarnings("unchecked")
    protected Class<VM> getViewModelClass() {
        // Reads the type arguments of the runtime class's direct superclass, so the concrete
        // screen must extend BaseActivity itself with concrete type arguments. An intermediate
        // subclass would make the cast fail.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public abstract MonitorShieldService getMonitorShieldService();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        try {
            // Needs a public no-argument constructor; any reflective failure becomes an
            // IllegalStateException.
            viewModel = getViewModelClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (this instanceof IView) {
            viewModel.onCreated((IView) this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        // The model is paused and destroyed before the framework call, while the screen is still
        // intact.
        viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroyed();
        super.onDestroy();
    }
}
