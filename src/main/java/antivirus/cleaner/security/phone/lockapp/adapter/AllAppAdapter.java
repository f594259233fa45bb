/*
 * Binds a list of package names to rows showing each app's name, icon and a checkbox, ticked when
 * the package is in the locked list. Checkbox clicks report the package and its new state to the
 * MyCheckedChange callback. The adapter never edits either list, so the caller must update
 * listLocked and refresh the adapter before rows redraw differently.
 */
package antivirus.cleaner.security.phone.lockapp.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.lockapp.utils.MyCheckedChange;
import antivirus.cleaner.security.phone.utils.Utils;

import java.util.List;

public class AllAppAdapter extends RecyclerView.Adapter<AllAppAdapter.ViewHolder> {
    private MyCheckedChange callback;
    private List<String> listApp;
    /**
     * Held by reference, not copied, and only read here, through contains() while binding.
     */
    public List<String> listLocked;
    private Context context;

    public AllAppAdapter(Context context, List<String> listApp,
                         List<String> listLocked, MyCheckedChange callback) {
        this.context = context;
        this.listApp = listApp;
        this.listLocked = listLocked;
        this.callback = callback;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAppName;
        public ImageView imgIconApp;
        private AppCompatCheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            tvAppName = (TextView) view.findViewById(R.id.tv_app_name);
            imgIconApp = (ImageView) view.findViewById(R.id.iv_icon_app);
            checkBox = (AppCompatCheckBox) view.findViewById(R.id.check_box);
        }
    }


    /**
     * Passing the parent with attachToRoot false lets the row's layout params resolve while
     * leaving attachment to RecyclerView.
     */
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_app, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final String packageName = this.listApp.get(position);
        viewHolder.tvAppName.setText(Utils.getAppNameFromPackage(context, packageName));
        viewHolder.imgIconApp.setImageDrawable(Utils.getIconFromPackage(packageName, context));
        // A click listener, unlike a checked-change listener, is not fired by the setChecked call
        // below, so rebinding a recycled row never reports to the callback.
        viewHolder.checkBox.setOnClickListener(view -> {
            if (callback != null) {
                callback.OnChecked(packageName, viewHolder.checkBox.isChecked());
            }
        });
        viewHolder.checkBox.setChecked(listLocked.contains(packageName));
    }

    public int getItemCount() {
        return this.listApp.size();
    }
}
