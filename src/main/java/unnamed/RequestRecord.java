/*
 * Holds one request's descriptive, paging, timing and status fields in a mutable object, with no
 * validation and no synchronization. Most accessors read or write a single field. Two derived
 * values measure times against baseTime: getSpan subtracts it from startTime, and getParentGap
 * subtracts it from parentId when one is set. applyStatus keeps statusCode and category in step by
 * mapping each code to a category from 1 to 4. codeToString turns a code back into text, with its
 * own handling for the UNKNOWN_CODE and NO_VALUE sentinels. Call setBaseTime before reading the
 * derived getters, because until then baseTime is 0 and they return the raw stored values.
 */
package unnamed;

/**
 * Mutable holder for a record's fields and its status code and category.
 */
public class RequestRecord {

    /**
     * Reference point for getSpan and getParentGap. It defaults to 0, and in that case both
     * derived values equal the raw startTime or parentId.
     */
    private long baseTime;
    private String content;
    /**
     * Stored and returned exactly as given; nothing in this class copies, masks or clears it.
     */
    private String authToken;
    private String owner;
    /**
     * Independent of enabled below; no method sets or reads one flag based on the other.
     */
    private boolean active;
    private int level;
    private String summary;
    /**
     * startTime feeds getSpan; length is stored alongside it but takes no part in any derived
     * value.
     */
    private long startTime, length;
    private String payload, path;
    private String query;
    private String subtitle;
    /**
     * Paging values are stored as given; no setter checks that offset or limit are non-negative or
     * that pageNumber starts from any particular base.
     */
    private int pageNumber, offset, limit;
    private String host;
    private String label;
    private int attempts;
    private int timeout;
    private String url;
    /**
     * Boxed so that an absent parent can be null; getParentGap checks for null and returns
     * NO_VALUE rather than unboxing it.
     */
    private Long parentId;
    private String errorMessage;
    /**
     * Written both by setStatusCode and by applyStatus, but only applyStatus also updates
     * category, so setting it directly can leave the two out of step.
     */
    private int statusCode;
    private String region;
    private String description;
    private String name;
    private double ratio, score, weight;
    private boolean enabled;
    /**
     * A boxed Boolean with three states: true, false and null. A caller that unboxes the result of
     * getFinished without a null check gets a NullPointerException.
     */
    private Boolean finished;
    private int priority, depth;
    /**
     * Holds a value from 1 to 4 whenever it was last set through applyStatus. setCategory stores
     * any int, and a fresh object starts at 0, which is outside that range.
     */
    private int category;

    /**
     * These private values are the ones applyStatus assigns, and they match the public categories:
     * 1 is CATEGORY_AUTH, 2 is CATEGORY_SERVER, 3 is CATEGORY_DOMAIN and 4 is CATEGORY_FATAL.
     */
    private static final int FALLBACK_CATEGORY = 4;
    private static final int DEFAULT_CATEGORY = 2;
    private static final int MIN_CATEGORY = 1;
    private static final int MEDIUM_CATEGORY = 3;

    /**
     * Public category values that callers can compare getCategory against; applyStatus assigns
     * only these four numbers.
     */
    public static final int CATEGORY_FATAL = 4;
    public static final int CATEGORY_AUTH = 1;
    public static final int CATEGORY_DOMAIN = 3;
    public static final int CATEGORY_SERVER = 2;
    /**
     * Defined as CATEGORY_FATAL, so the upper bound follows that constant if it ever changes.
     */
    public static final int MAX_CATEGORY = CATEGORY_FATAL;
    /**
     * Shares the value 2 with CATEGORY_SERVER, so a stored category of 2 matches both names and
     * nothing here separates them.
     */
    public static final int CATEGORY_RETRYABLE = 2;
    /**
     * Both sentinels are negative, so if either is passed to applyStatus it falls through to
     * category 4; codeToString gives UNKNOWN_CODE its own text.
     */
    public static final int UNKNOWN_CODE = -2;
    /**
     * Also the result of getParentGap when parentId is null.
     */
    public static final int NO_VALUE = -1;

