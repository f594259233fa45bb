/*
 * Adapter for the risk screen's sticky-header list, with app problems in section 0 and system
 * problems in section 1. The constructor orders the problems from high to low danger and then
 * splits them into the two lists behind the sections. Binding fills each row's name, icon and risk
 * label and sets two clicks: the row hands its problem to the listener the activity registers, and
 * the action button either starts an app uninstall, recording the choice in public fields that
 * RiskActivity.onActivityResult reads, or runs a system problem's own action. remove takes a
 * problem out of its section list and notifies the view.
 */
package antivirus.cleaner.security.phone.view.scan.risk;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.model.SystemProblem;
import antivirus.cleaner.security.phone.utils.ProblemsDataSetTools;
import antivirus.cleaner.security.phone.utils.ResultsAdapterProblemItem;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.utils.callback.IProblem;
import antivirus.cleaner.security.phone.utils.callback.IResultItemSelectedListener;

import java.util.ArrayList;

import org.zakariya.stickyheaders.SectioningAdapter;

public class RiskAdapter extends SectioningAdapter {
    RiskActivity context;
    /**
     * Static, so every adapter shares it; it becomes 1 the first time an app row at position 1 is
     * bound and is not reset here.
     */
    public static int checkads = 0;
    /**
     * Replaced on every app-row bind, so it holds only the last bound row's item.
     */
    private ResultsAdapterProblemItem adapterProblemItem;
    private ArrayList<IProblem> problemArrayList;
    private IResultItemSelectedListener onItemChangedStateListener = null;
    private ArrayList<IProblem> appProblems;
    private ArrayList<IProblem> systemProblems;
    public ResultViewHolder holder;
    /**
     * Set together by the uninstall click and read by RiskActivity.onActivityResult; they describe
     * the last uninstall tapped and stay set after the result is handled.
     */
    public String packageChoose = "";
    public int positionChoose = 0;
    public IProblem iProblemCurrent = null;

    public RiskAdapter(RiskActivity context, ArrayList<IProblem> problems) {
        this.context = context;
        // The split below reads the sorted list rather than the caller's list.
        this.problemArrayList = orderHighToLow(problems);
        appProblems = new ArrayList();
        ProblemsDataSetTools.getAppProblems(this.problemArrayList, appProblems);
        systemProblems = new ArrayList();
        ProblemsDataSetTools.getSystemProblems(this.problemArrayList, systemProblems);
    }

    public void setResultItemSelectedStateChangedListener(IResultItemSelectedListener
                                                                  onItemChangedStateListener) {
        this.onItemChangedStateListener = onItemChangedStateListener;
    }

    /**
     * Three passes, one per band: above 3, then above 1 up to 3, then 1 and below, so each problem
     * lands in one band and keeps its input order within it, e.g. scores [1, 5, 2, 4] become [5,
     * 4, 2, 1].
     */
    private ArrayList<IProblem> orderHighToLow(ArrayList<IProblem> problemArrayList) {

        ArrayList<IProblem> sorted = new ArrayList<>();

        for (IProblem problem : problemArrayList) {
            // The try covers the log and the add together; if getPackageName throws, add is
            // skipped and that problem is left out of the sorted list.
            if (problem.isDangerous() > 3)
                try {
                    Log.d("High Risk", problem.getPackageName());
                    sorted.add(problem);
                } catch (Exception ex) {

                    ex.printStackTrace();
                }
        }
        for (IProblem problem : problemArrayList) {
            if (problem.isDangerous() > 1 && problem.isDangerous() <= 3)
                try {
                    Log.d("Medium Risk", problem.getPackageName());
                    sorted.add(problem);
                } catch (Exception ex) {

                    ex.printStackTrace();
                }
        }
        for (IProblem problem : problemArrayList) {
            if (problem.isDangerous() <= 1)
                try {
                    Log.d("Low Risk", problem.getPackageName());
                    sorted.add(problem);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
        return sorted;


    }


    @Override
    public int getNumberOfSections() {
        // Always two sections, even when one is empty; an empty section still shows its header,
        // since every section has one.
        return 2;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        switch (sectionIndex) {
            case 0:
                return appProblems.size();
            case 1:
                return systemProblems.size();
            default:
                return 0;
        }
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false));
    }

