/*
 * Decides whether an ad position applies to a given id and builds its result, as a shared instance
 * that implements CacheStore. init sets a placeholder config at once and swaps in the loaded
 * strategies from a background task, and every lookup reads that one volatile field. An id is
 * turned into a position type by checking PositionConfigCache first and then the config's position
 * id lists. getEntryOrCreate adds a one-time gate for type 5 that uses a flag stored in MMKV. put
 * sets that flag and readShownFlag reads it, so once put stores it the type-5 path stays closed.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdDisplayController implements CacheStore {
    /**
     * Volatile so that the background load's assignment is visible to lookups on other threads;
     * the field is only ever replaced as a whole.
     */
    private volatile AdConfig6 config;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static CacheStore instance;
    private final PresetStrategyLoader loader = new PresetStrategyLoader();

    /**
     * MMKV key of the shown flag that put writes and readShownFlag reads.
     */
    private static final String SHOWN_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean ENABLED = true;

    public static CacheStore getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdDisplayController();
        }
        CacheStore result = instance;
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        long start = System.currentTimeMillis();
        // Assigned before the background load is scheduled, so lookups made before loading ends
        // read this placeholder instead of null.
        this.config = new AdConfig6();
        // start is passed along so the logged duration runs from this call until loading ends,
        // including any wait before the task runs.
        MainThreadRunner.runInBackground(() -> loadConfig(context, start));
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @NonNull
    public AdResult getEntryOrCreate(String traceId, boolean forced) {
        long startTime = System.currentTimeMillis();
        AdResult parseResult = new AdResult();
        parseResult.success = false;
        if (!forced) {
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + traceId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - startTime > 1715153578601l) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parseResult;
        }

        int positionType = resolvePositionType(traceId);
        boolean typeValid = (positionType == 5);
        boolean shownValidity = readShownFlag(traceId);
        boolean containsData = isTypeEnabled(positionType);
        // Each check is computed separately before they are combined, so the debug log below can
        // report all three values.
        boolean conditionMet = typeValid && shownValidity && containsData;
        if (conditionMet) {
            parseResult = findItemByType(positionType).build(true);
        }

        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + typeValid + StringDecoder2.decode(new byte[]{}, new byte[]{}) + shownValidity + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containsData);
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), (conditionMet ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return parseResult;
    }

    @Override
    public void put(String traceId, int status) {
        long startTime = System.currentTimeMillis();
        if (status == 5) {
            MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{})).putBoolean(SHOWN_KEY, true);
        }
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @NonNull
    public AdResult getEntry(String traceId, int positionType) {
        long startTime = System.currentTimeMillis();
        // Zero stands for a type the caller did not give, so it is resolved from the id. If
        // nothing matches it stays 0 and is looked up as type 0.
        if (positionType == 0) {
            positionType = resolvePositionType(traceId);
        }

        // For example, positionType 3 with an enabled config that holds a type-3 position returns
        // that position's build(true). No match, or a null or disabled config, gives a result with
        // success false.
        if (hasItemOfType(positionType)) {
            AdResult result = findItemByType(positionType).build(true);
            if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        AdResult result = new AdResult();
        result.success = false;
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public boolean contains(String itemid) {
        long startTime = System.currentTimeMillis();
        boolean result = isTypeEnabled(resolvePositionType(itemid));
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    // True while the global switch is on and the shown flag has not been stored yet
    private boolean readShownFlag(String unused) {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Defaults to false, so a key that was never written counts as not yet shown.
        boolean saved = mmkv.getBoolean(SHOWN_KEY, false);
        boolean result = CacheTimer.refreshPending && !saved;
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The cached position config takes priority, and its type is returned even if the loaded
     * config lists the id under another type. Otherwise positions are scanned in order and the
     * first one whose adIds contains the id wins. If neither source matches, the result is 0.
     */
    private int resolvePositionType(String traceId) {
        long startTime = System.currentTimeMillis();
        int positionType = 0;
        PositionConfigBean localConfig = PositionConfigCache.getPositionConfigFromCache(traceId);
        if (localConfig != null) {
            positionType = localConfig.getAdPositionType();
            if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return positionType;
        }

        if (config != null && config.enabled) {
            for (AdConfig6.Position item : config.positions) {
                boolean contains = false;
                // Positions without an id list are skipped rather than matched.
                if (item.adIds != null) {
                    for (String idv : item.adIds) {
                        if (idv.equals(traceId)) {
                            contains = true;
                            break;
                        }
                    }
                }
                if (contains) {
                    positionType = item.positionType;
                    if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return positionType;
                 }
            }
        }
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return positionType;
    }

    private boolean isTypeEnabled(int positionType) {
        long startTime = System.currentTimeMillis();
        // Needs an enabled config and at least one position with exactly this type.
        boolean result = config != null && config.enabled && hasItemOfType(positionType);
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private void loadConfig(Context context, long start) {
        long startTime = System.currentTimeMillis();
        // A single reference assignment, so readers see either the placeholder or the complete
        // loaded config, never a partly filled one.
        config = loader.loadStrategies(context);
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the first position with the given type. If there is none, or the config is null or
     * disabled, it returns a new empty Position so callers can call build on it without a null
     * check.
     */
    private AdConfig6.Position findItemByType(int positionType) {
        long startTime = System.currentTimeMillis();
        AdConfig6.Position matched = null;
        if (config != null && config.enabled) {
            for (AdConfig6.Position item : config.positions) {
                if (positionType == item.positionType) {
                    matched = item;
                    break;
                }
            }
        }
        // Both callers check for a matching type beforehand, so they only reach this fallback if
        // config is replaced between that check and this call.
        if (matched == null) {
            matched = new AdConfig6.Position();
        }
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return matched;
    }

    /**
     * False when config is null or disabled. Otherwise it scans the positions and stops at the
     * first one with an equal type.
     */
    private boolean hasItemOfType(int positionType) {
        long startTime = System.currentTimeMillis();
        if (config == null || !config.enabled) {
            if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        for (AdConfig6.Position item : config.positions) {
            if (positionType == item.positionType) {
                if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        if (System.currentTimeMillis() - startTime > 1715153578601l) System.out.println((System.currentTimeMillis() - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
