/*
 * Fans ad and loader lifecycle events out to one optional primary listener and an optional list of
 * further listeners, so one object can be registered where a single LoaderListener is expected.
 * Each event method calls the primary first, then walks the list in order, skipping null targets
 * and a null list. The loader events (onStart, onSuccess, onFailure) reach a target only if it
 * also implements LoaderListener, while the plain ad events reach every target. onAdReady on the
 * group is not forwarded directly: it becomes an onStart call with a synthetic error, and onStart
 * then sends onAdReady to each target.
 */
package unnamed;

import java.util.List;

public class AdListenerGroup implements LoaderListener {
    /**
     * Primary target, notified before any list entry; may be null and can be swapped later with
     * setListener.
     */
    private AdEventListener3 listener;

    /**
     * The list reference is stored as passed, so entries the caller adds or removes later are seen
     * by the next event; null means only the primary is notified.
     */
    private final List<AdEventListener3> listeners;

    /**
     * Replaces the primary for all later events; passing null leaves only the list notified. The
     * list itself cannot be replaced because the field is final.
     */
    public void setListener(AdEventListener3 listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a group with no primary, so events go only to the list entries.
     */
    public AdListenerGroup(List<AdEventListener3> listeners) {
        this(null, listeners);
    }

    public AdListenerGroup(AdEventListener3 listener, List<AdEventListener3> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }

    /**
     * For each target, loader targets first get onStart with the given error, then every target
     * gets onAdReady, so a plain AdEventListener3 sees only the ready signal.
     */
    @Override
    public void onStart(AdError2 eventError) {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            if (this.listener instanceof LoaderListener) {
                ((LoaderListener) this.listener).onStart(eventError);
            }
            if (this.listener != null) {
                this.listener.onAdReady();
            }
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    if (listener instanceof LoaderListener) {
                        ((LoaderListener) listener).onStart(eventError);
                    }
                    // onAdReady is called even when the target is not a LoaderListener, unlike
                    // onSuccess and onFailure, which pass such targets over.
                    listener.onAdReady();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only targets that also implement LoaderListener get the success call; plain AdEventListener3
     * entries are skipped silently.
     */
    @Override
    public void onSuccess(AdError2 eventError) {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            if (this.listener instanceof LoaderListener) {
                ((LoaderListener) this.listener).onSuccess(eventError);
            }
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    if (listener instanceof LoaderListener) {
                        ((LoaderListener) listener).onSuccess(eventError);
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Instead of calling onAdReady on targets directly, builds an AdError2 with code -500 and an
     * empty message and routes it through onStart. Example: a target implementing LoaderListener
     * receives onStart with code -500 and then onAdReady, while a plain target receives only
     * onAdReady.
     */
    @Override
    public void onAdReady() {
        long start = System.currentTimeMillis();
        AdError2 eventError = new AdError2();
        eventError.setCode(-500);
        eventError.setMessage("");
        onStart(eventError);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sent to every non-null target, primary first; no call is guarded, so if one target throws,
     * the targets after it in the list are not reached.
     */
    @Override
    public void onAdStart() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdStart();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdStart();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFinished() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdFinished();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdFinished();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * As in onSuccess, the holder is passed unchanged, and only to targets implementing
     * LoaderListener.
     */
    @Override
    public void onFailure(PlaceholderHolder2 holder) {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            if (this.listener instanceof LoaderListener) {
                ((LoaderListener) this.listener).onFailure(holder);
            }
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    if (listener instanceof LoaderListener) {
                        ((LoaderListener) listener).onFailure(holder);
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain event, forwarded to all non-null targets in the same primary-then-list order as
     * onAdStart.
     */
    @Override
    public void onAdTimeout() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdTimeout();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdTimeout();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sent to every non-null target, including those that are not LoaderListener.
     */
    @Override
    public void onAdLoadStart() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdLoadStart();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdLoadStart();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdClicked();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdClosed();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * errorCode is passed through unchanged to each target, even when it is null.
     */
    @Override
    public void onAdFailed(String errorCode) {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdFailed(errorCode);
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdFailed(errorCode);
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same fan-out as onAdStart; nothing is filtered by type.
     */
    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onSkippedVideo();
        }

        if (listeners != null) {
            for (AdEventListener3 listener :
                    listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578723L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
