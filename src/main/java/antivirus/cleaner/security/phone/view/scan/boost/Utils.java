package antivirus.cleaner.security.phone.view.scan.boost;

import java.util.List;

public class Utils {
    /**
     * Answers 1 when no item of the list has the package yet, 0 when one has.
     */
    public static int duplicateCheck(List<RunningItem> list, String pak) {
        for (RunningItem item : list) {
            if (pak.equals(item.getPak())) {
                return 0;
            }
        }
        return 1;
    }
}
