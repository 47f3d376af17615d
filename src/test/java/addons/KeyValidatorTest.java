package addons;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class KeyValidatorTest {

    @Test
    void noTypedKeyValidates() {
        Validator validator = new KeyValidator();
        for (String key : new String[] {"", "   ", "ABCD-1234-EFGH-5678", " abcd-1234 ", "\u0000", "\u0001\u0002"}) {
            assertFalse(validator.validate(key), key);
        }
    }
}
