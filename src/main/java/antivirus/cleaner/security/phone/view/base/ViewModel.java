/*
 * Base for screen view models: it holds the attached view and one set of Rx subscriptions, managed
 * through onCreated, onPause and onDestroyed.
 */
package antivirus.cleaner.security.phone.view.base;

import android.databinding.BaseObservable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ViewModel<V extends IView> extends BaseObservable
{	
	@Nullable
	private volatile V view;
	private CompositeDisposable compositeDisposables;
	@Nullable
	protected V view() {
		return view;
	}
	
	public void onCreated(V iview) {
		this.view = iview;
		if (compositeDisposables == null)
			compositeDisposables = new CompositeDisposable();
	}
	
	/**
	 * Valid only between onCreated and onDestroyed, because the container is null outside that
	 * window.
	 */
	public void addDisposable(Disposable disposable) {
		compositeDisposables.add(disposable);
	}
	
	public void onResume() {}
	
	/**
	 * clear disposes the current subscriptions but keeps the container usable, so later additions
	 * still register.
	 */
	public void onPause() {
		if (compositeDisposables != null)
			compositeDisposables.clear();
	}
	
	public void onSaveInstanceState(Bundle outState) {}
	
	public void onRestoreInstanceState(Bundle savedInstanceState) {}
	
	public void onDestroyed() {
		if (compositeDisposables != null)
			compositeDisposables.dispose();
		compositeDisposables = null;
		view = null;
	}
}
