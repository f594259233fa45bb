/*
 * Keeps problems in a LinkedHashSet, so they stay in the order they were added and a problem equal
 * to one already held is not added twice. writeToJSON and readFromJSON save and load the whole set
 * through ProblemsDataSetTools under the file name given to the constructor.
 */
package antivirus.cleaner.security.phone.model;

import android.content.Context;

import antivirus.cleaner.security.phone.utils.ProblemsDataSetTools;
import antivirus.cleaner.security.phone.utils.callback.IProblem;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of problems kept in order and saved as JSON in the app's files under its file name.
 */
public class ProblemSet {
    private final Context context;
    private final String fileName;
    private final Set<IProblem> set = new LinkedHashSet<>();

    ProblemSet(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public void addItem(IProblem problem) {
        set.add(problem);
    }

    public void removeItem(IProblem problem) {
        set.remove(problem);
    }

    /**
     * Returns the live set, so callers' changes are what writeToJSON later saves.
     */
    public Set<IProblem> getSet() {
        return set;
    }

    public int getItemCount() {
        return set.size();
    }

    public void writeToJSON() {
        ProblemsDataSetTools.writeToJSON(context, fileName, set);
    }

    /**
     * Adds what is saved to what the set already holds; it does not clear the set first.
     */
    public void readFromJSON() {
        ProblemsDataSetTools.readFromJSON(context, fileName, set);
    }
}
