/*
 * Keeps one registry of the services that the app's modules use to call on one another, reached
 * through getInstance(). Every slot is a var typed by one of the nested interfaces, and every slot
 * starts as the single Defaults object, so no slot is null and a module can replace any of them at
 * start-up. Defaults answers most calls with nothing, null, false or 0, but it keeps a little
 * state and runs the ad start-up in SdkService.init. Its ad methods read back through
 * getInstance(), so they use whatever providers are set when they run.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import android.content.Context
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import com.syvetor.jieya.debug.JYDebug
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdComponent
import unnamed.AdController
import unnamed.AdCounter
import unnamed.AdComponentRequest
import unnamed.AppBootstrap2
import unnamed.CacheConfigSubscriber
import unnamed.EmptyListener
import unnamed.RouteConfig

/**
 * The services that the modules of the app offer one another, held in one place. Each one has a plain
 * implementation here; a module that brings a fuller one sets it at the start.
 */
class ComponentManager private constructor() {

    interface LaunchService {
        fun onLaunch()
    }

    interface AppService {
        fun preload()
        fun getCityId(): String?
        fun getChannel(): String?
    }

    /**
     * Shares the method name init with AppInitService and the name preInit with MainService;
     * Defaults tells them apart only by their parameters, so the two-argument forms belong to this
     * interface.
     */
    interface SdkService {
        fun configure(application: Application, afterConsent: Boolean)
        fun preInit(application: Application, route: RouteConfig)
        fun init(application: Application, route: RouteConfig)
        fun setDebugConfig(json: String)
        fun getSdkVersionName(): String?
        fun getSDKVersionCode(): Int
    }

    interface AppInitService {
        fun init(application: Application)
    }

    interface StatService {
        fun openApp()
        fun reportCity()
    }

    interface BusinessService {
        fun start()
    }

    interface LifecycleService {
        fun register(application: Application)
    }

    /**
     * start() has the same signature as BusinessService.start, so in Defaults one empty body
     * serves both slots.
     */
    interface MainService {
        fun preInit(application: Application)
        fun start()
    }

    /**
     * onForeground and onBackground are expected as a pair; in Defaults they only flip one flag
     * and change no other behaviour.
     */
    interface AppStateService {
        fun warmUp()
        fun prepareInBackground()
        fun onForeground()
        fun onBackground()
        fun isRelaunchSuppressed(): Boolean
    }

    interface PageService {
        fun getIgnoredPageName(): String?
    }

    interface IdentityProvider {
        fun getIdentifier(): String?
        fun getDeviceId(): String?
    }

    interface AccountProvider {
        fun getUserId(): String?
        fun getUserInfo(): String?
    }

    interface AppConfigInfo {
        fun getCode(): String?
    }

    interface ConfigProvider {
        fun isDebug(): Boolean
        fun getConfig(): AppConfigInfo
    }

    /**
     * Has three values: true, false, or null, which is what Defaults returns.
     */
    interface SwitchProvider {
        fun getSwitchOverride(): Boolean?
    }

    /**
     * Has three values in the same way as SwitchProvider; Defaults returns null.
     */
    interface ChannelConfig {
        fun getMatchedChannelOverride(): Boolean?
    }

    interface StatusService {
        fun notifyStatusChanged()
    }

    interface StateService {
        fun reset()
    }

    interface StatProvider {
        fun onStatEvent(eventName: String?, properties: JSONObject?)
    }

    /**
     * Reports either a result with two flags or a timeout; Defaults ignores both.
     */
    interface ResultHandler {
        fun onResult(enabled: Boolean, shouldBlock: Boolean)
        fun onTimeout()
    }

    /**
     * In Defaults this returns the name of the last event that StatProvider.onStatEvent received,
     * and it returns null after StateService.reset.
     */
    interface RecordService {
        fun getLastRecord(): String?
    }

    interface InfoProvider {
        fun getInfo(): String?
        fun getDebugModel(): DebugModel?
    }

    interface LoginProvider {
        fun login(context: Context?, onLoggedIn: Runnable?)
    }

    interface ErrorCodes {
        fun getCallbackCode(): Int
    }

    interface DeviceComponent {
        fun prepare()
    }

    interface ComponentProvider {
        fun initialize()
    }

    interface AppProvider {
        fun isAdDisabled(): Boolean
    }

