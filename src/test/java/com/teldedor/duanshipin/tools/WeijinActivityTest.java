/*
 * Checks WeijinActivity's banned-word marking. Whitespace-only input only toasts, and a text with
 * matches shows them in red spans. A text with no matches replaces the result with a fixed message
 * and toasts. check types the text, taps, then lets delayed main-thread work run.
 */
package com.teldedor.duanshipin.tools;

import static com.teldedor.duanshipin.tools.Picks.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.teldedor.duanshipin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeijinActivityTest {

    @Test
    public void bannedWordsAreMarkedRed() {
        WeijinActivity weijin = Robolectric.buildActivity(WeijinActivity.class).setup().get();
        check(weijin, "  ");
        assertEquals("请输入要检测的内容", ShadowToast.getTextOfLatestToast());

        // The text holds lower- and upper-case forms of sb and tmd, yet only sb, TMD and 赌博 are
        // expected red. The third check shows SB and tmd alone find nothing, so matching depends
        // on case.
        check(weijin, "你是sb吗, TMD 赌博 tmd SB");
        Spanned result = (Spanned) ((TextView) weijin.findViewById(R.id.tv_weijin_content)).getText();
        List<String> red = new ArrayList<>();
        // The list assertion below expects the spans in text order, each one red.
        for (ForegroundColorSpan span : result.getSpans(0, result.length(), ForegroundColorSpan.class)) {
            assertEquals(Color.RED, span.getForegroundColor());
            red.add(result.subSequence(result.getSpanStart(span), result.getSpanEnd(span)).toString());
        }
        assertEquals(Arrays.asList("sb", "TMD", "赌博"), red);

        check(weijin, "你好 SB tmd");
        assertEquals("暂未查询到", text(weijin, R.id.tv_weijin_content));
        assertEquals("暂未发现", ShadowToast.getTextOfLatestToast());
    }

    private static void check(WeijinActivity weijin, String content) {
        ((EditText) weijin.findViewById(R.id.edt_weijin_content)).setText(content);
        weijin.findViewById(R.id.tv_weijin_change).performClick();
        // Advances the main looper's clock 3 s so delayed posts from the tap run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }
}
