package antivirus.cleaner.security.phone.rx;

/**
 * One ring of an RxRotateBar: its rate out of maxRate and the title drawn under the figure.
 */
public class RxRotateBarBasic {
    private int rate;
    private int maxRate = 100;
    private final String title;

    public RxRotateBarBasic(int rate, String title) {
        this.rate = rate;
        this.title = title;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setMaxRate(int maxRate) {
        this.maxRate = maxRate;
    }

    int getRate() {
        return rate;
    }

    int getMaxRate() {
        return maxRate;
    }

    String getTitle() {
        return title;
    }
}
