/*
 * Gathers the findings for one risky app and turns them into a numeric score, localized warning
 * lines and a JSON object, and it can refill itself from that JSON. Findings arrive through the
 * setters and add methods. The score, warnings and JSON all read the same fields, and activities
 * and permissions keep the order in which they were added.
 */
package antivirus.cleaner.security.phone.model;

import android.content.Context;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.utils.callback.IProblem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An installed app the scan found risky: a known virus, a black-listed package, black-listed
 * activities and weighted permissions. Equal by package name.
 */
public class AppProblem implements IProblem {
    /**
     * These weights are summed per finding by isDangerous; each permission carries its own weight
     * instead.
     */
    public static final int VIRUS_SCORE = 5;
    public static final int BLACK_LIST_PACKAGE_SCORE = 4;
    public static final int BLACK_LIST_ACTIVITY_SCORE = 2;

    private String packageName;
    private boolean virus;
    private boolean blackListed;
    /**
     * Duplicates are kept, and each copy scores and warns separately.
     */
    private final List<String> activities = new ArrayList<>();
    /**
     * Insertion-ordered; adding a name again replaces its weight but keeps its original position.
     */
    private final Map<String, Integer> permissions = new LinkedHashMap<>();

    public AppProblem(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public ProblemType getType() {
        return ProblemType.AppProblem;
    }

    /**
     * Sum of the scores of each finding; a virus alone is already high risk.
     */
    @Override
    public int isDangerous() {
        // A virus, no black-listing, one activity and permissions weighing 3 and 1 give 5 + 0 + 2
        // + 3 + 1 = 11; with no findings the score is 0.
        int score = (virus ? VIRUS_SCORE : 0) + (blackListed ? BLACK_LIST_PACKAGE_SCORE : 0)
                + BLACK_LIST_ACTIVITY_SCORE * activities.size();
        for (int weight : permissions.values()) {
            score += weight;
        }
        return score;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public boolean isVirus() {
        return virus;
    }

    public void setVirus(boolean virus) {
        this.virus = virus;
    }

    public void setBlackListed(boolean blackListed) {
        this.blackListed = blackListed;
    }

    public void addActivity(String activity) {
        activities.add(activity);
    }

    public void addPermission(String permission, int weight) {
        permissions.put(permission, weight);
    }

    @Override
    public List<String> getWarnings(Context context) {
        List<String> warnings = new ArrayList<>();
        if (virus) {
            warnings.add(context.getString(R.string.warning_virus));
        }
        if (blackListed) {
            warnings.add(context.getString(R.string.warning_black_list));
        }
        for (String activity : activities) {
            warnings.add(context.getString(R.string.warning_activity, activity));
        }
        for (String permission : permissions.keySet()) {
            // Keeps the part after the last dot, so android.permission.CAMERA shows as CAMERA. A
            // name with no dot stays whole, because lastIndexOf gives -1 and the substring starts
            // at 0.
            warnings.add(context.getString(R.string.warning_permission, permission.substring(permission.lastIndexOf('.') + 1)));
        }
        return warnings;
    }

    @Override
    public JSONObject writeToJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // readFromJSON does not check this tag.
        json.put("type", "app");
        json.put("packageName", packageName);
        json.put("virus", virus);
        json.put("blackListed", blackListed);
        json.put("activities", new JSONArray(activities));
        json.put("permissions", new JSONObject(permissions));
        return json;
    }

    /**
     * A missing key throws JSONException. Activities are appended to any already held and
     * same-named permissions are overwritten, so reading into a filled object merges rather than
     * replaces.
     */
    public void readFromJSON(JSONObject json) throws JSONException {
        packageName = json.getString("packageName");
        virus = json.getBoolean("virus");
        blackListed = json.getBoolean("blackListed");
        JSONArray array = json.getJSONArray("activities");
        for (int i = 0; i < array.length(); i++) {
            activities.add(array.getString(i));
        }
        JSONObject weights = json.getJSONObject("permissions");
        // names() returns null for an empty object, and the loop condition covers that case.
        JSONArray names = weights.names();
        for (int i = 0; names != null && i < names.length(); i++) {
            permissions.put(names.getString(i), weights.getInt(names.getString(i)));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only the package name counts, so two problems for one app with different findings are
        // equal. A null packageName makes equals and hashCode throw.
        return o instanceof AppProblem && packageName.equals(((AppProblem) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
