/*
 * Checks SOLogUtil's two outputs. One is the file HC_log.txt in the app's external files
 * directory, which setWriteLog(true, ...) empties each time it is called and setWriteLog(false,
 * ...) stops writing to. The other is the Android log, where messages longer than 3900 characters
 * are split into pieces.
 */
package com.ixtano.util.log;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SOLogUtilTest {

    @Test
    public void printedMessagesGoToTheLogFileWhichStartsAfresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getExternalFilesDir(null), "HC_log.txt");
        SOLogUtil.setWriteLog(true, context);
        SOLogUtil.d("tag1", "first");
        SOLogUtil.e("second");
        // Each line is tag, colon, space and message. e called without a tag uses "HCSDK >>>>" as
        // its tag.
        assertEquals(Arrays.asList("tag1: first", "HCSDK >>>>: second"), Files.readAllLines(file.toPath()));

        SOLogUtil.setWriteLog(true, context);
        SOLogUtil.i("tag1", "third");
        // The second setWriteLog(true, ...) emptied the file again, so only the third message is
        // left.
        assertEquals(Arrays.asList("tag1: third"), Files.readAllLines(file.toPath()));

        SOLogUtil.setWriteLog(false, context);
        SOLogUtil.i("tag1", "fourth");
        // With writing off, the file keeps its old content.
        assertEquals(Arrays.asList("tag1: third"), Files.readAllLines(file.toPath()));
    }

    @Test
    public void longMessagesPrintIn3900CharacterPieces() {
        StringBuilder msg = new StringBuilder();
        // The characters cycle through a to z, so a piece split at the wrong place would not
        // match.
        for (int i = 0; i < 8000; i++) {
            msg.append((char) ('a' + i % 26));
        }
        SOLogUtil.w("split", msg.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("split");
        // 8000 = 3900 + 3900 + 200, so there are two full pieces and a last one of 200 characters,
        // all under the same tag.
        assertEquals(3, logs.size());
        assertEquals(msg.substring(0, 3900), logs.get(0).msg);
        assertEquals(msg.substring(3900, 7800), logs.get(1).msg);
        assertEquals(msg.substring(7800), logs.get(2).msg);
    }
}
