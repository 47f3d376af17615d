package addons;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class KeyValidatorTest {

    @Test
    void noTypedKeyValidates() {
        Validator validator = new KeyValidator();
        for (String key : new String[] {"", "   ", "\u0000"}) {
            assertFalse(validator.validate(key), key);
        }
    }
}
