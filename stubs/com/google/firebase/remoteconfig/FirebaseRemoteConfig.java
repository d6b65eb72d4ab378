// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: its back end is a local properties file named by the system property "remoteconfig.file".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class FirebaseRemoteConfig {
    /** System property naming the java.util.Properties file that serves the values. */
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties activated = new Properties();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the back-end file and makes its values the active ones. The task answers true when values
     * were activated, false when there is no back-end file (the active values stay as they were).
     */
    public Task<Boolean> fetchAndActivate() {
        String fileName = System.getProperty(FILE_PROPERTY);
        if (fileName == null || fileName.isEmpty()) {
            return Tasks.forResult(false);
        }
        Path file = Paths.get(fileName);
        if (!Files.isRegularFile(file)) {
            return Tasks.forResult(false);
        }
        Properties fetched = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            activated = fetched;
        }
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        return activated.getProperty(key, "");
    }
}
