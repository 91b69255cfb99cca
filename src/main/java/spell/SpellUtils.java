/*
 * Builds an initials string for matching, so the tests' 中国Japan 81 becomes zgJapan 81. Characters
 * with no pinyin reading pass through unchanged. A character with several readings uses the first
 * one.
 */
package spell;

import net.sourceforge.pinyin4j.PinyinHelper;

public final class SpellUtils {

    private SpellUtils() {
    }

    /** Each Chinese character becomes its pinyin's first letter; other characters stay. */
    public static String getFirstSpell(String text) {
        StringBuilder spell = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            spell.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        return spell.toString();
    }
}
