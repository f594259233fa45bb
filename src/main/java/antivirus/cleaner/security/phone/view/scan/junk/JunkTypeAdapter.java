/*
 * Backs an expandable list whose groups are the JunkType entries and whose children are each
 * type's JunkInfo list. Group rows show a progress spinner while their type is scanning and a
 * checkbox otherwise. Both group and child rows format sizes as KB, MB or GB. Ticking a box writes
 * the flag into the model, reports it through CheckboxListener and re-binds every row. startScan,
 * stopScan and setJunkInfoList change the model only, so the caller must call notifyDataSetChanged
 * for the rows to change.
 */
package antivirus.cleaner.security.phone.view.scan.junk;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.model.JunkInfo;
import antivirus.cleaner.security.phone.model.JunkType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class JunkTypeAdapter extends BaseExpandableListAdapter {

    /**
     * Child events pass the JunkInfo and group events pass the JunkType, both typed as Object.
     */
    public interface CheckboxListener {
        void onChildCheckbox(boolean isChecked, Object data);

        void onGroupCheckbox(boolean isChecked, Object data);
    }
    List<JunkType> junkTypes;
    Context mContext;
    CheckboxListener listener;

    public JunkTypeAdapter(Context context, List<JunkType> list,CheckboxListener listener) {
        this.mContext = context;
        // The list is stored by reference, so changes the caller makes to it show up at the next
        // refresh.
        this.junkTypes = list;
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException if either position is outside the current lists.
        return junkTypes.get(groupPosition).getJunkInfoList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        final JunkInfo info = (JunkInfo)this.getChild(groupPosition, childPosition);
        if(view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_junkfile, viewGroup, false);
        }
        TextView nameApp = view.findViewById(R.id.app_name);
        TextView sizeApp = view.findViewById(R.id.app_size);
        AppCompatCheckBox cbClear = view.findViewById(R.id.clear);
        ImageView imgIcon = view.findViewById(R.id.app_icon);
        imgIcon.setImageDrawable(info.getIcon());
        nameApp.setText(info.getName());
        DecimalFormat df = new DecimalFormat("#.##");
        df.setDecimalSeparatorAlwaysShown(false);
        // Integer division truncates to whole KB before scaling: 5,242,880 bytes gives 5120 KB,
        // which is over 1024, so the row shows "5 MB". 1,048,576 bytes gives exactly 1024 KB, so
        // it stays "1024 KB".
        long sizeKb = info.getFileSize()/ 1024;
        if(sizeKb > 1024){
            float scaledSize = sizeKb / 1024f;
            sizeApp.setText(df.format(scaledSize) +" MB");
            // The MB text set above is overwritten here. 2,147,483,648 bytes gives 2,097,152 KB
            // and then 2048 MB, so the row shows "2 GB".
            if(scaledSize > 1024){
                scaledSize = scaledSize / 1024f;
                sizeApp.setText(df.format(scaledSize) +" GB");
            }
        }else{
            sizeApp.setText(df.format(sizeKb) + " KB");
        }
        // a recycled view still carries the listener of its previous item
        cbClear.setOnCheckedChangeListener(null);
        cbClear.setChecked(info.isClear);
        cbClear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The model is updated before the listener runs, so the listener already sees the
                // new isClear value on the JunkInfo.
                info.setClear(isChecked);
                if(JunkTypeAdapter.this.listener != null) {
                    JunkTypeAdapter.this.listener.onChildCheckbox(isChecked, info);
                }

                // Re-binds every visible row, so group and child checkboxes show any flags the
                // listener changed.
                JunkTypeAdapter.this.notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return junkTypes.get(groupPosition).getJunkInfoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return junkTypes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return junkTypes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        final JunkType junkType = (JunkType)this.getGroup(groupPosition);
        if(view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_junktype, viewGroup, false);
        }
        TextView nameJunk = view.findViewById(R.id.junk_name);
        TextView sizeJunk = view.findViewById(R.id.junk_size);
        ProgressBar spJunk = view.findViewById(R.id.junk_progress);
        CheckBox cbClear = view.findViewById(R.id.clear);
        ImageView imgIcon = view.findViewById(R.id.junk_icon);
        imgIcon.setImageResource(junkType.getIconId());
        nameJunk.setText(junkType.getName());
        // While the type is scanning, the spinner takes the checkbox's place, so a group cannot be
        // ticked until stopScan has run.
        if(junkType.isScanning()) {
            cbClear.setVisibility(View.GONE);
            spJunk.setVisibility(View.VISIBLE);
        } else {
            spJunk.setVisibility(View.GONE);
            cbClear.setVisibility(View.VISIBLE);
        }

        DecimalFormat df = new DecimalFormat("#.##");
        df.setDecimalSeparatorAlwaysShown(false);
        long sizeKb = junkType.getSize() / 1024;
        if(sizeKb > 1024){
            float scaledSize = sizeKb / 1024f;
            sizeJunk.setText(df.format(scaledSize)+" MB");
            if(scaledSize > 1024){
                scaledSize = scaledSize / 1024f;
                sizeJunk.setText(df.format(scaledSize)+" GB");
            }
        }else{
            sizeJunk.setText(df.format(sizeKb) + " KB");
        }
        // a recycled view still carries the listener of its previous group
        cbClear.setOnCheckedChangeListener(null);
        cbClear.setChecked(junkType.isClear);
        cbClear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(JunkTypeAdapter.this.listener != null) {
                    // Unlike child rows, the listener runs before junkType.isClear changes, so
                    // during the call the JunkType still holds its previous value.
                    JunkTypeAdapter.this.listener.onGroupCheckbox(isChecked, junkType);
                }

                junkType.setClear(isChecked);
                JunkTypeAdapter.this.notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Only sets each type's scanning flag; the spinners appear after the caller refreshes the
     * adapter.
     */
    public void startScan() {
        for (JunkType type : junkTypes) {
            type.setScanning(true);
        }

    }

    public void stopScan() {
        for (JunkType type : junkTypes) {
            type.setScanning(false);
        }

    }

    /**
     * Replaces the children of one group by index; the list is not refreshed here.
     */
    public void setJunkInfoList(int group, ArrayList<JunkInfo> list) {
        this.junkTypes.get(group).setJunkInfoList(list);
    }
}
