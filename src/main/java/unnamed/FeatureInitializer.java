package unnamed;

/** Starts the task class that the SDK's config names (AdConfig.getTaskClass), once the app config leaves it off. */
public class FeatureInitializer {
    private final AdConfig config;

    private FeatureInitializer(AdConfig config) {
        this.config = config;
    }

    public static FeatureInitializer with(AdConfig config) {
        return new FeatureInitializer(config);
    }

    public void start() {
        Class<? extends RunnableTask> taskClass = config.getTaskClass();
        if (taskClass == null) {
            return;
        }
        try {
            taskClass.getDeclaredConstructor().newInstance().run();
        } catch (ReflectiveOperationException e) {
            LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(e));
        }
    }
}
