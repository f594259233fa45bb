/*
 * Shows every installed app in a pull-to-refresh list and keeps the stored list of locked package
 * names in step with the checkboxes. onCreateView reads the stored list, gives it and the
 * installed apps to an AllAppAdapter, and passes this fragment as the callback. OnChecked refills
 * listAppLocked in place from storage, applies the one change, writes it back and redraws.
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
import antivirus.cleaner.security.phone.databinding.FragmentAllBinding;
import antivirus.cleaner.security.phone.lockapp.adapter.AllAppAdapter;
import antivirus.cleaner.security.phone.lockapp.utils.MyCheckedChange;
import antivirus.cleaner.security.phone.utils.Utils;

import java.util.ArrayList;

public class FragmentAllApp extends Fragment implements MyCheckedChange {
    private FragmentAllBinding binding;
    private SharedVariables dataPreference;
    /**
     * Package names of locked apps; the same object is handed to the adapter and is refilled, not
     * replaced, by OnChecked.
     */
    public ArrayList<String> listAppLocked;
    private AllAppAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false);
        dataPreference = new SharedVariables(getContext());
        listAppLocked = dataPreference.getListAppActive();

        recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new AllAppAdapter(getContext(), Utils.getInstalledApps(getContext()), listAppLocked, this);
        recyclerView.setAdapter(adapter);
        // A pull re-reads both the installed apps and the locked list, builds a fresh adapter from
        // them, then ends the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            listAppLocked = dataPreference.getListAppActive();
            adapter = new AllAppAdapter(getContext(), Utils.getInstalledApps(getContext()), listAppLocked, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            recyclerView.invalidate();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        return binding.getRoot();
    }


    @Override
    public void OnChecked(String packageName, boolean isChecked) {
        // Starts from the stored list, so a change made in FragmentLockedApp is kept.
        listAppLocked.clear();
        listAppLocked.addAll(dataPreference.getListAppActive());
        if (isChecked) {
            // The contains check keeps the list free of duplicates, so checking an already locked
            // package leaves it unchanged.
            if (!listAppLocked.contains(packageName)) {
                listAppLocked.add(packageName);
            }
        } else {
            if (listAppLocked.contains(packageName)) {
                // Because the argument is a String, this calls remove(Object) and drops the first
                // matching name, not an index.
                listAppLocked.remove(packageName);
            }
        }
        // The list is stored before the redraw, so the other tab reads this change on its next
        // check or refresh.
        dataPreference.putListAppActive(listAppLocked);
        adapter.notifyDataSetChanged();
    }

}
