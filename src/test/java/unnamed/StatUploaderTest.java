package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Statistics upload: a batch of kept events is sent as one JSON array, an empty batch not at all. */
@RunWith(RobolectricTestRunner.class)
public class StatUploaderTest {

    @Test
    public void aBatchIsSentAsOneArrayAndAnEmptyOneIsNotSent() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        StatUploader uploader = new StatUploader(sent::add);

        uploader.upload(Collections.emptyList());
        assertTrue(sent.isEmpty());

        Stat first = StatUtils.createStat("launch", new JSONObject().put("page", "home"));
        Stat second = StatUtils.createStat("click", null);
        assertEquals("", second.content);
        uploader.upload(Arrays.asList(first, second));
        assertEquals(1, sent.size());
        // the payload's hidden field names read as "": the batch is the array under it
        assertEquals(2, sent.get(0).getJSONArray("").length());
    }
}
