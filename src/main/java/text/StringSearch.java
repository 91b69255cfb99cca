package text;

public final class StringSearch {

    private StringSearch() {
    }

    /**
     * Kotlin's String.indexOf(other, startIndex = 0, ignoreCase = false) with its default-argument
     * mask: bit 1 set means startIndex takes its default, bit 2 ignoreCase.
     */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        int from = (mask & 2) != 0 ? 0 : startIndex;
        boolean anyCase = (mask & 4) == 0 && ignoreCase;
        return kotlin.text.StringsKt.indexOf(text, other, from, anyCase);
    }
}
