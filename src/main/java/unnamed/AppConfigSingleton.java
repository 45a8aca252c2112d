/*
 * Provides one shared instance whose handle callback ignores the JSON it receives and only calls
 * SensorsTracker3.trackHomePage; the instance is created when the nested holder class is first
 * initialized.
 */
package unnamed;

import org.json.JSONObject;

public class AppConfigSingleton implements AppConfigProvider {
    private AppConfigSingleton() {
    }

    public static AppConfigSingleton getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void handle(JSONObject jsonObject) {
        SensorsTracker3.trackHomePage();
    }

    /**
     * 静态内部类实现单例模式
     */
    public static class SingletonHolder {
        private static final AppConfigSingleton INSTANCE = new AppConfigSingleton();

        private SingletonHolder() {
        }

        public static AppConfigSingleton getInstance() {
            return INSTANCE;
        }
    }
}
