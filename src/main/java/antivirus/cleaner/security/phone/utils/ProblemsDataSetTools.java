/*
 * Static helpers for problem lists. Two filters copy the problems of one type into a list the
 * caller owns. A save and load pair stores a collection as a JSON array of each problem's
 * writeToJSON object in the app's files directory and rebuilds it. readText gathers a whole stream
 * as UTF-8 text and also serves MonitorShieldService for assets. Save and load failures are
 * printed and swallowed, so callers get no error.
 */
package antivirus.cleaner.security.phone.utils;

import android.content.Context;

import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.utils.callback.IProblem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

/**
 * Splits problem lists by type, and saves and loads problem sets as JSON in the app's files dir.
 */
public class ProblemsDataSetTools {

    /**
     * Appends to appProblems without clearing it, keeping the input order.
     */
    public static void getAppProblems(List<IProblem> problems, List<IProblem> appProblems) {
        for (IProblem problem : problems) {
            if (problem.getType() == IProblem.ProblemType.AppProblem) {
                appProblems.add(problem);
            }
        }
    }

    public static void getSystemProblems(List<IProblem> problems, List<IProblem> systemProblems) {
        for (IProblem problem : problems) {
            if (problem.getType() == IProblem.ProblemType.SystemProblem) {
                systemProblems.add(problem);
            }
        }
    }

    public static void writeToJSON(Context context, String fileName, Collection<IProblem> problems) {
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            JSONArray array = new JSONArray();
            for (IProblem problem : problems) {
                array.put(problem.writeToJSON());
            }
            // Written as UTF-8 to match how readText decodes it.
            out.write(array.toString().getBytes("UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the problems saved in the file, rebuilt through ProblemFactory. A missing file adds none.
     */
    public static void readFromJSON(Context context, String fileName, Collection<IProblem> problems) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            JSONArray array = new JSONArray(readText(in));
            ProblemFactory factory = new ProblemFactory();
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                // The "type" field picks the class to build; only AppProblem entries carry more
                // fields to restore.
                IProblem problem = factory.createInstance(json.getString("type"));
                if (problem instanceof AppProblem) {
                    ((AppProblem) problem).readFromJSON(json);
                }
                // A malformed entry throws JSONException and ends the loop, so entries before it
                // stay added and later ones are skipped.
                problems.add(problem);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public static String readText(InputStream in) throws IOException {
        // Decoded once at the end, so a character split between two reads stays whole.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Stops at end of stream, where read returns -1.
        while ((read = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toString("UTF-8");
    }
}
