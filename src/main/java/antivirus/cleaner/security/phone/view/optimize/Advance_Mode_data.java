/*
 * Holds one set of device-setting choices as plain mutable values: nine on/off flags and two
 * integers. Each value is read and written through its own getter and setter, with no checks,
 * copying or side effects.
 */
package antivirus.cleaner.security.phone.view.optimize;

public class Advance_Mode_data {
    /**
     * These fields are package-private, so code in this package can bypass the accessors, and a
     * new instance starts with every flag false.
     */
    boolean advancemode, autosave, wifi, bluetooth, mute, vibrate, synch, mobiledata, flight_mode;
    /**
     * Both start at zero and accept any int, negatives included, since no range or unit is
     * enforced here.
     */
    int brightness, standbytime;

    public boolean isAdvancemode() {
        return advancemode;
    }

    /**
     * Setting this flag changes no other field.
     */
    public void setAdvancemode(boolean advancemode) {
        this.advancemode = advancemode;
    }

    public boolean isAutosave() {
        return autosave;
    }

    public void setAutosave(boolean autosave) {
        this.autosave = autosave;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public boolean isSynch() {
        return synch;
    }

    public void setSynch(boolean synch) {
        this.synch = synch;
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * Stores the value as given, so callers must do any clamping.
     */
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getStandbytime() {
        return standbytime;
    }

    public void setStandbytime(int standbytime) {
        this.standbytime = standbytime;
    }

    public boolean isMobiledata() {
        return mobiledata;
    }

    public void setMobiledata(boolean mobiledata) {
        this.mobiledata = mobiledata;
    }

    public boolean isFlight_mode() {
        return flight_mode;
    }

    /**
     * Flight mode is stored independently of the wifi, bluetooth and mobile data flags, and
     * setting it alters none of them.
     */
    public void setFlight_mode(boolean flight_mode) {
        this.flight_mode = flight_mode;
    }
}
