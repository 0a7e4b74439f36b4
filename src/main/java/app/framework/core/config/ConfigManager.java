/*
 * Singleton holding one Config, which names MainActivity as the app's main activity class.
 * getInstance and getConfig return the same objects on every call.
 */
package app.framework.core.config;

import com.ixvolia.mojinclx.main.MainActivity;

/** The framework's settings of this app: its main screen. */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Config config = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public Class<?> getMainActivityClass() {
            return MainActivity.class;
        }
    }
}
