package antivirus.cleaner.security.phone.model;

import android.content.Context;

import antivirus.cleaner.security.phone.data.DataConfig;
import antivirus.cleaner.security.phone.utils.ProblemsDataSetTools;
import antivirus.cleaner.security.phone.utils.callback.IProblem;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The problems of the last scan, saved as menacescache.json.
 */
public class MenacesCacheSet {
    private final Context context;
    private final Set<IProblem> set = new LinkedHashSet<>();

    public MenacesCacheSet(Context context) {
        this.context = context;
    }

    public void addItem(IProblem problem) {
        set.add(problem);
    }

    public void removeItem(IProblem problem) {
        set.remove(problem);
    }

    public Set<IProblem> getSet() {
        return set;
    }

    public int getItemCount() {
        return set.size();
    }

    public void writeToJSON() {
        ProblemsDataSetTools.writeToJSON(context, DataConfig.MENACES_CACHE_JSON, set);
    }

    public void readFromJSON() {
        ProblemsDataSetTools.readFromJSON(context, DataConfig.MENACES_CACHE_JSON, set);
    }
}
