/*
 * Lists package names as rows with name, icon and a checkbox that is always shown ticked, reusing
 * the all-apps row layout. Unticking a row reports the package with false to the MyCheckedChange
 * callback. The row stays in the list until the caller passes a new list to setArrayList, which
 * swaps the reference and redraws every row.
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

import java.util.ArrayList;
import java.util.List;

public class AppLockedAdapter extends RecyclerView.Adapter<AppLockedAdapter.ViewHolder> {
    private MyCheckedChange callback;
    public List<String> listActive;
    private Context context;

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

    public AppLockedAdapter(Context context, List<String> listActive, MyCheckedChange callback) {
        this.context = context;
        this.listActive = listActive;
        this.callback = callback;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_app, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final String packageName = this.listActive.get(position);
        holder.tvAppName.setText(Utils.getAppNameFromPackage(context, packageName));
        holder.imgIconApp.setImageDrawable(Utils.getIconFromPackage(packageName, context));
        // The lambda captures this bind's packageName, and rebinding a recycled holder replaces
        // the listener, so a click reports the package the row currently shows.
        holder.checkBox.setOnClickListener(view -> {
            if (callback != null) {
                callback.OnChecked(packageName, holder.checkBox.isChecked());
            }
        });

        // Ticked unconditionally because every entry of listActive is treated as locked, so a row
        // the user unticked shows ticked again once it is rebound.
        holder.checkBox.setChecked(true);
    }

    public int getItemCount() {
        return this.listActive.size();
    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind all rows, since no per-item change is worked
     * out.
     */
    public void setArrayList(ArrayList<String> listActive) {
        this.listActive = listActive;
        notifyDataSetChanged();
    }
}