    /**
     * The ad module as the others ask it: the component that loads and shows an ad for a position (AdController),
     * and whether a position's ads are blocked (while the app disables ads).
     */
    interface AdProvider {
        /**
         * Defaults builds a new AdController for the request on every call; no component is
         * reused.
         */
        fun createComponent(holder: AdComponentRequest): AdComponent
        /**
         * Same as the one-argument form, but the listener is added once the controller is built;
         * Defaults passes a null listener on as it is.
         */
        fun createComponent(holder: AdComponentRequest, listener: EmptyListener?): AdComponent
        /**
         * The tag is accepted, but Defaults ignores it and answers for every position from
         * AppProvider.isAdDisabled.
         */
        fun isBlocked(tag: String?): Boolean
        fun getShowCount(tag: String?): Int
    }

    interface AppComponent {
        fun getAppInfo(): String?
    }

    interface MdidComponent {
        fun getMdidInfo(): MdidInfoBean
        fun encryptId(id: String?): String?
    }

    /**
     * Called by whoever starts the app; Defaults only counts the calls.
     */
    var launchService: LaunchService = Defaults
    var appService: AppService = Defaults
    /**
     * sdkService and extraSdkService both start as Defaults, so until one is replaced, calling
     * init(application, route) on either one runs the same ad start-up.
     */
    var sdkService: SdkService = Defaults
    var extraSdkService: SdkService = Defaults
    var appInitService: AppInitService = Defaults
    var statService: StatService = Defaults
    var businessService: BusinessService = Defaults
    var lifecycleService: LifecycleService = Defaults
    var mainService: MainService = Defaults
    var appStateService: AppStateService = Defaults
    var pageService: PageService = Defaults
    var identityProvider: IdentityProvider = Defaults
    var accountProvider: AccountProvider = Defaults
    var configProvider: ConfigProvider = Defaults
    var switchProvider: SwitchProvider = Defaults
    /**
     * Named config but typed ChannelConfig; it has no link to ConfigProvider.getConfig.
     */
    var config: ChannelConfig = Defaults
    var statusService: StatusService = Defaults
    var stateService: StateService = Defaults
    var statProvider: StatProvider = Defaults
    var resultHandler: ResultHandler = Defaults
    var recordService: RecordService = Defaults
    var provider: InfoProvider = Defaults
    var loginProvider: LoginProvider = Defaults
    var errorCodes: ErrorCodes = Defaults
    var deviceComponent: DeviceComponent = Defaults
    var componentProvider: ComponentProvider = Defaults
    var appProvider: AppProvider = Defaults
    var appComponent: AppComponent = Defaults
    var pushService: IPushService = Defaults
    var mdidComponent: MdidComponent = Defaults
    /**
     * Read through adComponent() below, so replacing this slot changes what that method returns
     * from then on.
     */
    var adProvider: AdProvider = Defaults

    /**
     * Returns the slot as it is at call time, not a copy taken earlier.
     */
    fun adComponent(): AdProvider = adProvider

