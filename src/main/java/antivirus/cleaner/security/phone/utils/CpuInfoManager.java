package antivirus.cleaner.security.phone.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class CpuInfoManager {
    /**
     * The CPU temperature in °C from the first thermal zone with a positive reading (the kernel
     * gives millidegrees on most devices). 0 when no zone can be read.
     */
    public static int getCpuTemp() {
        File[] zones = new File("/sys/class/thermal").listFiles((dir, name) -> name.startsWith("thermal_zone"));
        if (zones == null) {
            return 0;
        }
        for (File zone : zones) {
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(zone, "temp")))) {
                int temp = Integer.parseInt(reader.readLine().trim());
                if (temp > 1000) {
                    temp /= 1000;
                }
                if (temp > 0) {
                    return temp;
                }
            } catch (Exception e) {
                // unreadable zone: try the next one
            }
        }
        return 0;
    }
}
