/*
 * Checks that the service locator returns null for an interface with no registration, creates and
 * caches one instance once an implementation is registered under the interface's canonical name,
 * and swaps in the new type when that key is registered again.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ServiceLocatorTest {
    public interface Greeter {
    }

    public static class PlainGreeter implements Greeter {
    }

    public static class OtherGreeter implements Greeter {
    }

    @Test
    public void registeredTypeIsCreatedOnceAndReplacedOnNewRegistration() {
        assertNull(ServiceLocator.get(Greeter.class));
        // Registration takes the canonical name as a string, yet the lookup by class on the next
        // line finds it under that key.
        ServiceLocator.register(Greeter.class.getCanonicalName(), PlainGreeter.class);
        Greeter first = ServiceLocator.get(Greeter.class);
        assertTrue(first instanceof PlainGreeter);
        // getService hands back the same cached object as get.
        assertSame(first, ServiceLocator.getService(Greeter.class));
        ServiceLocator.register(Greeter.class.getCanonicalName(), OtherGreeter.class);
        assertNotSame(first, ServiceLocator.get(Greeter.class));
        assertTrue(ServiceLocator.get(Greeter.class) instanceof OtherGreeter);
    }
}
