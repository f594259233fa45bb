package antivirus.cleaner.security.phone.utils.callback;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A threat found by the scan: an app or a system setting. Saved as JSON whose "type" is the
 * ProblemFactory identifier.
 */
public interface IProblem {
    enum ProblemType {
        AppProblem,
        SystemProblem
    }

    ProblemType getType();

    /**
     * Risk score: above 3 is high, 2 to 3 medium, 1 or below low.
     */
    int isDangerous();

    String getPackageName();

    /**
     * The lines the details dialog lists.
     */
    List<String> getWarnings(Context context);

    JSONObject writeToJSON() throws JSONException;
}
