package text;

public final class StringPrefixes {

    private StringPrefixes() {
    }

    /**
     * Kotlin's String.startsWith(prefix, ignoreCase = false) with its default-argument mask: bit 1
     * set means ignoreCase takes its default.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