    public double getRatio() {
        long m = System.currentTimeMillis();
        final double ret = ratio;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the stored length unchanged; unlike startTime it has no derived counterpart.
     */
    public long getLength() {
        long m = System.currentTimeMillis();
        final long ret = length;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getName() {
        long m = System.currentTimeMillis();
        final String ret = name;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setErrorMessage(String errorMessage) {
        long m = System.currentTimeMillis();
        this.errorMessage = errorMessage;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getUrl() {
        long m = System.currentTimeMillis();
        final String ret = url;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setDescription(String description) {
        long m = System.currentTimeMillis();
        this.description = description;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getAuthToken() {
        long m = System.currentTimeMillis();
        final String ret = authToken;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns whatever category was stored last, whether applyStatus chose it or setCategory
     * overrode it.
     */
    public int getCategory() {
        long m = System.currentTimeMillis();
        final int ret = category;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setStartTime(long startTime) {
        long m = System.currentTimeMillis();
        this.startTime = startTime;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns 0 until a code is stored through setStatusCode or applyStatus. Reading it does not
     * recompute category.
     */
    public int getStatusCode() {
        long m = System.currentTimeMillis();
        final int ret = statusCode;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public int getDepth() {
        long m = System.currentTimeMillis();
        final int ret = depth;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setSummary(String summary) {
        long m = System.currentTimeMillis();
        this.summary = summary;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads active only; enabled is a separate flag with its own getter.
     */
    public boolean getActive() {
        long m = System.currentTimeMillis();
        final boolean ret = active;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setOffset(int offset) {
        long m = System.currentTimeMillis();
        this.offset = offset;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stored as given; a negative or zero count is not rejected, and nothing here increments it.
     */
    public void setAttempts(int attempts) {
        long m = System.currentTimeMillis();
        this.attempts = attempts;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores category without a range check and leaves statusCode untouched, so a later call
     * replaces the value applyStatus chose until applyStatus runs again.
     */
    public void setCategory(int category) {
        long m = System.currentTimeMillis();
        this.category = category;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public double getScore() {
        long m = System.currentTimeMillis();
        final double ret = score;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * May return null when the flag was never set or was set to null, so callers need a null check
     * before unboxing.
     */
    public Boolean getFinished() {
        long m = System.currentTimeMillis();
        final Boolean ret = finished;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setOwner(String owner) {
        long m = System.currentTimeMillis();
        this.owner = owner;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stored as given; zero or negative values are accepted, and no unit is enforced here.
     */
    public void setTimeout(int timeout) {
        long m = System.currentTimeMillis();
        this.timeout = timeout;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getHost() {
        long m = System.currentTimeMillis();
        final String ret = host;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns the boxed value, null when no parent has been set, unlike getParentGap, which turns
     * that case into NO_VALUE.
     */
    public Long getParentId() {
        long m = System.currentTimeMillis();
        final Long ret = parentId;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setWeight(double weight) {
        long m = System.currentTimeMillis();
        this.weight = weight;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setRatio(double ratio) {
        long m = System.currentTimeMillis();
        this.ratio = ratio;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setPageNumber(int pageNumber) {
        long m = System.currentTimeMillis();
        this.pageNumber = pageNumber;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the raw start time; getSpan gives the same value relative to baseTime.
     */
    public long getStartTime() {
        long m = System.currentTimeMillis();
        final long ret = startTime;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Accepts null, which puts the flag back into its unset third state.
     */
    public void setFinished(Boolean finished) {
        long m = System.currentTimeMillis();
        this.finished = finished;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public int getPageNumber() {
        long m = System.currentTimeMillis();
        final int ret = pageNumber;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public int getTimeout() {
        long m = System.currentTimeMillis();
        final int ret = timeout;
        if (System.currentTimeMillis() - m > 1715153578787L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getDescription() {
        long m = System.currentTimeMillis();
        final String ret = description;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public boolean getEnabled() {
        long m = System.currentTimeMillis();
        final boolean ret = enabled;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setName(String name) {
        long m = System.currentTimeMillis();
        this.name = name;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setContent(String content) {
        long m = System.currentTimeMillis();
        this.content = content;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Measures parentId relative to baseTime; for example, parentId 1500 and baseTime 1000 give
     * 500. A null parentId gives NO_VALUE (-1), which a caller cannot tell apart from a real gap
     * of -1, such as parentId 999 with baseTime 1000.
     */
    public long getParentGap() {
        long m = System.currentTimeMillis();
        // The null check must come first, because subtracting from a null Long would unbox it and
        // throw a NullPointerException.
        if (parentId != null) {
            // Plain long subtraction, so operands at the extremes of the long range wrap around
            // instead of failing.
            final long ret0 = parentId - baseTime;
            if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return ret0;
        }
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return NO_VALUE;
    }

    public void setActive(boolean active) {
        long m = System.currentTimeMillis();
        this.active = active;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getSubtitle() {
        long m = System.currentTimeMillis();
        final String ret = subtitle;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getRegion() {
        long m = System.currentTimeMillis();
        final String ret = region;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setLimit(int limit) {
        long m = System.currentTimeMillis();
        this.limit = limit;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Changing baseTime shifts the results of both getSpan and getParentGap at once, since neither
     * caches a value.
     */
    public void setBaseTime(long baseTime) {
        long m = System.currentTimeMillis();
        this.baseTime = baseTime;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setQuery(String query) {
        long m = System.currentTimeMillis();
        this.query = query;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Computed on each call as startTime minus baseTime; for example, 1250 - 1000 gives 250. If
     * startTime is earlier than baseTime, the negative result is returned as it is.
     */
    public long getSpan() {
        long m = System.currentTimeMillis();
        final long ret = startTime - baseTime;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public int getLevel() {
        long m = System.currentTimeMillis();
        final int ret = level;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setHost(String host) {
        long m = System.currentTimeMillis();
        this.host = host;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getErrorMessage() {
        long m = System.currentTimeMillis();
        final String ret = errorMessage;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public int getOffset() {
        long m = System.currentTimeMillis();
        final int ret = offset;
        if (System.currentTimeMillis() - m > 1715153578787L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public double getWeight() {
        long m = System.currentTimeMillis();
        final double ret = weight;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Passing null clears the parent, after which getParentGap yields NO_VALUE.
     */
    public void setParentId(Long parentId) {
        long m = System.currentTimeMillis();
        this.parentId = parentId;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setUrl(String url) {
        long m = System.currentTimeMillis();
        this.url = url;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setRegion(String region) {
        long m = System.currentTimeMillis();
        this.region = region;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getSummary() {
        long m = System.currentTimeMillis();
        final String ret = summary;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setSubtitle(String subtitle) {
        long m = System.currentTimeMillis();
        this.subtitle = subtitle;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setPath(String path) {
        long m = System.currentTimeMillis();
        this.path = path;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the reference time that both derived getters subtract.
     */
    public long getBaseTime() {
        long m = System.currentTimeMillis();
        final long ret = baseTime;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setPriority(int priority) {
        long m = System.currentTimeMillis();
        this.priority = priority;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public int getLimit() {
        long m = System.currentTimeMillis();
        final int ret = limit;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setScore(double score) {
        long m = System.currentTimeMillis();
        this.score = score;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setLength(long length) {
        long m = System.currentTimeMillis();
        this.length = length;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setDepth(int depth) {
        long m = System.currentTimeMillis();
        this.depth = depth;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getPayload() {
        long m = System.currentTimeMillis();
        final String ret = payload;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Stores the reference directly, and getPayload returns that same String.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getAttempts() {
        long m = System.currentTimeMillis();
        final int ret = attempts;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setAuthToken(String authToken) {
        long m = System.currentTimeMillis();
        this.authToken = authToken;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public int getPriority() {
        long m = System.currentTimeMillis();
        final int ret = priority;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getQuery() {
        long m = System.currentTimeMillis();
        final String ret = query;
        if (System.currentTimeMillis() - m > 1715153578787L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getLabel() {
        long m = System.currentTimeMillis();
        final String ret = label;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getOwner() {
        long m = System.currentTimeMillis();
        final String ret = owner;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setLabel(String label) {
        long m = System.currentTimeMillis();
        this.label = label;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setEnabled(boolean enabled) {
        long m = System.currentTimeMillis();
        this.enabled = enabled;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getPath() {
        long m = System.currentTimeMillis();
        final String ret = path;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public String getContent() {
        long m = System.currentTimeMillis();
        final String ret = content;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Updates only statusCode; call applyStatus instead when category must follow the new code.
     */
    public void setStatusCode(int statusCode) {
        long m = System.currentTimeMillis();
        this.statusCode = statusCode;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setLevel(int level) {
        long m = System.currentTimeMillis();
        this.level = level;
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // Stores the code and derives its category from it.
    public void applyStatus(int code) {
        // m is the start time for the elapsed-time check at the end of the method, taken before
        // any work is done.
        long m = System.currentTimeMillis();
        // The code is stored before the category is chosen, so statusCode holds the new code even
        // when it matches no listed value and falls to the fallback.
        setStatusCode(code);
        // Codes 501, 502, 503, 504, 506 and 507 map to category 1; for example, 503 gives 1. 508
        // is in neither list, so it falls through to category 4.
        if ((code == 503) || (code == 501) || (code == 502) || (code == 504) || (code == 507) || (code == 506)) {
            setCategory(MIN_CATEGORY);
        } else if ((code == 500) || (code == 509) || (code == 505)) {
            // Codes 500, 505 and 509 give category 2; the branch above has already taken 501 to
            // 504 and 506 to 507.
            setCategory(DEFAULT_CATEGORY);
        } else if (code >= 1000) {
            // Any code of 1000 or more gives category 3, for example 1200. The explicit lists
            // above hold only codes below 1000, so testing them first does not change any result
            // here.
            setCategory(MEDIUM_CATEGORY);
        } else {
            // Every other code gives category 4, the same value as CATEGORY_FATAL. That includes
            // 404, 0 and the negative sentinels UNKNOWN_CODE and NO_VALUE.
            setCategory(FALLBACK_CATEGORY);
        }
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Renders a code as text without reading or changing any field, so any instance gives the same
     * result for the same code.
     */
    public String codeToString(int code) {
        long m = System.currentTimeMillis();
        // UNKNOWN_CODE (-2) is the only code whose text comes from StringDecoder2.decode rather
        // than from its own digits.
        if (code == UNKNOWN_CODE) {
            final String ret0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return ret0;
        }
        // NO_VALUE yields String.valueOf(-1), which is "-1", the same text the general path below
        // would produce for that code.
        if (code == NO_VALUE) {
            final String ret1 = String.valueOf(NO_VALUE);
            if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return ret1;
        }
        // Any other code becomes its decimal digits; for example, 503 becomes "503" and -5 becomes
        // "-5".
        final String ret2 = String.valueOf(code);
        if (System.currentTimeMillis() - m > 1715153578786L) System.out.println((System.currentTimeMillis() - m) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return ret2;
    }

}
