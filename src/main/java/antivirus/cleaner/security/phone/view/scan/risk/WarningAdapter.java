/*
 * Adapts a problem's warning texts to a RecyclerView, one row each, using the platform's one-line
 * list item. The list is fetched once in the constructor, and binding only copies the string at
 * the row's position into that row's text view.
 */
package antivirus.cleaner.security.phone.view.scan.risk;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antivirus.cleaner.security.phone.utils.callback.IProblem;

import java.util.List;

/**
 * One row per warning of a problem, for the details dialog.
 */
public class WarningAdapter extends RecyclerView.Adapter<WarningAdapter.WarningViewHolder> {
    private final List<String> warnings;

    public WarningAdapter(Activity activity, IProblem problem) {
        // getWarnings is called only here. The row count and the bound texts always come from this
        // one list, so showing newer warnings takes a new adapter.
        warnings = problem.getWarnings(activity);
    }

    @Override
    public WarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params; the RecyclerView attaches the row itself.
        return new WarningViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(WarningViewHolder holder, int position) {
        holder.tvWarning.setText(warnings.get(position));
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    static class WarningViewHolder extends RecyclerView.ViewHolder {
        TextView tvWarning;

        WarningViewHolder(View itemView) {
            super(itemView);
            // text1 is the id of the single TextView in simple_list_item_1.
            tvWarning = itemView.findViewById(android.R.id.text1);
        }
    }
}
