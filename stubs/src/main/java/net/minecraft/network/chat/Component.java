// Stand-in for Minecraft's Component and MutableComponent; a key is translated through the loaded language file.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public interface Component {
    Map<String, String> TRANSLATIONS = new HashMap<>();

    String getString();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(TRANSLATIONS.getOrDefault(key, key)); }

    class MutableComponent implements Component {
        private String text;
        public final List<ChatFormatting> style = new ArrayList<>();

        MutableComponent(String text) { this.text = text; }

        public String getString() { return text; }
        public MutableComponent m_130940_(ChatFormatting format) { return m_130944_(format); }
        public MutableComponent m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
        /**
         * Merges the sibling's text into this one, where the game keeps a separate styled sibling.
         */
        public MutableComponent m_7220_(Component sibling) { text += sibling.getString(); return this; }
    }
}
