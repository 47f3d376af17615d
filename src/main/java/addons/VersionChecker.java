package addons;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class VersionChecker {

    static final String VERSION_URL =
            "https://raw.githubusercontent.com/example-user/crafting-dead-version/refs/heads/main/version.txt";

    private static volatile String fetchedVersion = "unknown";

    public static void fetchLatestVersionAsync() {
        new Thread(() -> {
            try {
                URL url = new URL(ServerLinks.versionUrl.get());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestProperty(
                        "User-Agent",
                        "ExampleOrg-Modpack-Version-Checker"
                );

                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {

                    String line = reader.readLine();
                    if (line == null || line.trim().isBlank()) {
                        fetchedVersion = "unknown";
                    } else {
                        fetchedVersion = line.trim();
                    }
                }

            } catch (Exception e) {
                fetchedVersion = "unknown";
                e.printStackTrace();
            }
        }, "Modpack-Version-Fetcher").start();
    }

    public static String getFetchedVersion() {
        return fetchedVersion;
    }
}
