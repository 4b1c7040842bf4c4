/*
 * Reads the MIUI version-name system property by running getprop in a child process and returning
 * the first line it prints, or null when the process can't be started or reading fails.
 */
package com.dravitro.cufa.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MIUIUtils {
    public static String getSystemProperty() {
        String versionName = null;
        BufferedReader localBufferedReader = null;
        Process localProcess = null;
        try {
            localProcess = Runtime.getRuntime().exec(
                    "getprop ro.miui.ui.version.name");
            localBufferedReader = new BufferedReader(
                    new InputStreamReader(localProcess.getInputStream()), 1024);
        } catch (IOException ex) {
            ex.toString();
            return null;
        }
        // The finally block also runs after the successful return, so the process is destroyed on
        // every path past this point.
        try {
            versionName = localBufferedReader.readLine();
            localBufferedReader.close();
            return versionName;
        } catch (IOException ex) {
            ex.toString();
        } finally {
            try {
                localBufferedReader.close();
            } catch (IOException ex) {
                ex.toString();
            }
            localProcess.destroy();
        }
        return null;
    }
}
