package addons;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ScreenshotAssemblerTest {

    @Test
    void chunksArrivingOutOfOrderAreJoinedInIndexOrder() {
        ScreenshotAssembler assembler = new ScreenshotAssembler(5);
        assembler.addChunk(2, 3, new byte[] {5});
        assembler.addChunk(0, 3, new byte[] {1, 2});
        assertFalse(assembler.isComplete());
        assembler.addChunk(1, 3, new byte[] {3, 4});
        assertTrue(assembler.isComplete());
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, assembler.assemble());
    }

    @Test
    void aMissingChunkOrAWrongCountIsRefused() {
        ScreenshotAssembler assembler = new ScreenshotAssembler(3);
        assembler.addChunk(0, 2, new byte[] {1});
        assembler.addChunk(1, 3, new byte[] {2, 3});
        assertFalse(assembler.isComplete());
        assertThrows(RuntimeException.class, assembler::assemble);
    }
}
