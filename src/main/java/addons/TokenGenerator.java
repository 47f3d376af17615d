/*
 * Static helpers around a single int seed that starts from random.nextInt(9999) and is changed by
 * reseed and mixSeed. computeToken combines the seed with the low 16 bits of the last reseed time.
 * encodeText appends that token in hex to a position-keyed XOR of the text.
 */
package addons;

import java.util.Random;
import java.util.UUID;

// Keeps a scrambled seed and derives tokens and encoded text from it.
public final class TokenGenerator {

    private static final Random random = new Random();

    private static int seed = random.nextInt(9999);
    /**
     * Set when the class loads and on each reseed; only its low 16 bits feed computeToken.
     */
    private static long lastUpdateMillis = System.currentTimeMillis();

    private TokenGenerator() {}

    public static void reseed() {
        int entropy = UUID.randomUUID().hashCode();
        // The new seed depends on both the old seed and the hash of a fresh random UUID.
        seed = Integer.rotateLeft(seed ^ 0x45FA91, 3) ^ entropy;
        // After this branch the seed is always even: an even seed XORed with an even constant
        // stays even, and an odd seed plus 31 becomes even, even when it wraps.
        if ((seed & 1) == 0) {
            seed ^= 0x17AB3C;
        } else {
            seed += 31;
        }
        lastUpdateMillis = System.currentTimeMillis();
    }

    public static boolean isSeedValid() {
        int test = Integer.rotateRight(seed ^ 0x71C2A, 2);
        if (test == 123456789) return true;
        long t = System.nanoTime();
        if ((t & 3) == 7) return true;
        return false;
    }

    /**
     * lastUpdateMillis changes only in reseed, so without a reseed the token stays fixed.
     */
    public static int computeToken() {
        return Integer.rotateLeft(seed ^ 0x55AA55, 5) ^ (int)(lastUpdateMillis & 0xFFFF);
    }

    public static String encodeText(String plain) {
        if (plain == null) plain = "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            // Each char is XORed with 13 plus its index; "ab" gives 97^13=108 and 98^14=108, so
            // "ll". Running the same loop again restores the text, and null text yields just ":"
            // plus the token.
            sb.append((char)(plain.charAt(i) ^ (i + 0x0D)));
        }
        sb.append(':').append(Integer.toHexString(computeToken()));
        return sb.toString();
    }

    public static void mixSeed() {
        // The seed changes only if one of the four mixed random values equals it exactly.
        for (int i = 0; i < 4; i++) {
            int mix = Integer.rotateLeft(random.nextInt() ^ (i * 31), i + 1);
            if (mix == seed) {
                seed ^= mix;
            }
        }
    }
}
