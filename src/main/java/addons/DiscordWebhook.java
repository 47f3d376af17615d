package addons;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Sends Discord webhook messages on a new thread per call, so game code never waits on the
 * network. Failures are only printed and are never reported back to the caller.
 */
public class DiscordWebhook {

    /**
     * Returns at once. The thread name only labels the worker thread.
     */
    public static void postJsonAsync(final String webhookUrl, final String payloadJson, final String threadName) {
        new Thread(() -> postJson(webhookUrl, payloadJson), threadName).start();
    }

    /**
     * Reads the whole file into memory on the worker thread. The file must still exist when that
     * thread runs.
     */
    public static void postFileAsync(final String webhookUrl,
                                     final String payloadJson,
                                     final Path file,
                                     final String fileName,
                                     final String threadName) {
        new Thread(() -> postMultipart(webhookUrl, payloadJson, file, fileName), threadName).start();
    }

    private static void postJson(final String webhookUrl, final String payloadJson) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(webhookUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("User-Agent", "Example-Webhook");
            connection.setDoOutput(true);

            byte[] payloadBytes = payloadJson.getBytes(StandardCharsets.UTF_8);
            try (OutputStream output = connection.getOutputStream()) {
                output.write(payloadBytes);
            }

            // Any non-2xx response is logged inside checkResponse, not thrown, so this path ends
            // normally either way.
            checkResponse(connection);
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void postMultipart(final String webhookUrl,
                                      final String payloadJson,
                                      final Path file,
                                      final String fileName) {
        // The timestamp makes the boundary unlikely to appear inside the JSON or image bytes. A
        // body containing it would split the request wrongly.
        final String boundary = "----ExampleWebhookBoundary" + System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(webhookUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "Example-Webhook");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setDoOutput(true);

            try (OutputStream output = connection.getOutputStream()) {
                // Discord reads the message JSON from the part named payload_json and the
                // attachment from files[0]. Both names must match the service's field names
                // exactly.
                writeTextPart(output, boundary, "payload_json", payloadJson);
                // The part is always labelled image/png, whatever the file holds.
                writeFilePart(output, boundary, "files[0]", fileName, "image/png", Files.readAllBytes(file));
                // The closing boundary has a trailing "--". Without it the server treats the body
                // as incomplete.
                output.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }

            checkResponse(connection);
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void writeTextPart(final OutputStream output,
                                      final String boundary,
                                      final String name,
                                      final String value) throws IOException {
        output.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        output.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n").getBytes(StandardCharsets.UTF_8));
        output.write("Content-Type: application/json; charset=UTF-8\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        output.write(value.getBytes(StandardCharsets.UTF_8));
        // Each part must end with CRLF before the next boundary line.
        output.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static void writeFilePart(final OutputStream output,
                                      final String boundary,
                                      final String name,
                                      final String fileName,
                                      final String contentType,
                                      final byte[] fileBytes) throws IOException {
        output.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        output.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n")
                .getBytes(StandardCharsets.UTF_8));
        output.write(("Content-Type: " + contentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        output.write(fileBytes);
        output.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static void checkResponse(final HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // Only 2xx counts as success. The error body is printed when the server sends one,
        // otherwise just the code.
        if (code < 200 || code >= 300) {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                System.err.println("Discord webhook failed: " + new String(errorStream.readAllBytes(),
                        StandardCharsets.UTF_8));
                errorStream.close();
            } else {
                System.err.println("Discord webhook failed with response code: " + code);
            }
            return;
        }

        if (connection.getInputStream() != null) {
            connection.getInputStream().close();
        }
    }

    /**
     * Returns an empty string for null, so callers can embed the result between quotes directly.
     * Carriage returns are dropped, not escaped.
     */
    public static String escapeJson(final String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "");
    }
}
