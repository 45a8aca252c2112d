/*
 * Checks the logging front ends: Logger with its pluggable sinks, the on/off switch of LogUtils,
 * LogUtil's enabled flag and the image loader's error log. Messages end up in Android's log, which
 * Robolectric's ShadowLog captures by tag, and Logger.flush runs after each test.
 */
package unnamed;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @After
    public void clearSinks() {
        Logger.flush();
    }

    @Test
    public void loggerHandsFormattedMessageToTheStartSink() {
        // the sink the app's start adds (AppBootstrap.initRouter)
        Logger.addLogSink(new AltLogDelegate(ConfigLogFactory.create().setDebug(false).setPrefix("APP").build()));
        // The %d is filled in before the sink sees the message.
        Logger.forTag("net").i("loaded %d items", 3);
        // The tag is the sink's prefix and the logger's tag joined by a hyphen.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("APP-net");
        assertEquals(1, logs.size());
        assertEquals("loaded 3 items", logs.get(0).msg);
    }

    @Test
    public void sinkThatRefusesGetsNothing() {
        Logger.addLogSink(new AltLogDelegate(ConfigLogFactory.create().setPrefix("GATED").build()) {
            @Override
            public boolean accepts(int level, String message) {
                // accepts returns the analytics flag, which the test expects to be off here, so
                // the sink must receive nothing.
                return FeatureFlags.isAnalyticsEnabled();
            }
        });
        Logger.info("hidden");
        assertTrue(ShadowLog.getLogsForTag("GATED").isEmpty());
    }

    @Test
    public void logUtilsWritesOnlyWhenEnabled() {
        // A message logged while logging is disabled is dropped, so only "on" should be counted.
        LogUtils.setLoggingEnabled(false);
        LogUtils.logInfo("tagA", "off");
        LogUtils.setLoggingEnabled(true);
        LogUtils.logInfo("tagA", "on");
        // Switched off again so later tests start with logging disabled.
        LogUtils.setLoggingEnabled(false);
        long count = ShadowLog.getLogs().stream().filter(l -> l.msg.equals("on") || l.msg.equals("off")).count();
        assertEquals(1, count);
    }

    @Test
    public void logUtilAnswersEnabledWhileReleaseLoggingIsOn() {
        assertTrue(LogUtil.isEnabled());
    }

    @Test
    public void imageLoaderErrorLogKeepsMessageAndStackTrace() {
        Logger3.logError(new IllegalStateException("disk full"));
        String logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
        // The logged text is the message, a newline, and then the stack trace, which starts with
        // the exception's own line.
        assertTrue(logged.startsWith("disk full\njava.lang.IllegalStateException: disk full"));
    }
}
