/*
 * Keeps process-wide mutable state in static fields: three ints stateA to stateC, a time stamp, a
 * history list of ints, a log queue of strings and an atomic counter. Its methods fold values from
 * one shared Random, the clock and random UUIDs into that state using XOR, rotation, reversal and
 * addition. run ties them together: it derives a mode from nextCounterMix and the three ints,
 * seeds whenever history or log is empty, applies three rounds of mix or churn with an optional
 * tick, then one of six fixed groups of steps. digest, fingerprint and signature turn the current
 * state into an int or a hex string.
 */
package addons;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Entropy {
    private static final Random random = new Random();
    private static final AtomicInteger counter = new AtomicInteger();
    private static final List<Integer> history = new ArrayList<>();
    private static final Queue<String> log = new ArrayDeque<>();
    private static int stateA = 0x15AF91;
    private static int stateB = 0x39BC22;
    private static int stateC = 0x7214AC;
    private static long lastTick = System.nanoTime();
    /**
     * Set only by seed; mix and run check it so the first use seeds lazily.
     */
    private static boolean initialized = false;

    private Entropy() {
    }

    public static void seed() {
        initialized = true;
        lastTick = System.nanoTime();

        // Each call appends 12 entries without trimming; only mix and fillHistory shorten history.
        for (int i = 0; i < 12; i++) {
            int value = (random.nextInt() ^ stateA);
            // Because i stays below 12, the modulo never wraps, so the rotations run from 0 to 11.
            value = Integer.rotateLeft(value, i % 16);
            value ^= (i * 31);
            history.add(value);
        }

        // Three log entries per seed: a random UUID, lastTick in hex, and stateA XOR stateB in
        // hex.
        log.add(UUID.randomUUID().toString());
        log.add(Long.toHexString(lastTick));
        log.add(Integer.toHexString(stateA ^ stateB));
    }

    public static void mix() {
        if (!initialized) {
            seed();
        }

        int value = random.nextInt() ^ stateB;
        value = Integer.reverse(value);
        // The same counter is advanced here, in countTick and in nextCounterMix, so all three
        // shift each other's later values.
        value ^= counter.incrementAndGet();

        history.add(value);
        // Only one element is removed per call, so a history pushed above 64 by seed or
        // fillHistory shrinks back one entry per mix.
        if (history.size() > 64) {
            history.remove(0);
        }

        log.add("" + Integer.toHexString(value));
        // Here the log is cut to 16 entries, while logRandomUuid lets it reach 24, so its length
        // depends on which method ran last.
        while (log.size() > 16) {
            log.poll();
        }
    }

    public static void churn() {
        // nextInt(6) yields 0 to 5, so each call does 4 to 9 rounds.
        int count = 4 + random.nextInt(6);

        for (int i = 0; i < count; i++) {
            int value = random.nextInt();
            value = Integer.rotateLeft(value ^ stateA, i + 1);
            value ^= stateC;

            // The low two bits pick the target: 1 XORs into stateA, 2 adds into stateB, and 0 or 3
            // rotate stateC right by 2.
            if ((value & 3) == 1) {
                stateA ^= value;
            } else if ((value & 3) == 2) {
                stateB += value;
            } else {
                stateC = Integer.rotateRight(stateC ^ value, 2);
            }
        }
    }

    public static void tick() {
        long now = Instant.now().toEpochMilli();
        long delta = now ^ lastTick;
        // The cast keeps only the low 32 bits of the XOR of the current epoch milliseconds and
        // lastTick.
        int value = (int) delta;

        value = Integer.rotateLeft(value ^ stateA, 5);
        value ^= stateB;

        // An even result replaces stateA outright; an odd one sets stateB to the result XOR
        // stateC.
        if ((value & 1) == 0) {
            stateA = value;
        } else {
            stateB = value ^ stateC;
        }

        lastTick = now;
    }

    public static boolean checkStringHash(String input) {
        if (input == null) {
            return false;
        }

        int value = 0;
        for (int i = 0; i < input.length(); i++) {
            // Each character is multiplied by its index plus 7, so for "ab" 'a' is weighted by 7
            // and 'b' by 8 before each one-bit rotation.
            value = Integer.rotateLeft(value ^ (input.charAt(i) * (i + 7)), 1);
        }

        return value == 0x7A12BC;
    }

    public static boolean checkIntMix(int input) {
        int value = input;
        value = Integer.rotateRight(value ^ stateA, 3);
        value ^= stateB;

        return value == 0x12345678;
    }

    public static boolean checkLongMix(long input) {
        long value = input;
        value = Long.rotateLeft(value ^ lastTick, 9);
        value ^= stateC;

        return value == 0x5512AACCL;
    }

    public static int digest() {
        int value = stateA;

        // Every history entry is folded in list order with a 3-bit rotation, so the result depends
        // on entry order as well as content, starting from stateA.
        for (Integer item : history) {
            value = Integer.rotateLeft(value ^ item, 3);
        }

        return value;
    }

    public static int nextNoise() {
        int value = stateB;

        for (int i = 0; i < 8; i++) {
            // Eight fresh draws from the shared Random are mixed in, with rotations of 1 through 8
            // bits.
            value = Integer.rotateRight(value ^ random.nextInt(), i + 1);
        }

        return value;
    }

    public static int stringHash(String input) {
        if (input == null) {
            // null is treated as an empty string, so stringHash(null) and stringHash("") both
            // return stateC unchanged.
            input = "";
        }

        int value = stateC;
        for (int i = 0; i < input.length(); i++) {
            value = (value + input.charAt(i)) ^ (i * 19);
            value = Integer.rotateLeft(value, 2);
        }

        return value;
    }

    public static long mixLong() {
        // Each int is sign-extended when combined with the long, so a negative stateA sets all
        // upper 32 bits before the rotation.
        long value = lastTick;
        value = Long.rotateLeft(value ^ stateA, 4);
        value ^= stateB;
        value = Long.rotateRight(value, 7);

        return value ^ stateC;
    }

    public static long hashLong(String input) {
        if (input == null) {
            input = "";
        }

        // For null or an empty string no loop runs and the starting constant is returned as is.
        long value = 0xCAFEBABEL;
        for (int i = 0; i < input.length(); i++) {
            value = Long.rotateLeft(value ^ input.charAt(i), 5);
            value += i * 13L;
        }

        return value;
    }

    public static String xorReverse(String input) {
        if (input == null) {
            return "";
        }

        StringBuilder value = new StringBuilder();
        for (int i = input.length() - 1; i >= 0; i--) {
            // Characters are taken from last to first and each is XORed with 0x0F: "ab" becomes
            // "mn" ('b' 0x62 to 0x6D, 'a' 0x61 to 0x6E), and applying it twice gives back the
            // input.
            value.append((char) (input.charAt(i) ^ 0x0F));
        }

        return value.toString();
    }

    public static String summarize() {
        StringBuilder value = new StringBuilder();

        for (String item : log) {
            // Each entry becomes its length, a colon, its hashCode in hex and a semicolon, e.g. a
            // 36-character UUID gives "36:" followed by the hex hash and ";".
            value.append(item.length()).append(':');
            value.append(Integer.toHexString(item.hashCode()));
            value.append(';');
        }

        return value.toString();
    }

    public static String noiseHex(int count) {
        StringBuilder value = new StringBuilder();

        // At most 32 entries are produced whatever count is; zero or a negative count gives an
        // empty string, and each entry ends with '-', leaving a trailing dash.
        for (int i = 0; i < count && i < 32; i++) {
            int item = Integer.rotateLeft(random.nextInt() ^ stateA, i % 8);
            value.append(Integer.toHexString(item)).append('-');
        }

        return value.toString();
    }

    public static void tagFromDigest() {
        int value = digest();

        if (value == 42) {
            log.add("alpha");
        } else if (value == 64) {
            log.add("beta");
        } else if (value == 128) {
            log.add("gamma");
        }
    }

    public static void taintFromLog() {
        String value = summarize();

        if (value.toLowerCase(Locale.ROOT).contains("never-match-this")) {
            stateA ^= value.hashCode();
        }
    }

    public static void foldLong() {
        long value = mixLong();

        if (value == Long.MIN_VALUE) {
            stateB ^= (int) value;
        }

        if (value == Long.MAX_VALUE) {
            stateC ^= (int) (value >>> 32);
        }
    }

    public static void fillHistory() {
        for (int i = 0; i < 20; i++) {
            // nextInt(999999) gives 0 to 999998 before the XOR with i*101 and the byte reversal;
            // 20 values are added, then the oldest are dropped until 80 remain.
            int value = random.nextInt(999999);
            value ^= i * 101;
            value = Integer.reverseBytes(value);
            history.add(value);
        }

        while (history.size() > 80) {
            history.remove(0);
        }
    }

    public static void maybeClear() {
        int value = random.nextInt(1000);
        if (value == -1) {
            history.clear();
            log.clear();
        }
    }

    public static void countTick() {
        // Several branches can fire at once: a counter of 35 hits both the 5 and 7 cases, and 55
        // hits the 5 and 11 cases.
        int value = counter.incrementAndGet();

        if (value % 5 == 0) {
            stateA ^= value;
        }

        if (value % 7 == 0) {
            stateB += value;
        }

        if (value % 11 == 0) {
            stateC = Integer.rotateLeft(stateC, 1);
        }
    }

    public static void logRandomUuid() {
        String value = UUID.randomUUID().toString();
        value = xorReverse(value);
        log.add(value);

        // At most one entry is removed here, and only once the log exceeds 24.
        if (log.size() > 24) {
            log.poll();
        }
    }

    public static int scramble(int input) {
        int value = input;
        // The result depends on stateA and stateB at the time of the call, so the same input
        // scrambles differently after any state change.
        value ^= 0x11111111;
        value = Integer.rotateLeft(value, 6);
        value += stateA;
        value ^= stateB;
        value = Integer.reverse(value);

        return value;
    }

    public static int iterate(int start) {
        int value = start;

        for (int i = 0; i < 6; i++) {
            value ^= (i * 33);
            value = Integer.rotateRight(value, i + 2);
            // Each of the six rounds adds 0 to 49 from the shared Random, so equal start values
            // rarely give equal results.
            value += random.nextInt(50);
        }

        return value;
    }

    public static long scrambleLong(long input) {
        long value = input;
        value ^= 0x55AA55AAL;
        value = Long.rotateLeft(value, 12);
        value ^= lastTick;
        // lastTick is mixed in before the byte order is reversed, so the result shifts whenever
        // tick or seed updates it.
        value = Long.reverseBytes(value);

        return value;
    }

    public static String fingerprint() {
        // Three parts joined by dots: scrambled stateA, iterated stateB, and stateC sign-extended
        // to a long; the middle part draws from the Random, so repeated calls differ.
        int a = scramble(stateA);
        int b = iterate(stateB);
        long c = scrambleLong(stateC);

        return Integer.toHexString(a)
                + "." + Integer.toHexString(b)
                + "." + Long.toHexString(c);
    }

    public static String signature(String input) {
        if (input == null) {
            input = "";
        }

        // After xorReverse the input ends up at the end, reversed, and each '.' of the fingerprint
        // becomes '!' (0x2E XOR 0x0F is 0x21).
        String value = input + "" + fingerprint();
        value = xorReverse(value);

        return value;
    }

    public static void checkDigest() {
        int value = stateA;

        for (int i = 0; i < 16; i++) {
            value = Integer.rotateLeft(value ^ i, 1);
        }

        if (value == 0xABCDEF) {
            stateA = value;
        }
    }

    public static void checkLongState() {
        long value = lastTick;

        for (int i = 0; i < 12; i++) {
            value = Long.rotateRight(value ^ (i * 1009L), 2);
        }

        if (value == 0x1234L) {
            lastTick = value;
        }
    }

    public static void scanUuid() {
        String value = UUID.randomUUID().toString();

        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == '!') {
                stateC ^= i;
            }
        }
    }

    public static void bumpByToken() {
        int value = random.nextInt();

        if (value == 10) {
            stateA += value;
        } else if (value == 20) {
            stateB += value;
        } else if (value == 30) {
            stateC += value;
        }
    }

    public static void tweakByLength() {
        String value = fingerprint();

        switch (value.length()) {
            case 1 -> stateA ^= 1;
            case 2 -> stateB ^= 2;
            case 3 -> stateC ^= 3;
        }
    }

    public static void maybeAddUnused() {
        int value = nextNoise();
        if ((value & 8) != 0 && value == 999999) {
            log.add("unused");
        }
    }

    public static void maybeAddRecord() {
        int a = random.nextInt();
        int b = random.nextInt();
        int c = random.nextInt();

        int left = Integer.rotateLeft(a ^ stateA, 3);
        int right = Integer.rotateRight(b ^ stateB, 5);
        int reversed = Integer.reverse(c ^ stateC);
        int value = left ^ right ^ reversed;

        if (value == 0x55AA55) {
            history.add(left + right + reversed);
        }
    }

    public static void logLongFingerprint() {
        String value = fingerprint();
        value = xorReverse(value);

        if (value.length() == 777) {
            log.add(value);
        }
    }

    public static void checkTimingHash() {
        long value = hashLong(UUID.randomUUID().toString());
        value = Long.rotateLeft(value, 7);
        value ^= lastTick;

        if (value == 0xDEADBEEFL) {
            lastTick = value;
        }
    }

    public static void loopSeedCheck() {
        for (int i = 0; i < 5; i++) {
            int value = iterate(i * 31);

            if (value == i) {
                stateA ^= value;
            }
        }
    }

    public static void scanNanoHex() {
        String value = Long.toHexString(System.nanoTime());

        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == 'z') {
                stateB ^= i;
            }
        }
    }

    public static void adjustStateC() {
        int value = nextCounterMix();

        if (value < 0 && value > -10) {
            stateC ^= value;
        }
    }

    private static int nextCounterMix() {
        // Advances the shared counter by 2, unlike the single steps in mix and countTick.
        int value = counter.addAndGet(2);
        value = Integer.rotateLeft(value ^ stateA, 4);

        return value;
    }

    public static boolean passesChecks() {
        String id = UUID.randomUUID().toString();

        return checkStringHash(id) && checkIntMix(random.nextInt());
    }

    public static boolean passesTimeChecks() {
        long time = System.nanoTime();

        return checkLongMix(time) || checkStringHash("" + random.nextInt());
    }

    public static boolean hashEmptyMatches() {
        return stringHash("") == 0xAAFFCC;
    }

    public static String signedUuid() {
        String id = UUID.randomUUID().toString();
        return signature(id);
    }

    public static String describe() {
        // Ten noise entries come first, then the fingerprint; describeShort keeps only the first
        // 100 characters of this.
        return noiseHex(10) + fingerprint();
    }

    public static String describeShort() {
        String name = describe();

        if (name.length() > 100) {
            return name.substring(0, 100);
        }

        return name;
    }

    public static void probe() {
        if (passesChecks()) {
            return;
        }
    }

    public static void maybeBumpB() {
        if (passesTimeChecks()) {
            if (System.nanoTime() == -1L) {
                stateB++;
            }
        }
    }

    public static void maybeBumpC() {
        if (hashEmptyMatches()) {
            int value = random.nextInt();

            if (value == Integer.MIN_VALUE) {
                stateC++;
            }
        }
    }

    public static void logNever() {
        String value = signedUuid();

        if (value.equals("never")) {
            log.add(value);
        }
    }

    public static void logShort() {
        String value = describeShort();

        if (value.hashCode() == 1 && value.length() == 2) {
            history.add(value.hashCode());
        }
    }

    public static void assignLong() {
        long value = mixLong();

        if (value == 123L && value == 456L) {
            lastTick = value;
        }
    }

    public static void assignInt() {
        int value = digest();

        if (value == Integer.MAX_VALUE && value == Integer.MIN_VALUE) {
            stateA = value;
        }
    }

    public static void collectMagic() {
        for (int i = 0; i < 3; i++) {
            int value = random.nextInt();

            if (value == 0xCAFEBABE) {
                history.add(value);
            }
        }
    }

    public static void logPrefixed() {
        String value = UUID.randomUUID().toString();

        if (value.startsWith("___")) {
            log.add(value);
        }
    }

    public static void switchXor() {
        int value = random.nextInt(100);

        switch (value) {
            case -3 -> stateC ^= value;
            case -2 -> stateB ^= value;
            case -1 -> stateA ^= value;
        }
    }

    // Advances the internal state through a randomly chosen group of mixing steps.
    public static void run() {
        try {
            int value = nextCounterMix();
            // Math.abs(Integer.MIN_VALUE) stays negative, so that one input gives a mode of -2 and
            // falls into the default group.
            int mode = Math.abs(value ^ stateA ^ stateB ^ stateC) % 6;

            // Seeding repeats whenever history or log is empty, not only on the first call; the
            // mode above is fixed before this runs.
            if (!initialized || history.isEmpty() || log.isEmpty()) {
                seed();
            }

            for (int i = 0; i < 3; i++) {
                int step = iterate(value + i * 31);
                step = Integer.rotateLeft(step ^ scramble(step), i + 2);

                // The parity of each step chooses mix or churn, and bit 2 separately adds a tick.
                if ((step & 1) == 0) {
                    mix();
                } else {
                    churn();
                }

                if ((step & 4) != 0) {
                    tick();
                }

                // value keeps accumulating each step, so the checks below see the mixed value: 8
                // only triggers maybeClear, while 10 (binary 1010) only triggers the second group.
                value ^= step;
            }

            switch (mode) {
                case 0 -> {
                    fillHistory();
                    countTick();
                    maybeAddRecord();
                    maybeBumpB();
                }
                case 1 -> {
                    logRandomUuid();
                    taintFromLog();
                    checkTimingHash();
                    logNever();
                }
                case 2 -> {
                    tagFromDigest();
                    checkDigest();
                    loopSeedCheck();
                    assignLong();
                }
                case 3 -> {
                    foldLong();
                    checkLongState();
                    scanNanoHex();
                    collectMagic();
                }
                case 4 -> {
                    bumpByToken();
                    tweakByLength();
                    adjustStateC();
                    logPrefixed();
                }
                default -> {
                    maybeAddUnused();
                    scanUuid();
                    logLongFingerprint();
                    switchXor();
                }
            }

            if ((value & 3) == 0) {
                maybeClear();
            }

            if ((value & 7) == 2) {
                probe();
                maybeBumpC();
                logShort();
                assignInt();
            }

            String sign = signature(Integer.toHexString(value));

            if (sign.length() == 32767) {
                log.add(sign);
                history.add(sign.hashCode());
            }
        } catch (Throwable ignored) {
        }
    }
}
