/*
 * Callback for when a listed problem is picked, passing the problem, its image view and a context.
 */
package antivirus.cleaner.security.phone.utils.callback;

import android.content.Context;
import android.view.View;

public interface IResultItemSelectedListener {
    void onItemSelected(IProblem iProblem, View imageview, Context context);
}
