/*
 * Binds a list of applications to rows showing name, icon, size divided by 1024 with an "MB"
 * suffix, and a checkbox reflecting each application's choose flag. The adapter stores the list
 * reference it is given, so flag changes made elsewhere show on the next bind. Each click on a
 * row's checkbox is passed, with the bound position, to the registered listener, which decides
 * what the click means; the adapter never changes the flag itself.
 */
package antivirus.cleaner.security.phone.view.scan.boost;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.model.Application;

import java.util.List;

public class PhoneBoostAdapter extends RecyclerView.Adapter<PhoneBoostAdapter.ViewHolder> {

    /**
     * Indexed directly by adapter position, so its order defines what each row shows.
     */
    private List<Application> applications;
    private Context context;
    /**
     * Receives this adapter's checkbox clicks.
     */
    private OnItemClickListener listener;

    public PhoneBoostAdapter(Context context, List<Application> applications) {
        this.applications = applications;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boost, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Application application = applications.get(position);
        TextView tvAppName = holder.tvAppName;
        ImageView imgIconApp = holder.imgIconApp;
        TextView tvSizeApp = holder.tvSizeApp;
        CheckBox checkBox = holder.checkBox;

        tvAppName.setText(application.getName());
        imgIconApp.setImageDrawable(application.getIcon());
        // The int cast drops any fraction, so a size of 1536 shows as "1MB".
        tvSizeApp.setText(((int) (application.getSize() / 1024)) + "MB");
        // Set on every bind because holders are reused and would otherwise keep the previous row's
        // tick.
        checkBox.setChecked(applications.get(position).isChoose());
        // The lambda captures the position at bind time and hands the CheckBox itself to the
        // listener; with no listener set, a click still toggles the box but nothing else happens.
        checkBox.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(checkBox, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return applications.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Replaces any earlier listener; clicks made before this call are not reported.
     */
    public void setOnItemClickListener(PhoneBoostAdapter.OnItemClickListener initListener) {
        listener = initListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAppName;
        public ImageView imgIconApp;
        public TextView tvSizeApp;
        public CheckBox checkBox;

        /**
         * Looks up the four row views once per holder, so binding only sets values.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.tv_application_name);
            imgIconApp = itemView.findViewById(R.id.img_icon_app);
            tvSizeApp = itemView.findViewById(R.id.tv_size_application);
            checkBox = itemView.findViewById(R.id.checkbox_application);
        }
    }
}
