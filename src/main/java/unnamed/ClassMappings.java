/*
 * Binds five base types to implementation classes: registerMapping files each implementation with
 * ServiceLocator under the base type's canonical name, and registerAll makes all five
 * registrations in one call.
 */
package unnamed;

public class ClassMappings {

    /**
     * The implementation's canonical name is read but only the base type's name is passed as the
     * registration key.
     */
    private static void registerMapping(Class<?> baseClass, Class<?> implClass) {
        String canonicalName = baseClass.getCanonicalName();
        String canonicalName2 = implClass.getCanonicalName();
        ServiceLocator.register(canonicalName, implClass);
    }

    public static void registerAll() {
        registerMapping(AdRequestHandler.class, AlipayModule.class);
        registerMapping(InnerBuyService.class, PurchaseServiceImpl.class);
        registerMapping(BiddingSource.class, GdtAppDelegate.class);
        registerMapping(ContextListener.class, ActivityLauncher.class);
        registerMapping(WechatApiCallback.class, WxAuthPayHandler.class);
    }
}
