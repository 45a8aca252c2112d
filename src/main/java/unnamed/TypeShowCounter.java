/*
 * Counts how often each type name is shown, keeping a count for the current time bucket (the today
 * map) and an all-time count. Both live in one process-wide instance whose state is read lazily
 * from an MMKV store as fastjson JSON. Each public call first goes through loadState, which loads
 * the state once and clears the today map when ServerTimeClock.isSameBucket reports that now and
 * the stored creation time differ. recordTypeShow bumps both maps and then queues a write of the
 * whole state, which runs on a single-thread executor in the order queued.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TypeShowCounter {
    private static final String UNUSED_TEXT =
            StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Store name and key together locate the single JSON string holding the whole CounterState;
     * readFromStore and persistAsync use the same pair.
     */
    private static final String STORE_NAME =
            StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String STORE_KEY =
            StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first loadState call, then shared by every caller of this instance.
     */
    private CounterState state;
    /**
     * One worker thread runs writes in submission order, so a later state write cannot be
     * overtaken by an earlier one.
     */
    private final ExecutorService writerExecutor = Executors.newSingleThreadExecutor();

    // 进程内状态：今日计数与累计计数；creationTime 决定今日计数是否需要清零
    public static class CounterState {
        /**
         * The annotated names equal the field names and are the JSON keys in the stored string, so
         * keeping them fixed keeps previously stored data readable.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer > totalTypeShowCountMap;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String,Integer > todayTypeShowCountMap;
    }


    // 整个 state 序列化成一段 JSON 字符串，在单线程中异步写入同一个 key

    private void persistAsync(CounterState counterState) {
        // The lambda serializes the shared state object when the task runs, not when it is queued,
        // so the write includes changes made in between. Any exception is dropped, and the
        // in-memory counts stay as they are.
        writerExecutor.execute(() -> {
            try {
                MmkvManager.getInstance().getMmkv(STORE_NAME).encode(STORE_KEY, JSON.toJSONString(counterState));
            } catch (Exception ignored) {
            }
        });
    }

    public  static TypeShowCounter getInstance(){
        return InstanceHolder.getInstance();
    }


    /**
     * Loads the state on first use, then on every call compares the stored creation time with now.
     * A bucket change restamps the creation time and swaps in an empty today map while keeping the
     * total map; that reset is only stored by the next persisted record.
     */
    private CounterState loadState(){
        if(state == null){
            state = readFromStore();
        }
        long creationTime = state.creationTime;
        long nowTimeStamp = System.currentTimeMillis();
        if(!ServerTimeClock.isSameBucket(nowTimeStamp, creationTime)){
            state.creationTime = System.currentTimeMillis();
            state.todayTypeShowCountMap = new ConcurrentHashMap<>();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return state;
    }
    /**
     * Falls back to a fresh state stamped with the current time when reading or parsing throws or
     * yields null. It also fills in either map missing from the stored JSON, so callers can use
     * both maps without null checks.
     */
    private CounterState readFromStore(){
        CounterState counterState = null;
        try{
            counterState = JSON.parseObject(MmkvManager.getInstance().getMmkv(STORE_NAME).decodeString(STORE_KEY), CounterState.class);
        }catch (Exception e){
            //不做处理 即为null
        }
        if(counterState == null){
            counterState = new CounterState();
            counterState.creationTime = System.currentTimeMillis();
            counterState.todayTypeShowCountMap = new ConcurrentHashMap<>();
            counterState.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if(counterState.todayTypeShowCountMap == null){
            counterState.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if(counterState.totalTypeShowCountMap == null){
            counterState.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        return counterState;
    }

    /**
     * Example: with today {A=2} and total {A=5}, recording A leaves today {A=3} and total {A=6},
     * while recording a new B sets both counts for B to 1. typeName must not be null, because
     * ConcurrentHashMap rejects null keys.
     */
    public void recordTypeShow(String typeName) {
        CounterState counterState = loadState();
        ConcurrentHashMap<String, Integer> todayTypeShowCountMap = counterState.todayTypeShowCountMap;
        int newTodayTypeShowCount = 1;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(typeName)) {//今日有该类型信息
            Integer todayCount = todayTypeShowCountMap.get(typeName);
            if (todayCount != null) {
                newTodayTypeShowCount = todayCount + 1;
            }
        }
        todayTypeShowCountMap.put(typeName, newTodayTypeShowCount);

        ConcurrentHashMap<String, Integer> totalTypeShowCountMap = counterState.totalTypeShowCountMap;
        int newTotalTypeShowCount = 1;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(typeName)) {//历史总共有该类型信息
            Integer totalTypeShowCount = totalTypeShowCountMap.get(typeName);
            if (totalTypeShowCount != null) {
                newTotalTypeShowCount = totalTypeShowCount + 1;

            }
        }
        totalTypeShowCountMap.put(typeName, newTotalTypeShowCount);

        String todayCountMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + typeName 
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) 
                + newTodayTypeShowCount; 
        String totalCountMsg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + typeName 
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) 
                + newTotalTypeShowCount; 
      
        // Queued only after both maps are updated, so the write carries both new counts.
        persistAsync(counterState);
    }

    /**
     * Returns 0 for a type never recorded; a bucket change leaves this map untouched.
     */
    public int getTotalTypeShowCount(String typeName){
        CounterState counterState = loadState();
        ConcurrentHashMap<String, Integer> totalTypeShowCountMap = counterState.totalTypeShowCountMap;
        if(totalTypeShowCountMap.isEmpty() || !totalTypeShowCountMap.containsKey(typeName)){
            return 0;
        }
        Integer count = totalTypeShowCountMap.get(typeName);
        if(count == null){
            return 0;
        }
        return count;
    }

    /**
     * Because loadState runs first, this returns 0 for every type after a bucket change until that
     * type is recorded again.
     */
    public int getTodayTypeShowCount(String typeName){
        CounterState counterState = loadState();
        ConcurrentHashMap<String, Integer> todayTypeShowCountMap = counterState.todayTypeShowCountMap;
        if(todayTypeShowCountMap.isEmpty() || !todayTypeShowCountMap.containsKey(typeName)){
            return 0;
        }
        Integer count = todayTypeShowCountMap.get(typeName);
        if(count == null){
            return 0;
        }
        return count;
    }


    private TypeShowCounter(){}

    /**
     * The JVM initializes the holder class once and thread-safely, creating the single instance on
     * the first getInstance call.
     */
    public static class InstanceHolder{
        private static final TypeShowCounter instance = new TypeShowCounter();
        private InstanceHolder(){}
        public static TypeShowCounter getInstance(){
            return instance;
        }
    }
}
