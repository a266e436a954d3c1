// Stand-in for Hankkin emoji library (not served): one emoji, as the text it inserts.
package com.hankkin.library.emoji;

public class Emoji {
    private final String content;

    public Emoji(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
