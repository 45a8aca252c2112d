/*
 * Holds one app entry's descriptive strings plus one int code, exposed only through get/set pairs;
 * being abstract, it is used only through subclasses. Every accessor wraps its single field read
 * or write in try/finally. It records System.currentTimeMillis on entry, computes the elapsed
 * milliseconds in the finally block, and prints them with the result of StringDecoder2.decode only
 * when they exceed a fixed threshold. No call order is required: an unset String field reads as
 * null and an unset code reads as 0.
 */
package unnamed;

public abstract class AbstractAppInfo {

    /**
     * Stays null until setSource is called; no field in this class is validated, trimmed or
     * defaulted on write.
     */
    private String source;

    private String category;
    private String versionName;
    private String tag;
    private String packageName;

    /**
     * Primitive int, so it starts at 0 rather than null and cannot represent an absent value.
     */
    private int code;

    private String url;

    private String channel;
    private String ownerId;
    /**
     * Stored and returned exactly as given, with the same pass-through handling as every other
     * field here.
     */
    private String token;
    private String content;

    /**
     * Assigns unconditionally, null included; the elapsed-time check in finally runs after the
     * assignment whether or not it succeeds.
     */
    public void setSource(String source) {
        // Taken before the try so the finally block can subtract it; the same start-then-subtract
        // pattern repeats in every accessor below.
        long snapshotTime = System.currentTimeMillis();
        try {
            this.source = source;
        } finally {
            // Wall-clock difference in milliseconds; because currentTimeMillis follows the system
            // clock, a clock adjustment during the call can make it negative or unusually large.
            long endTime = System.currentTimeMillis() - snapshotTime;
            // Printing happens only when the elapsed time exceeds this fixed threshold; for an
            // ordinary call the difference is 0 or a few milliseconds, for example 2, so the
            // comparison is false and nothing is printed.
            if (endTime > 1715153578788L) {
                // String concatenation converts the long first, so each printed line begins with
                // the elapsed count, followed by whatever the decode call returns.
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setCategory(String category) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.category = category;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setVersionName(String versionName) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.versionName = versionName;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setTag(String tag) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.tag = tag;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setPackageName(String packageName) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.packageName = packageName;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Same timing wrapper as the String setters; any int is accepted, negatives and zero included,
     * with no range check.
     */
    public void setCode(int code) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.code = code;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Stores the url as an opaque string; no parsing or format check happens here, so malformed
     * values are kept as given.
     */
    public void setUrl(String url) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.url = url;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setChannel(String channel) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.channel = channel;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setOwnerId(String ownerId) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.ownerId = ownerId;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setToken(String token) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.token = token;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setContent(String content) {
        long snapshotTime = System.currentTimeMillis();
        try {
            this.content = content;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * The return value is evaluated before the finally block runs, so the timing check cannot
     * change what is returned, only add the time spent printing.
     */
    public String getSource() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return source;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getCategory() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return category;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getVersionName() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return versionName;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getTag() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return tag;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getPackageName() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return packageName;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Returns 0 if setCode was never called, which callers cannot tell apart from an explicit
     * setCode(0).
     */
    public int getCode() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return code;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Returns null if setUrl was never called; callers that build requests from it must handle
     * that case.
     */
    public String getUrl() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return url;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getChannel() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return channel;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getOwnerId() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return ownerId;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Returns the same reference that setToken stored; this class makes no copy and applies no
     * transformation in either direction.
     */
    public String getToken() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return token;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Last accessor of the class; like the rest it reads one field and then applies the same
     * post-read elapsed-time check, which never throws from the comparison itself.
     */
    public String getContent() {
        long snapshotTime = System.currentTimeMillis();
        try {
            return content;
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578788L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

}
