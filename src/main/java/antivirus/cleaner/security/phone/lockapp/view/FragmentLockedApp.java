/*
 * Lists only the locked apps, from the stored package names, with pull-to-refresh. OnChecked
 * follows the same read, change, store and redraw order as FragmentAllApp, so changes from either
 * tab build on the stored list. A refresh keeps the adapter and gives it a newly read list through
 * setArrayList.
 */
package antivirus.cleaner.security.phone.lockapp.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.FragmentLockedBinding;
import antivirus.cleaner.security.phone.lockapp.adapter.AppLockedAdapter;
import antivirus.cleaner.security.phone.lockapp.utils.MyCheckedChange;

import java.util.ArrayList;

public class FragmentLockedApp extends Fragment implements MyCheckedChange {
    private FragmentLockedBinding binding;
    private SharedVariables dataPreference;
    /**
     * Refilled in place by OnChecked, but replaced by a new list on each refresh.
     */
    public ArrayList<String> listAppLocked;
    private AppLockedAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locked, container, false);
        dataPreference = new SharedVariables(getContext());
        listAppLocked = dataPreference.getListAppActive();
        recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new AppLockedAdapter(getContext(), listAppLocked, this);
        recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshItems);
        return binding.getRoot();
    }


    /**
     * Each change is made to the stored list, which FragmentAllApp may have changed since, and
     * stored before the adapter is told to redraw.
     */
    @Override
    public void OnChecked(String packageName, boolean isChecked) {
        listAppLocked.clear();
        listAppLocked.addAll(dataPreference.getListAppActive());
        if (isChecked) {
            if (!listAppLocked.contains(packageName)) {
                listAppLocked.add(packageName);
            }
        } else {
            // With a String argument this is remove(Object), taking out the first matching package
            // name.
            if (listAppLocked.contains(packageName)) {
                listAppLocked.remove(packageName);
            }
        }
        dataPreference.putListAppActive(listAppLocked);
        // This redraws the current rows; the adapter is given a fresh list only by refreshItems.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the stored list again and hands the new object to the adapter, so later OnChecked
     * calls refill that same list.
     */
    void refreshItems() {
        listAppLocked = dataPreference.getListAppActive();
        adapter.setArrayList(listAppLocked);
        onItemsLoadComplete();
    }


    /**
     * Called once refreshItems has reloaded the list.
     */
    void onItemsLoadComplete() {
        // Stop refresh animation
        binding.swipeRefreshLayout.setRefreshing(false);
    }

}
