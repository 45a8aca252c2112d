/*
 * Static helpers that style text with size, color and strikethrough spans, round and shorten
 * numbers for display, clean text with decoded regular expressions, and wrap text into a TextView
 * by measuring character widths. No state is shared. formatMoney and formatDecimal round through
 * BigDecimal and both end in formatDouble. setWrappedTextAuto delegates to setWrappedText, which
 * runs cleanText before wrapping.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {

    /**
     * Concatenates two texts and sizes each part in pixels; for example "x" at 30 and "9.9" at 50
     * gives size 30 on index 0 and size 50 on indexes 1 to 4.
     */
    public static SpannableStringBuilder joinWithSizes(final CharSequence first, final int firstSize, final CharSequence second, final int secondSize) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder
                .append(SpannableString.valueOf(first))
                .append(SpannableString.valueOf(second));

        // A combined text of zero or one character is returned without spans.
        if (builder.length() > 1) {
            final AbsoluteSizeSpan absSpan1 = new AbsoluteSizeSpan(firstSize);
            final AbsoluteSizeSpan absSpan2 = new AbsoluteSizeSpan(secondSize);

            builder.setSpan(absSpan1, 0, first.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(absSpan2, first.length(), builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Runs four regex replacements in order, each on the previous result, then deletes every match
     * of one more pattern and trims the ends; the patterns compile on each call.
     */
    public static String cleanText(final String text) {
        final String newText = text
                .replaceAll(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Pattern pattern = Pattern.compile(
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
        );
        final Matcher matcher;

        matcher = pattern.matcher(newText);
        return matcher.replaceAll("").trim();
    }

    /**
     * Rounds positive values half up to two decimals; zero, negatives and NaN all format as 0,
     * since NaN fails the greater-than test.
     */
    public static CharSequence formatMoney(double value) {
        if (value > 0) {
            // new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below
            // itself, rounds to 2.67, while 2.5 stays 2.5.
            value = (new BigDecimal(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } else {
            value = (new BigDecimal(0)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        return formatDouble(value);
    }

    /**
     * Colors the text before startIndex with firstColor and the rest with secondColor; startIndex
     * must lie within 0 to length, or setSpan throws IndexOutOfBoundsException. Example: "Total 9"
     * with startIndex 6 colors "Total " and "9" apart.
     */
    public static SpannableStringBuilder joinWithColors(final CharSequence text, final int startIndex, final int firstColor, final int secondColor) {
        final SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);

        if (text.length() > 1) {
            final ForegroundColorSpan foreSpan1 = new ForegroundColorSpan(firstColor);
            final ForegroundColorSpan foreSpan2 = new ForegroundColorSpan(secondColor);

            builder.setSpan(foreSpan1, 0, startIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(foreSpan2, startIndex, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Wraps by inserting newlines wherever the next character would push the line past
     * allowedWidth pixels, measured with the TextView's own paint, so the view shows the breaks
     * chosen here.
     */
    public static void setWrappedText(final TextView tv, final String string, int allowedWidth) {
        final String text = cleanText(string);
        final Paint paint = tv.getPaint();

        // A width of zero means measure first: the raw string is set and measured with an
        // unspecified spec, and the usable width is the measured width minus the horizontal
        // padding.
        if (0 == allowedWidth) {
            final int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.setText(string);
            tv.measure(width, width);
            allowedWidth = tv.getMeasuredWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        }

        // With no usable width, the uncleaned string is shown unwrapped.
        if (allowedWidth <= 0) {
            tv.setText(string);
            return;
        }

        // Carriage returns are dropped so CRLF text splits like LF text; split also drops trailing
        // empty paragraphs.
        final String[] paragraphs = text.replaceAll("\r", "").split("\n");

        final StringBuilder fittedText = new StringBuilder();

        for (final String paragraph : paragraphs) {
            if (paint.measureText(paragraph) <= allowedWidth) {
                fittedText.append(paragraph);
            } else {
                float width = 0;
                // Example with a 100 px line and 40 px characters: for "abc", a reaches 40 and b
                // 80, but c reaches 120, so a newline is added, i steps back and c starts the new
                // line at 40, giving "ab\nc".
                for (int i = 0; i != paragraph.length(); i++) {
                    final char ch = paragraph.charAt(i);
                    final float charWidth = paint.measureText(String.valueOf(ch));
                    width += charWidth;
                    // a character wider than the whole line still takes a line of its own
                    if (width <= allowedWidth || width == charWidth) {
                        fittedText.append(ch);
                    } else {
                        fittedText.append("\n");
                        // Stepping back makes the loop revisit the same character on the fresh
                        // line instead of skipping it.
                        i--;
                        width = 0;
                    }
                }
            }

            // Every paragraph, fitted or broken, ends with a newline here.
            fittedText.append("\n");
        }

        // The final newline is kept only when the cleaned text itself ended with one; otherwise
        // the last added newline is removed, so "" yields "".
        if (!text.endsWith("\n")) {
            // Remove extra newline
            fittedText.deleteCharAt(fittedText.length() - 1);
        }

        tv.setText(fittedText.toString());
    }

    /**
     * Parses value as an int. At 10,000 or more, count / 10000.0 goes to a decoded format, so
     * 25000 passes 2.5. Smaller and negative counts return the input unchanged, and unparsable
     * input prints the stack trace and returns an empty string.
     */
    public static String shortenCount(final String value) {
        String string = "";

        try {
            final int count = Integer.parseInt(value);
            final StringBuilder builder = new StringBuilder();

            if (count >= 10_000) {
                // String.format uses the default locale, so the decimal separator can differ by
                // device.
                builder.append(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), count / 10000.0));
                string = builder.toString();
            } else {
                string = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return string;
    }

    /**
     * Joins both parts as plain text, so spans already on the inputs are lost, then strikes
     * through the second part; for "Now " and "99" the span covers indexes 4 to 6. A result of one
     * character or less stays unstyled.
     */
    public static CharSequence concatStrikethrough(final CharSequence first, final CharSequence second) {
        CharSequence result = "";

        result = "" + first + second;

        if (result.length() > 1) {
            final SpannableString spanStr = new SpannableString(result);
            spanStr.setSpan(new StrikethroughSpan(), first.length(), result.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            result = spanStr;
        }

        return result;
    }

    public static void setWrappedTextAuto(final TextView tv, final String text) {
        setWrappedText(tv, text, 0);
    }

    /**
     * Rounds values of any sign half up to two decimals; NaN or infinite values make new
     * BigDecimal throw NumberFormatException.
     */
    public static CharSequence formatDecimal(double value) {
        value = (new BigDecimal(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return formatDouble(value);
    }

    /**
     * Checks the larger unit first: 2,500,000 passes 2.5 to the million format and 35,000 passes
     * 3.5 to the ten-thousand format. Counts below 10,000 return unchanged, and unparsable input
     * yields an empty string.
     */
    public static String formatLargeCount(final String value) {
        String valueStr = "";

        try {
            final int count = Integer.parseInt(value);

            if (count >= 1_000_000) {
                valueStr = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), count / 1_000_000.0);
            } else if (count >= 10_000) {
                valueStr = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), count / 10_000.0);
            } else {
                valueStr = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return valueStr;
    }

    /**
     * The whole text must match the decoded regex, not just part of it; the pattern compiles on
     * each call.
     */
    public static boolean matchesPattern(final String text) {
        Pattern patterni = Pattern.compile(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Matcher matcheri = patterni.matcher(text);

        return matcheri.matches();
    }

    /**
     * When the default double text ends with the decoded suffix, it is replaced by the int cast,
     * which truncates toward zero and clamps values outside the int range.
     */
    public static String formatDouble(final double value) {
        String valueStr = String.valueOf(value);

        if (valueStr.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            valueStr = String.valueOf((int) value);
        }

        return valueStr;
    }

    /**
     * Applies one pixel size to the whole text; empty or one-character text is returned without a
     * span.
     */
    public static SpannableStringBuilder applyAbsoluteSize(final CharSequence text, final int size) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(SpannableString.valueOf(text));

        if (builder.length() > 1) {
            final AbsoluteSizeSpan absSpan1 = new AbsoluteSizeSpan(size);
            builder.setSpan(absSpan1, 0, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
