/*
 * Implements Validator by rejecting null or blank input, normalising the rest through
 * Sanitizer.normalize, joining the parts array in order, and comparing the two strings. Once the
 * lengths match, the comparison visits every character without stopping early.
 */
package addons;

public final class KeyValidator implements Validator {

    private static final String[] parts = {
            "", "",
            "", "",
            "", "",
            "", ""
    };

    @Override
    public boolean validate(String input) {
        if (input == null || input.isBlank()) {
            return false;
        }

        String decoded = Sanitizer.normalize(input);
        String joined = joinParts();

        return constantTimeEquals(decoded, joined);
    }

    private static String joinParts() {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            sb.append(s);
        }
        return sb.toString();
    }

    private static boolean constantTimeEquals(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        int diff = 0;
        int len = a.length();
        // A length mismatch returns at once, so only equal-length strings go through the full
        // loop.
        if (len != b.length()) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            // Differences are ORed together, so any differing position leaves diff nonzero however
            // many positions match.
            diff |= a.charAt(i) ^ b.charAt(i);
        }
        return diff == 0;
    }
}
