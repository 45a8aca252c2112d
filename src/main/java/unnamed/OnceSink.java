/*
 * Forwards only the first accept call to the wrapped callback, timing each call and printing the
 * elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceSink<T> implements BooleanCallback<T> {

	private final BooleanCallback<T> delegate;

	private final AtomicBoolean called;

	public OnceSink(BooleanCallback<T> delegate) {
		this.delegate = delegate;
		this.called = new AtomicBoolean(false);
	}

	@Override
	public void accept(T t) {

		long start = System.currentTimeMillis();
		// The atomic flip lets exactly one caller through, even under racing threads; the flag is
		// set even when the delegate is null.
		if (called.compareAndSet(false, true)) {
			if (delegate != null) {
				delegate.accept(t);
			}
		}
		long total = System.currentTimeMillis() - start;
		if (total > 1715153578817L) {
			System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

	}
}
