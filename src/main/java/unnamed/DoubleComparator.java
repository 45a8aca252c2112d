/*
 * Compares two doubles in descending order, giving 0 when equal, -1 when the first is larger and 1
 * otherwise.
 */
package unnamed;

public class DoubleComparator {

	public int compareDoubles(double d1, double d2) {
		long startTime = System.currentTimeMillis();
		if (d1 == d2) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1715153578580L) {
				System.out.println(
						(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
			}
			return 0;
		}
		if (d1 > d2) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1715153578581L) {
				System.out.println(
						(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
			}
			return -1;
		}
		{
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1715153578581L) {
				System.out.println(
						(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
			}
			// Reached when d1 < d2 and also when either value is NaN, since every comparison with
			// NaN is false; compareDoubles(NaN, 1.0) returns 1.
			return 1;
		}
	}
}
