/*
 * Kotlin Random whose every draw comes from SecureRandom.
 */
package random;

import java.security.SecureRandom;

import kotlin.random.Random;

/** A Kotlin Random drawing its bits from SecureRandom. */
public final class SecureRandomSource extends Random {
    private final SecureRandom secureRandom = new SecureRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a 32-bit draw, so 8 bits means a right shift by 24; 0
        // bits returns 0.
        return bitCount == 0 ? 0 : secureRandom.nextInt() >>> (32 - bitCount);
    }
}
