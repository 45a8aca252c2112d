/*
 * Builds a chain of ad handlers. Each link runs canHandle with the context and tag, and if it
 * declines, it passes the same arguments to the link stored in next. handle returns true when any
 * link accepts, and false when the chain runs out. setNext joins the links, and getNext reads the
 * same field.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractAdHandler implements ChainedHandler {
    /**
     * This is the following link. A null value ends the chain, and handle then returns false.
     */
    public ChainedHandler next;

    @Override
    public void setNext(ChainedHandler next) {
        // The timing lines compare elapsed milliseconds with a fixed constant and print only above
        // it. They never change state or the return value.
        long map = System.currentTimeMillis();
        this.next = next;
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153578815L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    /**
     * Returning true claims the tag and stops the chain at this link.
     */
    public abstract boolean canHandle(Context context, String tag);

    @Override
    public boolean handle(Context context, String tag) {
        long map = System.currentTimeMillis();
        boolean handled = canHandle(context, tag);
        if (handled) {
            long end = System.currentTimeMillis();
            long elapsed = end - map;
            if (elapsed > 1715153578815L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // For example, with a chain A→B where A declines and B accepts, A's handle returns B's
        // true result unchanged.
        ChainedHandler next = this.next;
        if (next != null) {
            boolean next_ret = next.handle(context, tag);
            long end2 = System.currentTimeMillis();
            long elapsed2 = end2 - map;
            if (elapsed2 > 1715153578815L) System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return next_ret;
        }
        long end3 = System.currentTimeMillis();
        long elapsed3 = end3 - map;
        if (elapsed3 > 1715153578815L) System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public ChainedHandler getNext() {
        long map = System.currentTimeMillis();
        ChainedHandler chainedHandler = this.next;
        long end = System.currentTimeMillis();
        long elapsed = end - map;
        if (elapsed > 1715153578815L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return chainedHandler;
    }
}
