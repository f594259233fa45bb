package antivirus.cleaner.security.phone.view.scan.boost;

import java.util.Comparator;

/**
 * Orders items by getSize() from largest to smallest; equal values tie.
 */
public class ItemSizeCompare implements Comparator<RunningItem> {
    @Override
    public int compare(RunningItem o1, RunningItem o2) {
        if(o1.getSize() == o2.getSize()) return 0;
        if(o1.getSize() < o2.getSize()) return 1;
        return -1;
    }
}