    /** The plain implementations: they keep the state that their callers set and read. */
    private object Defaults : LaunchService, AppService, SdkService, AppInitService, StatService, BusinessService,
        LifecycleService, MainService, AppStateService, PageService, IdentityProvider, AccountProvider,
        AppConfigInfo, ConfigProvider, SwitchProvider, ChannelConfig, StatusService, StateService, StatProvider,
        ResultHandler, RecordService, InfoProvider, LoginProvider, ErrorCodes, DeviceComponent,
        ComponentProvider, AppProvider, AppComponent, IPushService, MdidComponent, AdProvider {

        /**
         * Lives in the Defaults object, so this state is shared by every slot that still holds
         * Defaults and lasts as long as the process.
         */
        private var launches = 0
        private var foreground = false
        private var debugJson: String? = null
        private var lastEvent: String? = null
        /**
         * Keeps the subscriber so that a second init registers nothing new.
         */
        private var cacheSubscriber: CacheConfigSubscriber? = null

        override fun onLaunch() {
            launches++
        }

        override fun preload() {}
        override fun getCityId(): String? = null
        override fun getChannel(): String? = null
        override fun configure(application: Application, afterConsent: Boolean) {}
        override fun preInit(application: Application, route: RouteConfig) {}
        /**
         * Runs the ad start-up even though the other SdkService methods in Defaults are empty;
         * application and route are not used.
         */
        override fun init(application: Application, route: RouteConfig) {
            // Taken from AppBootstrap2's config before the config manager and the adapters are set
            // up, so the adapter loop below works on this manager.
            val ads = unnamed.AdNetworkManager.getInstance(AppBootstrap2.getConfig())
            // the ad-source ids, the position maps and their fetch (3 s into the start, or left pending)
            unnamed.AdConfigManager.getInstance().init()
            // the networks' SDKs, for the adapters that the manager holds
            ads.adapters.forEach { ads.initAdapter(it.networkName) }
            // the positions that the server names are loaded ahead (the SDK's launch report checks that this started)
            unnamed.AdPreloadManager.getInstance().preloadAll()
            // the global config's notice of unshown high-price cached ads (AdCacheMonitor)
            if (cacheSubscriber == null) cacheSubscriber = CacheConfigSubscriber().also { it.register() }
            // the fetch that init left pending runs once the initialization is done (AdConfigManager.pendingLoad)
            unnamed.AdConfigManager.getInstance().runPendingLoad()
        }

        /**
         * Only stored; Defaults does not read it back.
         */
        override fun setDebugConfig(json: String) {
            debugJson = json
        }

        override fun getSdkVersionName(): String? = null
        override fun getSDKVersionCode(): Int = 0
        override fun init(application: Application) {}
        override fun openApp() {}
        override fun reportCity() {}
        override fun start() {}
        override fun register(application: Application) {}
        override fun preInit(application: Application) {}
        override fun warmUp() {}
        override fun prepareInBackground() {}

        override fun onForeground() {
            foreground = true
        }

        override fun onBackground() {
            foreground = false
        }

        /**
         * Defaults never suppresses a relaunch.
         */
        override fun isRelaunchSuppressed(): Boolean = false
        override fun getIgnoredPageName(): String? = null
        override fun getIdentifier(): String? = null
        override fun getDeviceId(): String? = null
        override fun getUserId(): String? = null
        override fun getUserInfo(): String? = null
        override fun getCode(): String? = null
        override fun isDebug(): Boolean = false
        /**
         * Defaults is also the AppConfigInfo, so getConfig().getCode() returns null and never
         * throws.
         */
        override fun getConfig(): AppConfigInfo = this
        override fun getSwitchOverride(): Boolean? = null
        override fun getMatchedChannelOverride(): Boolean? = null
        override fun notifyStatusChanged() {}

        override fun reset() {
            lastEvent = null
        }

        /**
         * Only the name is kept and the properties are dropped, so getLastRecord gives the latest
         * event's name.
         */
        override fun onStatEvent(eventName: String?, properties: JSONObject?) {
            lastEvent = eventName
        }

        override fun onResult(enabled: Boolean, shouldBlock: Boolean) {}
        override fun onTimeout() {}
        override fun getLastRecord(): String? = lastEvent
        override fun getInfo(): String? = null

        /** The app module's page of the debug panel. */
        override fun getDebugModel(): DebugModel? = JYDebug.buildDebugModel()

        override fun login(context: Context?, onLoggedIn: Runnable?) {}

        /**
         * Defaults returns 0 when no module has set a code.
         */
        override fun getCallbackCode(): Int = 0
        override fun prepare() {}
        override fun initialize() {}
        override fun isAdDisabled(): Boolean = false

        override fun createComponent(holder: AdComponentRequest): AdComponent = AdController(holder)
        override fun createComponent(holder: AdComponentRequest, listener: EmptyListener?): AdComponent =
            AdController(holder).also { it.addListener(listener) }
        /**
         * Reads appProvider through the singleton, not from Defaults directly, so a module's
         * replacement AppProvider decides here. Example: once appProvider.isAdDisabled() returns
         * true, every tag is blocked.
         */
        override fun isBlocked(tag: String?): Boolean = getInstance().appProvider.isAdDisabled()

        /** How often an ad of the position was shown (AdController counts each show). */
        override fun getShowCount(tag: String?): Int = AdCounter.getInstance().getEventCount(tag)
        /**
         * Defaults has no app info and returns null.
         */
        override fun getAppInfo(): String? = null

        /** The ids as the device-id SDK tracked them (the oaid that AppBootstrap2's tracker holds). */
        override fun getMdidInfo(): MdidInfoBean = MdidInfoBean(AppBootstrap2.getTracker().oaid, null)

        /**
         * Defaults returns the id as given, null included.
         */
        override fun encryptId(id: String?): String? = id
    }

    companion object {
        /**
         * Created once, when the class loads; the private constructor keeps this the only
         * instance.
         */
        private val instance = ComponentManager()

        @JvmStatic
        fun getInstance(): ComponentManager = instance
    }
}
