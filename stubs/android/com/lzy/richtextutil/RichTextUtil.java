// Stand-in for the RichTextUtil span helper (com.lzy.richtextutil), which is not served by any registry.
package com.lzy.richtextutil;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** buildSpan(text).setTextSize(px).setDeleteLine(); buildText(span).append(span).into(textView). */
public class RichTextUtil {

    public static Span buildSpan(String text) {
        return new Span(text);
    }

    public static Text buildText(Span span) {
        return new Text().append(span);
    }

    public static class Span {
        private final String text;
        private final List<Object> styles = new ArrayList<>();

        Span(String text) {
            this.text = text == null ? "" : text;
        }

        /** 字号，单位 px */
        public Span setTextSize(int px) {
            styles.add(new AbsoluteSizeSpan(px, false));
            return this;
        }

        /** 删除线 */
        public Span setDeleteLine() {
            styles.add(new StrikethroughSpan());
            return this;
        }

        CharSequence build() {
            SpannableString s = new SpannableString(text);
            for (Object style : styles) {
                s.setSpan(style, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return s;
        }
    }

    public static class Text {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();

        public Text append(Span span) {
            builder.append(span.build());
            return this;
        }

        public void into(TextView textView) {
            textView.setText(builder);
        }
    }
}