    @Override
    public ResultViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_risk, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerIndex) {
        // The cast holds because onCreateHeaderViewHolder only creates this HeaderViewHolder type.
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        switch (sectionIndex) {
            case 0:
                holder.tv_header.setText(context.getString(R.string.application));
                break;
            case 1:
                holder.tv_header.setText(context.getString(R.string.system));
                break;
        }
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder vh, final int section, final int position, int type) {
        // Local to this bind, so the row's click listeners hand on this row's own views.
        final ResultViewHolder holder = (ResultViewHolder) vh;
        switch (section) {
            case 0:
                // position is the index within the section, so it indexes appProblems directly.
                adapterProblemItem = new ResultsAdapterProblemItem(appProblems.get(position));
                final AppProblem appProblem = adapterProblemItem.getAppProblem();
                // The first bind of the second app row raises the shared counter once; later binds
                // leave it at 1.
                if (position == 1 && checkads == 0) {
                    checkads++;
                }
                holder.tvItemResultTitle.setText(Utils.getAppNameFromPackage(context, appProblem.getPackageName()));
                holder.ivItemIconApp.setImageDrawable(Utils.getIconFromPackage(appProblem.getPackageName(), context));
                // Starts the uninstall for a result and records the package, position and problem
                // in the public fields at the moment of the click. The position is the one the row
                // was bound at, so the problem is the row's own rather than looked up by it.
                holder.flUninstall.setOnClickListener((View v) -> {
                    Utils.uninstallApp(context, appProblem.getPackageName(), RiskActivity.CODE_REQUEST_UNINSTALL);
                    packageChoose = appProblem.getPackageName();
                    positionChoose = position;
                    iProblemCurrent = appProblem;
                });
                // Uses the same thresholds as orderHighToLow, so each label matches the band the
                // item was sorted into.
                if (appProblem.isDangerous() > 3) {
                    holder.tvItemResultDetail.setTextColor(ContextCompat.getColor(context, R.color.HighRiskColor));
                    holder.tvItemResultDetail.setText(R.string.high_risk);
                } else if (appProblem.isDangerous() > 1) {
                    holder.tvItemResultDetail.setTextColor(ContextCompat.getColor(context, R.color.MediumRiskColor));
                    holder.tvItemResultDetail.setText(R.string.medium_risk);
                } else {
                    holder.tvItemResultDetail.setTextColor(ContextCompat.getColor(context, R.color.LowRiskColor));
                    holder.tvItemResultDetail.setText(R.string.low_risk);
                }
                holder.rlItemView.setOnClickListener(v -> {
                    if (onItemChangedStateListener != null)
                        onItemChangedStateListener.onItemSelected(appProblem, holder.ivItemIconApp, context);
                });
                break;
            case 1:
                // The system section reads systemProblems by the same in-section position.
                final SystemProblem systemProblem = (new ResultsAdapterProblemItem(systemProblems.get(position)))
                        .getSystemProblem();
                holder.tvItemResultTitle.setText(systemProblem.getTitle(context));
                holder.ivItemIconApp.setImageDrawable(systemProblem.getIcon(context));
                holder.flUninstall.setOnClickListener((View v) -> {
                    // On a system row the same button runs the problem's own action instead of an
                    // uninstall.
                    systemProblem.doAction(context);

                });
                if (systemProblem.isDangerous() > 3) {
                    holder.tvItemResultDetail.setTextColor(ContextCompat.getColor(context, R.color.HighRiskColor));
                    holder.tvItemResultDetail.setText(R.string.high_risk);
                } else if (systemProblem.isDangerous() > 1) {
                    holder.tvItemResultDetail.setTextColor(ContextCompat.getColor(context, R.color.MediumRiskColor));
                    holder.tvItemResultDetail.setText(R.string.medium_risk);
                } else {
                    holder.tvItemResultDetail.setTextColor(ContextCompat.getColor(context, R.color.LowRiskColor));
                    holder.tvItemResultDetail.setText(R.string.low_risk);
                }
                holder.rlItemView.setOnClickListener(v -> {
                    if (onItemChangedStateListener != null)
                        onItemChangedStateListener.onItemSelected(systemProblem, holder.ivItemIconApp, context);
                });
                break;
        }

    }

    /**
     * Finds the row's views once, when the holder is created, so binding only sets values and
     * listeners.
     */
    public class ResultViewHolder extends SectioningAdapter.ItemViewHolder {
        ImageView ivItemIconApp;
        public LinearLayout nativeAdContainer;
        TextView tvItemResultTitle;
        TextView tvItemResultDetail;
        RelativeLayout rlItemView;
        private FrameLayout flUninstall;

        public ResultViewHolder(View itemView) {
            super(itemView);
            ivItemIconApp = (ImageView) itemView.findViewById(R.id.iv_item_icon_app);
            nativeAdContainer = (LinearLayout) itemView.findViewById(R.id.native_ad_container);
            tvItemResultTitle = (TextView) itemView.findViewById(R.id.tv_item_result_title);
            tvItemResultDetail = (TextView) itemView.findViewById(R.id.tv_item_result_detail);
            rlItemView = (RelativeLayout) itemView.findViewById(R.id.rl_item_view);
            flUninstall = (FrameLayout) itemView.findViewById(R.id.fl_remove_app);
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        TextView tv_header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_header = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }

    /**
     * The type picks the section, app to 0 and system to 1, as in getNumberOfItemsInSection; the
     * index is read before the removal because notifySectionItemRemoved needs the position the row
     * had.
     */
    public void remove(IProblem problem) {
        if (problem.getType() == IProblem.ProblemType.AppProblem) {
            int i = appProblems.indexOf(problem);
            appProblems.remove(problem);
            this.notifySectionItemRemoved(0, i);
        }
        if (problem.getType() == IProblem.ProblemType.SystemProblem) {
            int i = systemProblems.indexOf(problem);
            systemProblems.remove(problem);
            this.notifySectionItemRemoved(1, i);
        }


    }


}
