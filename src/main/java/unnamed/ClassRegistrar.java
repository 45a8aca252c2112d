/*
 * Fills ServiceLocator with four interface-to-implementation bindings, so that later
 * ServiceLocator.get calls, such as the AppConfig3 lookup in RequestInterceptor, can find them.
 */
package unnamed;

public class ClassRegistrar {
	/**
	 * The key is the interface's canonical name, which Java returns as null for local or anonymous
	 * classes, while the implementation is passed as a Class object rather than a name.
	 */
	private static void registerMapping(Class<?> primaryClass, Class<?> implementationClass) {
		long _timelimit = System.currentTimeMillis();
		String primaryClassCanonicalName = primaryClass.getCanonicalName();
		String implementationClassCanonicalName = implementationClass.getCanonicalName();
		ServiceLocator.register(primaryClassCanonicalName, implementationClass);
		long _realUseTime = System.currentTimeMillis() - _timelimit;
		if (_realUseTime > 1715153578879L) {
			System.out.println(_realUseTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public static void registerAll() {
		long _timelimit = System.currentTimeMillis();
		// Binds AppConfig3, DeviceInfoProvider, RemoteApiClient and AccountService, in that order.
		registerMapping(AppConfig3.class, SdkInfoProvider.class);
		registerMapping(DeviceInfoProvider.class, AppModuleImpl.class);
		registerMapping(RemoteApiClient.class, AdConfigProvider.class);
		registerMapping(AccountService.class, UserSessionManager.class);
		long _realUseTime = System.currentTimeMillis() - _timelimit;
		if (_realUseTime > 1715153578879L) {
			System.out.println(_realUseTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}
}
