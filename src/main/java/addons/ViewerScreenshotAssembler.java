/*
 * Rebuilds a viewer screenshot that arrives in numbered chunks into one byte array of a known
 * total size, following the same rules as ScreenshotAssembler. The first accepted chunk fixes the
 * count, and chunks with any other count are ignored. isComplete becomes true once that many
 * distinct indexes are held, and assemble joins them from index 0 upward.
 */
package addons;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ViewerScreenshotAssembler {
    private final int size;
    private final Map<Integer, byte[]> chunks = new HashMap<>();
    private int expectedCount = -1;

    public ViewerScreenshotAssembler(int size) {
        this.size = size;
    }

    public void addChunk(int index, int count, byte[] data) {
        if (index < 0 || data == null) {
            return;
        }
        // For example, if the first chunk says count 2, a later chunk claiming 5 is dropped. A
        // repeated index replaces the earlier bytes without increasing the stored total.
        if (this.expectedCount == -1) {
            this.expectedCount = count;
        }
        if (this.expectedCount != count) {
            return;
        }
        this.chunks.put(index, data);
    }

    public boolean isComplete() {
        // If the first chunk carries a count of zero, this stays false for good.
        return this.expectedCount > 0 && this.chunks.size() == this.expectedCount;
    }

    public byte[] assemble() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(this.size);
        try {
            for (int i = 0; i < this.expectedCount; i++) {
                byte[] chunk = this.chunks.get(i);
                if (chunk == null) {
                    throw new IllegalStateException("Missing viewer screenshot chunk " + i);
                }
                stream.write(chunk);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        byte[] data = stream.toByteArray();
        // With size 50 and chunks of 30 and 10 bytes, the 40-byte result fails this check.
        if (data.length != this.size) {
            throw new IllegalStateException("Invalid viewer screenshot size");
        }
        return data;
    }
}
