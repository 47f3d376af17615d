package com.lorvolia.mod.util;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.LevelResource;

public class ProfanityFilterJSON {
    private static final Gson GSON = new Gson();
    private static List<String> serverBannedWords = new ArrayList<>();
    private static List<String> clientBannedWords = new ArrayList<>();

    public static void load(ServerLevel level) {
        Path file = level.m_142572_().m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons").resolve("bannedwords.json");
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, "[]");
            }
            try (Reader reader = Files.newBufferedReader(file)) {
                List<String> words = GSON.fromJson(reader, new TypeToken<List<String>>() {
                }.getType());
                serverBannedWords = words != null ? words : new ArrayList<>();
            }
        } catch (IOException e) {
            System.err.println("Failed to load banned words: " + e.getMessage());
        }
    }

    public static List<String> getServerBannedWords() {
        return serverBannedWords;
    }

    public static void setClientBannedWords(List<String> words) {
        clientBannedWords = words;
    }

    public static boolean isBannedWordClient(String text) {
        String lower = text.toLowerCase();
        return clientBannedWords.stream().anyMatch(word -> lower.contains(word.toLowerCase()));
    }
}
