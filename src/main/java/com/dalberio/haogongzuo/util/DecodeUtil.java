package com.dalberio.haogongzuo.util;

/**
 * 编辑器（WebView）文本的转码
 */
public class DecodeUtil {

    /**
     * Decodes the escapes of a JS string body, as evaluateJavascript returns it without its
     * quotes: a backslash-u with 4 hex digits, the \n \t \r \b \f escapes, and any other
     * backslash-x as x (so \" \\ \/). For example, a backslash-u003Cp> gives "<p>".
     */
    public static String unicodeToUtf8(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != '\\' || i + 1 == str.length()) {
                sb.append(c);
                continue;
            }
            char n = str.charAt(++i);
            switch (n) {
                case 'u':
                    sb.append((char) Integer.parseInt(str.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                default:
                    sb.append(n);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Quotes str as a JS string literal, escaping every non-ASCII, control, quote and backslash
     * character as a backslash-u with 4 hex digits, so it can be spliced into
     * "setText(" + literal + ")". For example, 你"a gives the quote, then u4f60, u0022 (each after a
     * backslash) and a, then the quote.
     */
    public static String utf8ToUnicode(String str) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 0x20 || c > 0x7e || c == '"' || c == '\'' || c == '\\') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
